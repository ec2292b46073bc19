// Stand-in for the bundled ad SDK's key listener of the video player: back closes the player.
package ads.view;

import android.view.KeyEvent;
import android.view.View;

class VideoKeyListener implements View.OnKeyListener {
    final VideoHolder holder;

    VideoKeyListener(VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            holder.close();
            return true;
        }
        return false;
    }
}
