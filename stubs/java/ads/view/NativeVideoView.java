// Stand-in for the bundled ad SDK's inline video view: a TextureView measured to the video's
// size as its player reports it.
package ads.view;

import android.content.Context;
import android.view.TextureView;

public class NativeVideoView extends TextureView {
    int videoWidth;
    int videoHeight;

    public NativeVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            height = width * videoHeight / videoWidth;
        }
        setMeasuredDimension(width, height);
    }
}
