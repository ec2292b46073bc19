package com.velnetor.kamusarab.test;

import android.view.View;

import butterknife.a.b_2;

class SaveClickListener extends b_2 {
  final ServerFragment fragment;
  
  SaveClickListener(ServerFragment_ViewBinding binding, ServerFragment fragment){
    this.fragment = fragment;
  }
    @Override
    public void a(View view) {
      fragment.onSave();
    }
}
