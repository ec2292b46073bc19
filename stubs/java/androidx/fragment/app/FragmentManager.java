// Stand-in for AndroidX FragmentManager, wrapping the framework's android.app.FragmentManager:
// popBackStack() pops the back stack asynchronously, popBackStackImmediate() at once.
package androidx.fragment.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    public void popBackStack() {
        manager.popBackStack();
    }

    /**
     * Returns nothing, where AndroidX's returns whether an entry was popped.
     */
    public void popBackStackImmediate() {
        manager.popBackStackImmediate();
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }
}
