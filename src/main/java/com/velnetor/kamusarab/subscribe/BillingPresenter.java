/*
 * Drives the purchase screen on top of the Play Billing client. The constructor builds and
 * connects the client; once setup succeeds, it loads product details for the subscription
 * manager's SKUs and replays owned purchases through the consume or acknowledge handlers. A
 * purchase starts in purchaseProduct, which posts a sync request; when that succeeds,
 * PurchaseSyncCallback launches the billing flow. Flow results come back through PurchasesListener
 * into handlePurchaseResult. Tokens are queued in notifyPurchased and dequeued when the
 * subscription manager reports onStart or onFinish through ActionCallback.
 */
package com.velnetor.kamusarab.subscribe;

import android.app.Activity;
import android.util.Log;

import com.velnetor.kamusarab.common.AppUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.SubscriptionManager;
import com.velnetor.kamusarab.manager.callback.ActionCallback;
import com.velnetor.kamusarab.subscribe.billing.AcknowledgeHandler;
import com.velnetor.kamusarab.subscribe.billing.BasePurchaseHandler;
import com.velnetor.kamusarab.subscribe.billing.ConsumeHandler;
import com.velnetor.kamusarab.subscribe.billing.PurchaseCallback;
import com.velnetor.kamusarab.subscribe.contract.BillingHost;
import com.velnetor.kamusarab.subscribe.contract.SubscriptionListener;
import com.velnetor.kamusarab.subscribe.model.Product;

import app.callback.Callback;
import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;
import app.collection.Queue;
import app.crypto.AesCipher;
import app.network2.Request;

import java.util.ArrayList;
import java.util.List;

public class BillingPresenter implements SubscribePresenter, BillingHost, ActionCallback {
    private BillingClient billingClient;
    private BasePurchaseHandler subsHandler;
    private BasePurchaseHandler inAppHandler;
    SubscribeView view;
    /**
     * Static, so listeners registered here are shared by every presenter instance and outlive any
     * one screen; the same holds for purchaseListeners below.
     */
    private static DoublyLinkedList<SubscriptionListener> subscribeListeners = new DoublyLinkedList<>();
    private static DoublyLinkedList<Callback> purchaseListeners = new DoublyLinkedList<>();
    /**
     * FIFO of tokens passed to notifyPurchased, drained one per onStart or onFinish.
     */
    private Queue<String> pendingToken = new Queue<>();
    /**
     * One callback is shared by both handlers, so consume and acknowledge outcomes reach the view
     * the same way.
     */
    private PurchaseCallback acknowledgeHandler = new AcknowledgeListener(this);
    private class PurchasesListener implements PurchasesUpdatedListener {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Results of a launched flow always go through the in-app ConsumeHandler, whatever the
            // product type.
            handlePurchaseResult(billingResult, purchases, inAppHandler);
        }
    }

    private class BillingStateListener implements BillingClientStateListener {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            // 0 is the billing library's OK code; on any other result nothing is queried and no
            // products are shown.
            if (billingResult.getResponseCode() == 0) {
                // Queries the subscription manager's SKUs, not any list passed to loadProducts.
                restorePurchases();
                queryPurchasesByType(BillingClient.SkuType.INAPP, inAppHandler);
                queryPurchasesByType(BillingClient.SkuType.SUBS, subsHandler);

            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // Builds a brand-new client and starts a fresh connection rather than reusing the old
            // one.
            initBillingClient();
        }
    }

    private class ProductDetailsListener implements SkuDetailsResponseListener {

        @Override
        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
            // A non-OK code or an empty or null list leaves the view untouched.
            if (billingResult.getResponseCode() == 0 && list != null && list.size() > 0) {
                // exchange sort, ascending by b()
                int len = list.size();
                // Example: b() values 3,1,2 become 1,3,2 after i=0 (swap at j=1), then 1,2,3 after
                // i=1 (swap at j=2).
                for (int i = 0; i < len - 1; i++) {
                    int min = i;
                    for (int j = i + 1; j < list.size(); j++) {
                        SkuDetails first = list.get(min);
                        SkuDetails second = list.get(j);
                        if (first.b() > second.b()) {
                            list.set(min, second);
                            list.set(j, first);
                        }
                    }
                }
                view.showProducts(list);
            }

        }
    }

    /**
     * Context for the client, toasts and the billing flow; AcknowledgeListener also reads it.
     */
    Activity activity;
    /**
     * SKU last passed to purchaseProduct; it is null until then, and it is reported when a result
     * arrives with no purchase list.
     */
    private String productId;

    /**
     * Registers this presenter with SubscriptionManager's state listeners. release() must be
     * called to remove it, or the static list keeps this presenter and its activity reachable.
     */
    public BillingPresenter(Activity activity, SubscribeView view) {
        this.activity = activity;
        this.view = view;
        // The connection starts before the handlers below are assigned; the setup callback reads
        // inAppHandler and subsHandler when it runs.
        initBillingClient();
        this.inAppHandler = new ConsumeHandler(this, this.acknowledgeHandler);
        this.subsHandler = new AcknowledgeHandler(this, this.acknowledgeHandler);
        this.pendingToken = new Queue<>();
        ((DoublyLinkedList) SubscriptionManager.getStateListeners()).add(this);
    }

    /**
     * Builds a POST carrying the session's auth header, the SKU and a status string. Callers pass
     * "0" before the flow, "1" on failure paths and "2" from onStart.
     */
    private Request buildSyncRequest(String sku, String status){
        Request syncRequest = new Request();
        try {
            // If encryption throws, the exception is dropped and the SKU is sent as given.
            sku = AesCipher.getInstance().encrypt(sku);
        } catch (Exception e) {}
        String session = BaseApp.getSession().getAuthHeader();
        Log.i("AppDebug", "Sku " + sku);
        Log.i("AppDebug", "Status " + status);
        syncRequest.setMethod("POST");
        syncRequest.setUrl("https://backend.example/" + "apoi/synchronize/iad/subscription");
        syncRequest.putHeader("Authorization", session);
        syncRequest.putBody("ProductId", sku);
        syncRequest.putBody("Status", status);
        return syncRequest;
    }

    private void restorePurchases() {
        try {
            // Any exception is printed, no details query is made and the product list stays empty.
            queryProductDetails(buildSkuQuery(BaseApp.getSubscriptionManager().getSubscriptions()));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries only when the client is ready. Otherwise it reconnects and the given products go
     * unused; setup then queries the subscription manager's SKUs instead.
     */
    public void loadProducts(Product[] products) {
        if (billingClient == null || !billingClient.isReady()) {
            initBillingClient();
        } else {
            if ( billingClient.isReady()) {
                queryProductDetails(buildSkuQuery(products));
                // Each load also replays owned purchases of both types through
                // handlePurchaseResult.
                queryPurchasesByType(BillingClient.SkuType.INAPP, inAppHandler);
                queryPurchasesByType(BillingClient.SkuType.SUBS, subsHandler);
            }
        }
    }

    private void queryPurchasesByType(@BillingClient.SkuType String skuType, BasePurchaseHandler purchaseHandler) {
        // Synchronous call; a non-OK result is dropped without any message.
        Purchase.PurchasesResult response = billingClient.queryPurchases(skuType);
        if ( response.getBillingResult().getResponseCode() == BillingClient.BillingResponseCode.OK) {
           handlePurchaseResult(response.getBillingResult(), response.getPurchasesList(), purchaseHandler);
        }
    }

    /**
     * Returns the shared static list itself, so additions are seen by notifyPurchased.
     */
    public static ItemCollection<Callback> getPurchaseListeners() {
        return purchaseListeners;
    }

    public static ItemCollection<SubscriptionListener> getSubscribeListeners() {
        return subscribeListeners;
    }

    /**
     * Serves both flow results and queried purchases. For each purchase, PURCHASED with d() true
     * goes to notifyPurchased with c(), and other PURCHASED ones go to the handler. PENDING shows
     * the pending dialog; any other state syncs c() with status "1" and shows failure.
     */
    private void handlePurchaseResult(BillingResult billingResult, List<Purchase> purchases, BasePurchaseHandler handler) {
        if (purchases == null) {
            // With no purchase list, the remembered productId is reported with status "1" and the
            // result code is never inspected.
            RequestSender.getInstance().sendRequest(buildSyncRequest(productId, "1"), null);
            return;
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            for (Purchase purchase : purchases) {
                if (purchase.a() == Purchase.PurchaseState.PURCHASED) {
                    if (purchase.d()) {
                        notifyPurchased(purchase.c());
                    } else {
                        handler.handlePurchase(purchase);
                    }

                } else if (purchase.a() == Purchase.PurchaseState.PENDING) {
                    view.showPendingPurchase();
                } else {
                    RequestSender.getInstance().sendRequest(buildSyncRequest(purchase.c(), "1"), null);
                    view.showPurchaseFailed();
                }
            }
        } else {
            // On a non-OK code, every listed purchase is reported with status "1" and the view is
            // not updated.
            Log.i("AppDebug","Error "+billingResult.getResponseCode()+" : "+billingResult.getDebugMessage());

            for (Purchase purchase : purchases) {
                RequestSender.getInstance().sendRequest(buildSyncRequest(purchase.c(), "1"), null);
            }
        }
    }

    /**
     * Replaces any previous client; an exception during build or connect only surfaces as a toast.
     */
    private void initBillingClient() {
        try {

            BillingClient.Builder builder = BillingClient.newBuilder(activity);

            // The library's builder requires this call before build().
            builder.enablePendingPurchases();
            builder.setListener(new PurchasesListener());

            billingClient = builder.build();

            billingClient.startConnection(new BillingStateListener());
        } catch (Exception e) {
            AppUtils.showToast("Setup Billing Client Error: "+ e.getMessage(), activity);
        }
    }

    @Override
    public void onStart() {
        // Shows success, then reports the oldest queued token with status "2"; with an empty
        // queue, an empty string goes through buildSyncRequest.
        view.showPurchaseSuccess();
        RequestSender.getInstance().sendRequest(buildSyncRequest(consumePendingToken(), "2"), null);
    }

    /**
     * Used by PurchaseSyncCallback after the pre-purchase sync succeeds; the outcome arrives later
     * through PurchasesListener.
     */
    void launchPurchaseFlow(SkuDetails product) {
        try {

            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setSkuDetails(product);
            BillingFlowParams billingFlowParams = builder.build();

             billingClient.launchBillingFlow(activity, billingFlowParams);
        } catch (Exception e) {
            AppUtils.showToast("Product click error : "+ e.getMessage(), activity);

        }
    }

    /**
     * products must be non-null; every SKU is queried as INAPP, including the subscription
     * manager's list at setup.
     */
    private SkuDetailsParams buildSkuQuery(Product[] products) {
        List<String> skuList = new ArrayList<>();
        for (int i = 0; i < products.length; i++) {
                skuList.add(products[i].getSku());
        }
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList);
        builder.setType(BillingClient.SkuType.INAPP);
        return builder.build();

    }

    /**
     * The response goes to a new ProductDetailsListener, which sorts the list and shows it.
     */
    private void queryProductDetails(SkuDetailsParams query) {
        try {
            billingClient.querySkuDetailsAsync(query, new ProductDetailsListener());
        } catch (Exception e) {
            AppUtils.showToast("Query purchase error :"+ e.getMessage(), activity);
        }
    }

    /**
     * The token is queued before any listener runs, so a later onStart or onFinish can dequeue it.
     * Entries in subscribeListeners must be SubscriptionManager instances, or the cast in the
     * second loop throws ClassCastException.
     */
    void notifyPurchased(String purchaseToken) {
        pendingToken.enqueue(purchaseToken);
        view.showLoading();
        for (Callback listener : purchaseListeners) {
            listener.call();
        }
        for (SubscriptionManager listener : (DoublyLinkedList<SubscriptionManager>) (DoublyLinkedList) subscribeListeners) {
            listener.verifyPurchase(purchaseToken);
        }
    }

    @Override
    public void onFinish() {
        // Shows the save error, then discards the oldest queued token without reporting it.
        view.showSaveFailed();
        consumePendingToken();
    }

    /**
     * Tokens leave in arrival order; returns an empty string instead of failing when nothing is
     * queued.
     */
    private String consumePendingToken() {
        if (pendingToken.isEmpty()) {
            return "";
        }
        return pendingToken.dequeue();
    }

    public BillingClient getBillingClient() {
        return this.billingClient;
    }

    /**
     * Undoes the constructor's registration; it does not end the billing connection.
     */
    public void release() {
        ((DoublyLinkedList) SubscriptionManager.getStateListeners()).remove(this);
    }

    /**
     * Checks run in order: missing selection first, then login. Only then is the SKU remembered
     * and a status "0" sync sent, whose callback launches the flow.
     */
    public void purchaseProduct(SkuDetails selectedProduct) {
        if (selectedProduct == null) {
            view.showSelectProductFirst();
        } else if (!BaseApp.getSession().isLoggedIn()) {
            view.showLoginRequired();
        } else {
            view.showPurchasing();
            productId = selectedProduct.c();
            RequestSender.getInstance().sendRequest(buildSyncRequest(selectedProduct.c(), "0"), new PurchaseSyncCallback(this, selectedProduct));
        }
    }

    /**
     * Unlike loadProducts, it does nothing when the client is already ready.
     */
    public void reconnect(){
        if (billingClient == null || !billingClient.isReady()) {
            initBillingClient();
        }
    }
}
