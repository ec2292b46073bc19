/*
 * Shows SKU details as a single-choice list. Each row shows e() with its parenthesized parts
 * removed, plus a(). ProductClickListener records the old and new positions and calls
 * notifyDataSetChanged, so every row rebinds. onBindViewHolder then paints the selected row,
 * resets the other rows, and reports the selected product.
 */
package com.velnetor.kamusarab.subscribe.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.subscribe.ProductSelectListener;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {
    private List<SkuDetails> products;
    /**
     * Starts at -1 so that it differs from selectedPosition before any tap.
     */
    int previousPosition = -1;
    /**
     * Defaults to 0, so the first row is selected and reported on the first bind.
     */
    int selectedPosition;
    private SkuDetails selectedProduct;
    private ProductSelectListener listener;

    public ProductListAdapter(List<SkuDetails> products, ProductSelectListener listener) {
        this.products = products;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate layout from XML that we've created
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_subscription_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder mHolder = (ProductViewHolder) holder;
        // A new listener per bind captures this position. Holders are recycled, so the listener
        // from the holder's previous row must be replaced.
        mHolder.rowLayout.setOnClickListener(new ProductClickListener(this, position));

        // The two positions never match, since a tap on the selected row changes neither, so
        // every bind fills the row.
        if (previousPosition != selectedPosition) {
            if (selectedPosition == position) {
                // This fires on every bind of the selected row, not only on taps. For example,
                // tapping row 2 while row 0 is selected sets previous to 0 and selected to 2, and
                // the rebind of row 2 passes products.get(2).
                listener.onProductSelected(products.get(position));
                mHolder.rowLayout.setBackgroundColor(Color.parseColor("#EDF2F5"));
                mHolder.titleView.setTextColor(Color.parseColor("#315891"));
                mHolder.radioButton.setImageResource(R.drawable.ic_radio_button_checked);
            } else {
                // A recycled holder may still carry the selected look, so unselected rows are
                // reset explicitly.
                mHolder.radioButton.setImageResource(R.drawable.ic_radio_button_unchecked);
                mHolder.rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                mHolder.titleView.setTextColor(Color.parseColor("#000000"));
            }

            selectedProduct = products.get(position);
            String title = selectedProduct.e();
            // Non-greedily drops each parenthesized group and one following space, so "Yearly
            // (Dictionary) plan" becomes "Yearly plan".
            mHolder.titleView.setText(title.replaceAll("\\(.*?\\) ?", ""));
            mHolder.priceView.setText(selectedProduct.a());
        }
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    //View Holder
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, priceView;
        private ImageView radioButton;
        private RelativeLayout rowLayout;

        ProductViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_subs);
            priceView = itemView.findViewById(R.id.price);
            radioButton = itemView.findViewById(R.id.radio_button);
            rowLayout = itemView.findViewById(R.id.row_relativelayout);
        }
    }
}
