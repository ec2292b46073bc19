// Stand-in for AndroidX FragmentManager, wrapping the framework's android.app.FragmentManager:
// a() begins a transaction, b() and getBackStackEntryCount() count the back stack, e() pops it
// (asynchronously) and f() pops it at once.
package androidx.fragment.app;

import b.l.a.C;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public C a() {
        return new C(manager.beginTransaction());
    }

    public int b() {
        return manager.getBackStackEntryCount();
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    public void e() {
        manager.popBackStack();
    }

    public void f() {
        manager.popBackStackImmediate();
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }
}
