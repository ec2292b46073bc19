// Stand-in for AndroidX PagerAdapter. The pager ends each round of changes with finishUpdate.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lacks startUpdate and notifyDataSetChanged, which AndroidX's PagerAdapter provides.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void finishUpdate(ViewGroup container) {
    }
}
