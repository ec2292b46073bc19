/*
 * Wraps an AdViewController with viewability tracking for a video ad unit, using an AdTracker
 * built with 0 and a weak reference to the unit's own context. The tracking calls report
 * exceptions to ErrorReporter and always forward to the controller in finally. trackViews
 * registers the video's TextureView, and also the controller's content view for inline,
 * non-full-screen playback. release and getView untrack the content view. Listener, visibility and
 * content-view queries go straight to the controller.
 */
package ads.view;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class VideoAdWrapper extends AdViewBase {
    private final AdUnit adData;
    private final WeakReference<Context> contextRef;
    private final AdViewController adHelper;
    private final AdTracker tracker;

    static {
        VideoAdWrapper.class.getSimpleName();
    }

    /**
     * Event 0 runs the AdAction registered for the context, event 1 starts a session statically,
     * and event 2 ends it on this tracker. Other values only forward to the controller.
     */
    @Override
    public final void initialize(Context context, int event) {
        try {
            switch (event) {
                case 0:
                    try {
                        AdAction adAction = AdTracker.actions.get(context);
                        if (adAction != null) {
                            adAction.execute();
                            break;
                        }
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new AdException(e));
                        break;
                    }
                    // No action is registered for this context, so there is nothing to run.
                    break;
                case 1:
                    try {
                        AdTracker.beginSession(context);
                        break;
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new AdException(e));
                        break;
                    }
                case 2:
                    try {
                        this.tracker.endSession(context);
                        break;
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new AdException(e));
                        break;
                    }
            }
        } finally {
            this.adHelper.initialize(context, event);
        }
    }

    /**
     * The context comes from the unit itself, so later untracking and pausing use the unit's
     * context.
     */
    public VideoAdWrapper(VideoAdUnit videoAdUnit, AdViewController adViewController) {
        super(videoAdUnit);
        this.contextRef = new WeakReference<>(videoAdUnit.getContext());
        this.adHelper = adViewController;
        this.adData = videoAdUnit;
        this.tracker = new AdTracker(0);
    }

    @Override
    public final View getView(View view, ViewGroup viewGroup, boolean z) {
        View contentView = this.adHelper.getContentView();
        if (contentView != null) {
            // Untracking happens before the controller returns its view, so tracking starts again
            // only through a later trackViews call.
            this.tracker.untrackView(this.contextRef.get(), contentView, this.adData);
        }
        return this.adHelper.getView(view, viewGroup, z);
    }

    @Override
    public final AdViewController.AdCallback getListener() {
        return this.adHelper.getListener();
    }

    @Override
    public final void setVisibility(int visibility) {
        this.adHelper.setVisibility(visibility);
    }

    @Override
    public final void trackViews(View... views) {
        try {
            // The inherited ad must be a VideoAdUnit with a VideoSurface, otherwise the cast
            // throws and is reported.
            VideoSurface videoSurface = (VideoSurface) ((VideoAdUnit) ad).getSurface();
            Context context = this.contextRef.get();
            AdSettings.ViewabilityConfig option = AdConfig.getSettings();
            VideoAdUnit videoAd = (VideoAdUnit) ad;
            // Tracking is skipped when the context was collected, no surface exists or the ad has
            // finished.
            if (!(context == null || videoSurface == null || videoAd.finished)) {
                TextureView textureView = videoSurface.getTextureView();
                this.tracker.trackView(context, textureView, videoAd, option);
                View contentView = this.adHelper.getContentView();
                // The content view is tracked only when the texture view carries AdMetadata as its
                // tag and a content view exists.
                if (!(textureView.getTag() == null || contentView == null)) {
                    AdMetadata adMetadata = (AdMetadata) textureView.getTag();
                    // The condition requires placement type 0 and an isFullScreen attribute that
                    // is false. A missing isFullScreen entry unboxes null and throws, and that is
                    // reported like any other failure. In that case the texture view stays tracked
                    // but the content view is not.
                    if (videoAd.getPlacementType() == 0 && !(Boolean) adMetadata.attributes.get("isFullScreen")) {
                        this.tracker.trackView(context, contentView, this.adData, ((VideoAdUnit) this.adData).videoConfig, option);
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(new AdException(e));
        } finally {
            this.adHelper.trackViews(views);
        }
    }

    @Override
    public final View getContentView() {
        return this.adHelper.getContentView();
    }

    @Override
    public final void pauseTracking() {
        try {
            Context context = this.contextRef.get();
            AdUnit videoAd = (VideoAdUnit) ad;
            // Pausing needs an unfinished ad and a context that has not been collected. The
            // controller is paused either way.
            if (!videoAd.finished) {
                if (context != null) {
                    this.tracker.pause(context, videoAd);
                }
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(new AdException(e));
        } finally {
            this.adHelper.pauseTracking();
        }
    }

    @Override
    public final void release() {
        // Untracking uses the controller's content view before the controller is released. The
        // weak context is cleared only after the base release.
        this.tracker.untrackView(this.contextRef.get(), this.adHelper.getContentView(), this.adData);
        super.release();
        this.contextRef.clear();
        this.adHelper.release();
    }
}
