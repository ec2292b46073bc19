// Stand-in for AndroidX FragmentTransaction, wrapping the framework's android.app.FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Returns nothing here, unlike AndroidX, where replace, add, attach, detach and addToBackStack
     * return the transaction for chaining.
     */
    public void replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public void commit() {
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
