package com.velnetor.kamusarab.subscribe.view;

import android.view.View;

class ProductClickListener implements View.OnClickListener {
    final ProductListAdapter owner;
    final int position;
    
    ProductClickListener(ProductListAdapter adapter, int pos){
        this.owner = adapter;
        this.position = pos;
    }
    
    @Override
    public void onClick(View view) {
        // A tap on the selected row changes nothing: equal positions would stop the adapter's
        // bind from filling the rows.
        if (position == owner.selectedPosition) return;
        // Saves the old selection before overwriting it; the adapter's bind compares the two.
        owner.previousPosition = owner.selectedPosition;
        owner.selectedPosition = position;
        owner.notifyDataSetChanged();
    }
}
