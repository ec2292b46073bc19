// Stand-in for AndroidX Fragment, on the framework's android.app.Fragment, whose lifecycle calls
// (onAttach, onCreate, onCreateView, onStart, onResume, onStop, onDestroyView, onDestroy, onDetach)
// and getters the subclasses use as they are. The framework's getChildFragmentManager() is final and
// returns its own manager, so the AndroidX one is getSupportChildFragmentManager() here.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {

    /** The manager of this fragment's children. */
    public FragmentManager getSupportChildFragmentManager() {
        // Each call returns a new wrapper; AndroidX keeps one child manager.
        return new FragmentManager(getChildFragmentManager());
    }
}
