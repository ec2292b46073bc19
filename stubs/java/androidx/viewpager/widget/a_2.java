// Stand-in for AndroidX PagerAdapter: a() page count, a(int) page title, a(container, i) makes
// page i, a(container, i, object) removes it, a(view, object) tells whether a view belongs to a page.
// The pager brackets each round of changes with startUpdate and finishUpdate.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    public abstract int a();

    public CharSequence a(int position) {
        return null;
    }

    public Object a(ViewGroup container, int position) {
        throw new UnsupportedOperationException("a(ViewGroup, int) is not implemented");
    }

    public void a(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("a(ViewGroup, int, Object) is not implemented");
    }

    public abstract boolean a(View view, Object object);

    public void startUpdate(ViewGroup container) {
    }

    public void finishUpdate(ViewGroup container) {
    }
}
