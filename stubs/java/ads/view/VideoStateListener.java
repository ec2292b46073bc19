// Stand-in for the bundled ad SDK's playback listener: when the video ends or fails the
// player is closed.
package ads.view;

class VideoStateListener {
    final VideoHolder holder;

    VideoStateListener(VideoHolder holder) {
        this.holder = holder;
    }

    void onVideoEnded() {
        holder.close();
    }
}
