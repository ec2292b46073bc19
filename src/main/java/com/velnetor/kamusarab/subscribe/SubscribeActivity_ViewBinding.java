/*
 * Binds the activity's views by id and routes subscribe button clicks to onClickSubscribe through
 * a debouncing listener. findRequiredView and findRequiredViewAsType throw if a view is missing or
 * of another type, naming the field in the message. unbind clears the fields and the listener and
 * can run only once; a second call throws IllegalStateException.
 */
package com.velnetor.kamusarab.subscribe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

import me.relex.circleindicator.CircleIndicator;

public class SubscribeActivity_ViewBinding implements Unbinder {
    private SubscribeActivity target;

    private View subscribeButton;

    public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_views, "field 'recyclerView'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pagers, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'indicator'", CircleIndicator.class);
        view = Utils.findRequiredView(source, R.id.subscribe_btns, "method 'onClickSubscribe'");
        subscribeButton = view;
        view.setOnClickListener(new SubscribeClickListener(this, target));
    }

    @Override
    public void unbind() {
        SubscribeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.viewPager = null;
        target.indicator = null;

        // The button is kept in a field only so its listener can be removed here.
        subscribeButton.setOnClickListener(null);
        subscribeButton = null;
    }
}
