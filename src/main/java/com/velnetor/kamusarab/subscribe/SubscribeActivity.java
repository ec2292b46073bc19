/*
 * Subscription screen: it shows an auto-advancing image slider, lists purchasable products and
 * relays user actions to BillingPresenter, which answers through the SubscribeView methods.
 * Products arrive when SubscriptionManager calls onListLoaded, which asks the presenter for
 * details. Tapping an item stores selectedProduct, and the subscribe button purchases it. Outcomes
 * close the screen after a short delay, passing a fragment index to MainActivity; onDestroy undoes
 * the listener registrations and stops the timer.
 */
package com.velnetor.kamusarab.subscribe;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.velnetor.kamusarab.common.AppUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.SubscriptionManager;
import com.velnetor.kamusarab.manager.callback.ListCallback;
import com.velnetor.kamusarab.subscribe.model.Product;
import com.velnetor.kamusarab.subscribe.view.ImagePagerAdapter;
import com.velnetor.kamusarab.subscribe.view.ProductListAdapter;

import app.collection.DoublyLinkedList;
import app.network.ConnectivityActivity;

import java.util.List;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator;

public class SubscribeActivity extends ConnectivityActivity implements SubscribeView, ListCallback {

    /**
     * Next page for the slider to show; the timer advances it, and PageChangeListener overwrites
     * it on manual swipes.
     */
    int currentPage = 0;
    int pageCount = 0;

    /**
     * Set by ActivityProductSelector and null until the user taps a product; purchaseProduct turns
     * null into a prompt.
     */
    SkuDetails selectedProduct = null;

    CircleIndicator indicator;

    /**
     * Held as the empty SubscribePresenter type, so every call casts it to BillingPresenter.
     */
    private SubscribePresenter presenter;

    private ProductSelectListener selectListener = new ActivityProductSelector(this);

    public RecyclerView recyclerView;
    public ViewPager viewPager;

    private ProductListAdapter productAdapter;

    private ProgressDialog progressDialog;

    /**
     * Advances the slider; cancelled in onDestroy so its thread does not outlive the screen.
     */
    private Timer swipeTimer;

    /**
     * Returns RESULT_OK with the chosen fragment index, for example 1 after success and 2 when
     * login is needed.
     */
    final void finishWithFragment(int position) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", position);
        setResult(RESULT_OK, intent);
        // Calling finish() here would go through onBackAction and replace this result with one
        // lacking the fragment extra.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The same exit without a fragment extra, used by backTOMain and by every finish() call.
     */
    private void onBackAction() {
        setResult(RESULT_OK, new Intent(this, MainActivity.class));
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void showProducts(List<SkuDetails> products) {
        recyclerView.setHasFixedSize(true);
        // 1 is LinearLayoutManager's VERTICAL orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built on every call, so a reload replaces the previous list.
        productAdapter = new ProductListAdapter(products, selectListener);
        recyclerView.setAdapter(productAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        // Must run before the views are used below; the binding fills recyclerView, viewPager and
        // indicator and wires the subscribe button.
        ButterKnife.bind(this);
        // Creating the presenter starts the billing connection right away.
        presenter = new BillingPresenter(this, this);

        int[] letters = {R.drawable.img_no_limit, R.drawable.img_bebas_iklan, R.drawable.img_payment_method};
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(SubscribeActivity.this, letters);
        viewPager.setAdapter(imagePagerAdapter);
        indicator.setViewPager(viewPager);
        pageCount = letters.length;
        final Handler handler = new Handler();
        // Wraps to 0 once every page has been shown. With 3 pages, it shows 0, 1, 2, then 0 again,
        // because the post-increment leaves currentPage at 3 after page 2.
        final Runnable Update = () -> {
            if (currentPage == pageCount) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage++, true);
        };

        swipeTimer = new Timer();
        // First slide after 3 s, then one every 3 s.
        swipeTimer.schedule(new SliderTask(this, handler, Update), 3000, 3000);

        indicator.setOnPageChangeListener(new PageChangeListener(this));

        // The dialog is created once and shown or dismissed by the view callbacks. After it, this
        // activity registers for product lists, which onDestroy undoes.
        progressDialog = AppUtils.createProgressDialog(this, getString(R.string.progressing));

        ((DoublyLinkedList) SubscriptionManager.getSubscriptionListeners()).add(this);
    }


    /**
     * Entry point for SKUs from SubscriptionManager; details load only if the billing client is
     * already ready.
     */
    @Override
    public void onListLoaded(Product[] products) {
        ((BillingPresenter) presenter).loadProducts(products);
    }

    /**
     * Returns to MainActivity without a fragment extra.
     */
    public void backTOMain(View view) {
        onBackAction();
    }

    @Override
    public void showAcknowledgeError() {
        View rootView = findViewById(android.R.id.content);
        AppUtils.showMessage(rootView, getString(R.string.failed_acknowledge));
    }

    @Override
    public void showPendingPurchase() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SubscribeActivity.this);
        alertBuilder.setMessage(getString(R.string.pending_purchase));
        alertBuilder.setPositiveButton(
                getString(R.string.ok),
                (dialog, which) -> dialog.dismiss()
        );
        alertBuilder.create().show();
    }

    @Override
    public void showLoginRequired() {
        View rootView = findViewById(android.R.id.content);
        AppUtils.showMessage(rootView, getString(R.string.login_please));

        // The message stays visible for 750 ms before the screen closes with fragment 2.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedFragmentTwo(this), 750);

    }

    /**
     * Every finish() call, including Activity's default back-press handling, goes through
     * onBackAction, so a result is always set.
     */
    @Override
    public void finish() {
        onBackAction();
    }

    @Override
    public void showPurchaseSuccess() {
        progressDialog.dismiss();
        View rootView = findViewById(android.R.id.content);
        AppUtils.showMessage(rootView, getString(R.string.thanks));

        final Handler handler = new Handler();
        // Closes with fragment 1 after 750 ms.
        handler.postDelayed(new DelayedFragmentOne(this), 750);

    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onConnected(){
        // connected is read before super.onConnected() runs, so it reflects the state from before
        // this call; the client is rebuilt only when that state was disconnected.
        if (!super.connected){
            ((BillingPresenter)presenter).reconnect();
        }
        super.onConnected();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showPurchasing() {
        // The same dialog as showLoading; hideProgress, showPurchaseError, showPurchaseSuccess or
        // showSaveFailed dismisses it.
        progressDialog.show();
    }

    @Override
    public void showPurchaseFailed() {
        // Unlike showPurchaseError, it leaves the progress dialog as it is.
        View rootView = findViewById(android.R.id.content);
        AppUtils.showMessage(rootView, getString(R.string.failed_purchase));
    }

    @Override
    public void showPurchaseError() {
        progressDialog.dismiss();
        View rootView = findViewById(android.R.id.content);
        AppUtils.showMessage(rootView, getString(R.string.failed_purchase));
    }

    /**
     * Called from the bound subscribe button; the presenter handles a null selectedProduct.
     */
    public void onClickSubscribe() {
        ((BillingPresenter) presenter).purchaseProduct(selectedProduct);
    }

    @Override
    protected void onDestroy() {
        // Removing both registrations keeps the static listener lists from holding this activity
        // and its presenter.
        super.onDestroy();
        ((DoublyLinkedList) SubscriptionManager.getSubscriptionListeners()).remove(this);
        ((BillingPresenter)presenter).release();
        swipeTimer.cancel();
    }

    @Override
    public void showSelectProductFirst() {
        AppUtils.showToast(
                "Please Select your subscription first",
                this
        );
    }

    @Override
    public void showSaveFailed() {
        progressDialog.dismiss();
        View rootView = findViewById(android.R.id.content);
        AppUtils.showMessage(rootView, getString(R.string.failed_save_purchase));

        final Handler handler = new Handler();
        // Closes after 750 ms through DelayedFragmentThree.
        handler.postDelayed(new DelayedFragmentThree(this), 750);

    }

}
