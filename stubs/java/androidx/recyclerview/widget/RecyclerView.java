// Stand-in for AndroidX RecyclerView: a vertically scrolling view that makes one row per adapter
// item (onCreateViewHolder, onBindViewHolder, getItemCount) and places the rows as its
// LayoutManager says. Rows are kept, not recycled: the adapter's notifyDataSetChanged() binds
// the kept rows again, adding or dropping rows when the count changed. setHasFixedSize is a hint
// that changes nothing here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ScrollView, whereas the AndroidX RecyclerView extends ViewGroup and scrolls by itself.
 */
public class RecyclerView extends ScrollView {

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Binds every row again. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.fill();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Makes the group the rows go into and places each row in it. */
    public abstract static class LayoutManager {
        abstract ViewGroup createContainer(Context context);

        abstract void addItem(ViewGroup container, View item, int position);
    }

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ViewGroup container;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only a hint for recycling; every row is laid out in full here either way.
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        removeAllViews();
        holders.clear();
        container = manager.createContainer(getContext());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        fill();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.recyclerView = null;
        while (!holders.isEmpty()) removeLast();
        adapter = newAdapter;
        if (adapter != null) adapter.recyclerView = this;
        // Binds rows at once, within this call, whereas AndroidX binds them during the next layout
        // pass.
        fill();
    }

    @SuppressWarnings("unchecked")
    void fill() {
        if (adapter == null || container == null) return;
        int count = adapter.getItemCount();
        while (holders.size() > count) removeLast();
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                // viewType is always 0 here, unlike AndroidX, which passes the adapter's
                // getItemViewType for the position.
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                layoutManager.addItem(container, holder.itemView, position);
            }
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    private void removeLast() {
        View item = holders.remove(holders.size() - 1).itemView;
        ((ViewGroup) item.getParent()).removeView(item);
    }
}
