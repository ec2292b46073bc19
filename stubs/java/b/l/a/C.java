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

    public C b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public C a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int a() {
        return transaction.commit();
    }

    public C add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public C attach(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    public C detach(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}
