// Stand-in for AndroidX StaggeredGridLayoutManager (vertical): spanCount columns of equal width,
// item i going to column i % spanCount, each column stacking its items at their own heights.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private final int spanCount;

    /**
     * orientation is ignored and the columns are always vertical, unlike AndroidX, which can also
     * lay out horizontally.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
    }

    @Override
    ViewGroup createContainer(Context context) {
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < spanCount; i++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            columns.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return columns;
    }

    @Override
    void addItem(ViewGroup container, View item, int position) {
        ((ViewGroup) container.getChildAt(position % spanCount)).addView(item);
    }
}
