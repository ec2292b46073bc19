/*
 * Dismiss handler for DetailFragment: it pops the host's child fragment back stack, so the host
 * must be a TabLayoutPageFragment.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;

class PopBackStackListener implements View.OnClickListener {
    final DetailActions actions;

    PopBackStackListener(DetailActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = ((TabLayoutPageFragment) this.actions.host).getSupportChildFragmentManager();
        // With an empty back stack the click does nothing; a pop is queued only when there is at
        // least one entry.
        if (fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
        }
    }
}
