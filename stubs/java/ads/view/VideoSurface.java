// Stand-in for the bundled ad SDK's video surface: a frame holding the TextureView a video
// plays on.
package ads.view;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

public class VideoSurface extends FrameLayout {
    private final TextureView textureView;

    public VideoSurface(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView);
    }

    public TextureView getTextureView() {
        return textureView;
    }
}
