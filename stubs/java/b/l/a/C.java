// Stand-in for AndroidX FragmentTransaction, wrapping the framework's android.app.FragmentTransaction:
// b(id, fragment) replaces, a(name) adds to the back stack, a() commits.
package b.l.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class C {
    private final FragmentTransaction transaction;

    public C(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public void a(String name) {
        transaction.addToBackStack(name);
    }

    public void a() {
        transaction.commit();
    }

    public void add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void attach(Fragment fragment) {
        transaction.attach(fragment);
    }

    public void detach(Fragment fragment) {
        transaction.detach(fragment);
    }

    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}
