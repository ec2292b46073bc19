// Stand-in for AndroidX Toolbar: the bar an AppCompatActivity uses as its action bar; it holds the
// bar's custom view (see ActionBar).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
