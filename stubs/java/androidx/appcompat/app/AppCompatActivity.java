// Stand-in for AndroidX AppCompatActivity, on the framework's android.app.Activity: a(Toolbar) makes
// the toolbar the action bar, z() returns that bar, u() and getSupportFragmentManager() the
// activity's fragment manager; back pops that manager's back stack before leaving, as AndroidX's does.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private ActionBar actionBar;

    public void a(Toolbar toolbar) {
        actionBar = new ActionBar(toolbar);
    }

    public ActionBar z() {
        return actionBar;
    }

    public FragmentManager u() {
        return getSupportFragmentManager();
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        android.app.FragmentManager manager = getFragmentManager();
        if (!manager.isStateSaved() && manager.popBackStackImmediate()) return;
        super.onBackPressed();
    }
}
