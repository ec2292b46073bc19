// Stand-in for the bundled ad SDK's holder of the full-screen video player.
package ads.view;

import android.view.ViewGroup;

class VideoHolder {
    AdVideoView videoView;

    /** Stops the video and takes its full-screen container off the screen. */
    void close() {
        if (videoView == null) {
            return;
        }
        videoView.stopPlayback();
        if (videoView.container != null && videoView.container.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.container.getParent()).removeView(videoView.container);
        }
    }
}
