// Stand-in for the bundled ad SDK's touch listener of the video container: it takes the
// touches so they don't reach the screen below.
package ads.view;

import android.view.MotionEvent;
import android.view.View;

class VideoTouchListener implements View.OnTouchListener {

    VideoTouchListener(VideoHolder holder) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
