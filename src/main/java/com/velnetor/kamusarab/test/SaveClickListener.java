/*
 * Routes save-button clicks to ServerFragment.onSave. The debouncing base drops rapid repeat
 * clicks before doClick runs.
 */
package com.velnetor.kamusarab.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final ServerFragment fragment;
  
  SaveClickListener(ServerFragment_ViewBinding binding, ServerFragment fragment){
    this.fragment = fragment;
  }
    @Override
    public void doClick(View view) {
      fragment.onSave();
    }
}
