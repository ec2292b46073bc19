// Stand-in for AndroidX Fragment, on the framework's android.app.Fragment: the lifecycle calls
// reach the members subclasses override (a(inflater, container, state) for onCreateView, a(Context)
// onAttach, b(Bundle) onCreate, P() onStart, Q() onResume, O() onStop, M() onDestroyView,
// K() onDestroy, N() onDetach), and the getters under the names callers use.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        P();
    }

    @Override
    public void onResume() {
        super.onResume();
        Q();
    }

    @Override
    public void onStop() {
        super.onStop();
        O();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        M();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        K();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        N();
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(Context context) {
    }

    public void b(Bundle savedInstanceState) {
    }

    public void P() {
    }

    public void Q() {
    }

    public void O() {
    }

    public void M() {
    }

    public void K() {
    }

    public void N() {
    }

    /** The host activity. */
    public Activity m() {
        return getActivity();
    }

    /** The host context. */
    public Context r() {
        return getContext();
    }

    /** The arguments. */
    public Bundle p() {
        return getArguments();
    }

    /** Sets the arguments. */
    public void f(Bundle args) {
        setArguments(args);
    }

    /** The parent fragment, or null when hosted by the activity. */
    public Fragment z() {
        return (Fragment) getParentFragment();
    }

    /** The manager of this fragment's children. */
    public FragmentManager q() {
        return new FragmentManager(getChildFragmentManager());
    }

    /** Whether the fragment is added to its activity. */
    public boolean G() {
        return isAdded();
    }

    /** A string resource. */
    public String a(int resId) {
        return getString(resId);
    }
}
