// Stand-in for AndroidX ViewPager: shows one page of its adapter at a time. The current page and
// its neighbours are made through the adapter; the current page's view is shown and the
// neighbours' views are kept hidden. Page changes jump without animation (there is no swiping) and
// are reported to the OnPageChangeListeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    private PagerAdapter adapter;
    private int currentItem;
    /** The pages made so far, by position. */
    private final SparseArray<Object> pages = new SparseArray<>();
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private final List<OnAdapterChangeListener> adapterListeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        PagerAdapter oldAdapter = adapter;
        adapter = newAdapter;
        populate();
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterListeners)) {
            listener.onAdapterChanged(this, oldAdapter, newAdapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Ignores smoothScroll and, unlike AndroidX, does not clamp item to the adapter's range, so an
     * out-of-range item becomes current with no page made for it.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (item == currentItem) return;
        currentItem = item;
        populate();
        // Only onPageSelected is fired; onPageScrolled and onPageScrollStateChanged are never
        // called here, whereas AndroidX reports scrolling too.
        for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterListeners.add(listener);
    }

    /** Keeps the current page and its neighbours made, and removes the pages further away. */
    private void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (Math.abs(position - currentItem) > 1) {
                adapter.destroyItem(this, position, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        // The neighbour range is fixed at one page on each side; AndroidX lets
        // setOffscreenPageLimit widen it.
        for (int position = currentItem - 1; position <= currentItem + 1; position++) {
            if (position >= 0 && position < count && pages.indexOfKey(position) < 0) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        adapter.finishUpdate(this);
        showCurrent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    /** Shows the current page's view and hides the other pages' views. */
    private void showCurrent() {
        if (adapter == null) return;
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            for (int i = 0; i < pages.size(); i++) {
                if (adapter.isViewFromObject(child, pages.valueAt(i))) {
                    child.setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : INVISIBLE);
                }
            }
        }
    }
}
