// Stand-in for AndroidX ActionBar, drawn by a Toolbar: setCustomView(layout) inflates a custom view
// into the toolbar in place of the previous one, shown while the display options hold
// DISPLAY_SHOW_CUSTOM.
package androidx.appcompat.app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    public static final int DISPLAY_SHOW_CUSTOM = 16;

    private final Toolbar toolbar;
    private int options;
    private View customView;

    ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        setDisplayOptions(showCustom ? options | DISPLAY_SHOW_CUSTOM : options & ~DISPLAY_SHOW_CUSTOM);
    }

    public void setDisplayOptions(int options) {
        this.options = options;
        // The custom view stays in the toolbar, and only its visibility follows
        // DISPLAY_SHOW_CUSTOM. AndroidX instead adds it to the toolbar or removes it when the flag
        // changes.
        if (customView != null) {
            customView.setVisibility((options & DISPLAY_SHOW_CUSTOM) != 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setCustomView(int layoutResId) {
        if (customView != null) {
            toolbar.removeView(customView);
        }
        customView = LayoutInflater.from(toolbar.getContext()).inflate(layoutResId, toolbar, false);
        toolbar.addView(customView);
        setDisplayOptions(options);
    }
}
