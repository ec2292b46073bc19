// Stand-in for AndroidX AppCompatActivity, on the framework's android.app.Activity: the toolbar set
// as the action bar draws it; back pops the fragment back stack before leaving, as AndroidX's does.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private ActionBar actionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = new ActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        // Each call returns a new wrapper, whereas AndroidX returns the same FragmentManager every
        // time.
        return new FragmentManager(getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        android.app.FragmentManager manager = getFragmentManager();
        if (!manager.isStateSaved() && manager.popBackStackImmediate()) return;
        super.onBackPressed();
    }
}
