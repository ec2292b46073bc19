// Stand-in for the bundled ad SDK's video view: a VideoView that plays a path, keeps a
// thumbnail, its full-screen container and media controller, and tells its state listener when
// playback ends or fails.
package ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

public class AdVideoView extends VideoView implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    String videoPath;
    Bitmap thumbnail;
    ViewGroup container;
    VideoStateListener stateListener;
    AdMediaController mediaController;

    public AdVideoView(Context context) {
        super(context);
    }

    /** A file:// address becomes its file path; anything else is kept. */
    static String resolvePath(String url) {
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return url;
    }

    /** The first frame of a local video, or null. */
    static Bitmap createThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (stateListener != null) {
            stateListener.onVideoEnded();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (stateListener != null) {
            stateListener.onVideoEnded();
        }
        return true;
    }

    /** The ad's media controller. */
    public static class AdMediaController extends MediaController {
        public AdMediaController(Context context) {
            super(context);
        }
    }
}
