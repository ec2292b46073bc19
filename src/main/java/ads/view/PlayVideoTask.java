/*
 * Plays a URL as full-screen video on top of the activity's content view. The request is acted on
 * only while the renderer's viewState is 1 or its state is "Expanded"; in any other state it is
 * dropped with no report. A live activity is required, otherwise an error is reported for the ad
 * id. A new AdVideoView is stored in the renderer's holder and wrapped in a black container, and
 * the touch, key and state listeners all work through that holder. Any exception is reported,
 * logged and ends with the controller's state being cleared.
 */
package ads.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

final class PlayVideoTask implements Runnable {
    final AdController adController;
    final String adId;
    /**
     * The raw URL; surrounding whitespace is trimmed at run time before the path is resolved.
     */
    final String url;

    @Override
    public final void run() {
        try {
            AdRenderer adRenderer = this.adController.renderer;
            String str = this.adId;
            String trim = this.url.trim();
            if (1 == adRenderer.viewState || "Expanded".equals(adRenderer.state)) {
                WeakReference<Activity> activityRef = adRenderer.activityRef;
                // The activity reference may be absent or already collected. In that case nothing
                // is shown and the playVideo error is reported.
                if (activityRef == null || activityRef.get() == null) {
                    adRenderer.reportError(str, "Media playback is  not allowed before it is visible! Ignoring request ...", "playVideo");
                    return;
                }
                VideoHolder videoHolder = adRenderer.holder;
                Activity activity = adRenderer.activityRef.get();
                // Each run creates a new view, which replaces whatever video view the holder had
                // before.
                videoHolder.videoView = new AdVideoView(activity);
                AdVideoView adVideoView = videoHolder.videoView;
                adVideoView.videoPath = AdVideoView.resolvePath(trim);
                if (adVideoView.thumbnail == null) {
                    adVideoView.thumbnail = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
                    adVideoView.thumbnail = AdVideoView.createThumbnail(adVideoView.videoPath);
                }
                // Full-screen black container with the video centred in it
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                // The video fills its container and is centred in it.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Centring keeps the video in the middle of the black container when its aspect
                // ratio leaves bars.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                videoHolder.videoView.setLayoutParams(layoutParams);
                RelativeLayout relativeLayout = new RelativeLayout(activity);
                relativeLayout.setOnTouchListener(new VideoTouchListener(videoHolder));
                relativeLayout.setBackgroundColor(Color.BLACK);
                relativeLayout.addView(videoHolder.videoView);
                // With MATCH_PARENT in both directions the container covers the whole content area
                // above the existing views.
                viewGroup.addView(relativeLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adVideoView.container = relativeLayout;
                // Focus lets the key listener set below receive key events such as back.
                adVideoView.requestFocus();
                videoHolder.videoView.setOnKeyListener(new VideoKeyListener(videoHolder));
                videoHolder.videoView.stateListener = new VideoStateListener(videoHolder);
                adVideoView.setVideoPath(adVideoView.videoPath);
                // The video view handles its own completion, prepared and error callbacks.
                adVideoView.setOnCompletionListener(adVideoView);
                adVideoView.setOnPreparedListener(adVideoView);
                adVideoView.setOnErrorListener(adVideoView);
                // A media controller is created only if the view does not have one yet, and it is
                // anchored to the video view.
                if (adVideoView.mediaController == null) {
                    int i = Build.VERSION.SDK_INT;
                    adVideoView.mediaController = new AdVideoView.AdMediaController(adVideoView.getContext());
                    adVideoView.mediaController.setAnchorView(adVideoView);
                    adVideoView.setMediaController(adVideoView.mediaController);
                }
            }
        } catch (Exception e) {
            this.adController.renderer.reportError(this.adId, "Unexpected error", "playVideo");
            Logger.log(1, "InMobi", "Error playing video; SDK encountered an unexpected error");
            AdController.clearState();
        }
    }

    PlayVideoTask(AdController adController, String adId, String url) {
        this.adController = adController;
        this.adId = adId;
        this.url = url;
    }
}
