/*
 * Copies the media player's video dimensions into the NativeVideoView whenever they change.
 */
package ads.view;

import android.media.MediaPlayer;

final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final NativeVideoView videoView;

    VideoSizeListener(NativeVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        this.videoView.videoWidth = mediaPlayer.getVideoWidth();
        this.videoView.videoHeight = mediaPlayer.getVideoHeight();
        // Zero means the size is not known yet, so the zero is stored but no relayout is
        // requested.
        if (this.videoView.videoWidth != 0 && this.videoView.videoHeight != 0) {
            this.videoView.requestLayout();
        }
    }
}
