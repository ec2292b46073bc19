// Stand-in for AndroidX LinearLayoutManager: the RecyclerView's rows one after another, in a
// vertical (1) or horizontal (0) line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    ViewGroup createContainer(Context context) {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return line;
    }

    @Override
    void addItem(ViewGroup container, View item, int position) {
        container.addView(item);
    }
}
