/*
 * Finds the About screen's views inside a source view, stores them in AboutActivity's
 * package-visible fields, and wires the back button so that a click reaches clickBackButton()
 * through BackButtonListener. The constructor does all the binding at once. unbind() reverses it
 * and may run only once. After unbind the activity's view fields are null again, so anything that
 * reads them later must not run, such as AboutAppBarListener reading mCollapsTitle.
 */
package com.velnetor.kamusarab.about;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 *
 * Menghubungkan view dari layout ke field dan listener pada AboutActivity
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Kept only so that unbind() can detach the click listener. The activity has no field for the
     * back button.
     */
    private View backButtonView;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        View view;
        target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mCollapsTitle = Utils.findRequiredViewAsType(source, R.id.collapsed_title, "field 'mCollapsTitle'", TextView.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", ViewGroup.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'clickBackButton'");
        backButtonView = view;
        view.setOnClickListener(new BackButtonListener(this, target));
    }

    /**
     * unbind()
     * melepas semua view dan listener yang sudah dibinding
     *
     */
    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // The steps below clear target first, so a second call stops here instead of releasing the
        // bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.version_name = null;
        target.mAppBarLayout = null;
        target.mCollapsTitle = null;
        target.mHeader = null;
        target.mImage = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
