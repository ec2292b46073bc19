// Stand-in for AndroidX LinearLayoutManager (vertical): the RecyclerView's rows one below another.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Ignores orientation and reverseLayout and always stacks rows top-down, unlike AndroidX,
     * which honours both.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    @Override
    ViewGroup createContainer(Context context) {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.VERTICAL);
        return line;
    }

    @Override
    void addItem(ViewGroup container, View item, int position) {
        container.addView(item);
    }
}
