// Stand-in for AndroidX PagerAdapter: a() page count, a(int) page title, a(container, i) makes
// page i, a(container, i, object) removes it, a(view, object) tells whether a view belongs to a page.
// The pager ends each round of changes with finishUpdate.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    public abstract int a();

    public CharSequence a(int position) {
        return null;
    }

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);

    public void finishUpdate(ViewGroup container) {
    }
}
