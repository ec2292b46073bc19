/*
 * Robolectric tests of SubscribeActivity and the BillingPresenter it holds, run against the
 * billing classes on the test classpath and a stub ApiServer. The first group drives the screen
 * through clicks. It covers products arriving through SubscriptionManager, row selection, the
 * slider timer, the login check and purchase flows that finish the activity with a result intent
 * naming MainActivity and a "fragment" extra. The second group reads the private presenter by
 * reflection and calls its private listeners and token methods directly. Every controller opened
 * is kept in opened and destroyed afterwards, then the server is stopped.
 */
package com.velnetor.kamusarab.subscribe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.SubscriptionManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    /**
     * These credentials go to TestSupport.logInSession, and the server records EMAIL as the first
     * field of every purchase report.
     */
    private static final String EMAIL = "member@mail.example";
    private static final String PASSWORD = "secret1";
    /**
     * Response code 0 is the billing library's OK code; the tests use 1 for a failed answer.
     */
    private static final BillingResult OK = new BillingResult(0, "");

    private ApiServer server;
    /**
     * Tests that close a screen themselves remove its controller here so teardown does not destroy
     * it twice.
     */
    private final List<ActivityController<SubscribeActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // The listener lists are static: destroyed screens leave them.
        for (ActivityController<SubscribeActivity> controller : opened) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    // ---- jobs ----

    @Test
    public void showsTheSliderAndTheProductsFirstSelected() {
        serveProducts();
        SubscribeActivity activity = open();
        // There are three slider pages, with one indicator dot for each.
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(3, activity.indicator.getChildCount());
        assertTrue(activity.indicator.getChildAt(0).isSelected());
        assertEquals(R.drawable.img_no_limit, shownImage(activity));

        assertEquals(List.of("premium_1_month", "premium_3_months", "premium_12_months"), titles(activity));
        // The first product is preselected, so subscribing does not need a click on a row.
        assertEquals("premium_1_month", activity.selectedProduct.c());
        assertTrue(isSelected(rows(activity).get(0)));
        click(rows(activity).get(1));
        assertEquals("premium_3_months", activity.selectedProduct.c());
        assertTrue(isSelected(rows(activity).get(1)));
        assertFalse(isSelected(rows(activity).get(0)));

        // The timer moves the slider on, and the indicator follows.
        TestSupport.waitFor(() -> activity.viewPager.getCurrentItem() == 1);
        assertTrue(activity.indicator.getChildAt(1).isSelected());
        assertFalse(activity.indicator.getChildAt(0).isSelected());
        assertEquals(R.drawable.img_bebas_iklan, shownImage(activity));

        // Closing the screen stops the slider's timer thread.
        opened.remove(0).pause().stop().destroy();
        // java.util.Timer names its threads "Timer-" followed by a number, so none left means the
        // slider's timer was cancelled.
        TestSupport.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("Timer-")));
    }

    @Test
    public void subscribeAsksForAProductThenAGuestToLogIn() {
        SubscribeActivity activity = open();
        click(activity.findViewById(R.id.subscribe_btns));
        // No product list has been served yet, so nothing is selected and subscribing only shows
        // this toast.
        assertEquals("Please Select your subscription first", ShadowToast.getTextOfLatestToast());

        serveProducts();   // the list arrives while the screen is open
        TestSupport.waitFor(() -> rows(activity).size() == 3);
        click(activity.findViewById(R.id.subscribe_btns));
        // A guest gets the login toast and the screen stays open until a delayed finish. Running
        // the looper 750 ms ahead then shows it leaving with fragment 2.
        assertEquals(activity.getString(R.string.login_please), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertLeft(activity, 2);
    }

    @Test
    public void memberPurchaseIsSyncedAndEndsUnpaid() throws Exception {
        serveProducts();
        TestSupport.logInSession(EMAIL, PASSWORD);
        SubscribeActivity activity = open();
        click(activity.findViewById(R.id.subscribe_btns));
        // With a session, the product is reported twice, first with status "0" and then with
        // status "1". The progress dialog is then dismissed and the screen stays open.
        TestSupport.waitFor(() -> server.getPurchases().size() == 2);
        assertArrayEquals(new String[]{EMAIL, "premium_1_month", "0"}, server.getPurchases().get(0));
        assertArrayEquals(new String[]{EMAIL, "premium_1_month", "1"}, server.getPurchases().get(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void givenPurchaseIsConsumedRefusedByTheServerAndLeavesOnMode3() throws Exception {
        serveProducts();
        TestSupport.logInSession(EMAIL, PASSWORD);
        SubscribeActivity activity = open();
        // The queued purchase is handed back by the billing flow as purchased and not yet
        // acknowledged.
        BillingClient.givePurchaseForTest(BillingClient.SkuType.INAPP,
                new Purchase("premium_1_month", "token-1", Purchase.PurchaseState.PURCHASED, false));
        click(activity.findViewById(R.id.subscribe_btns));
        String saveFailed = activity.getString(R.string.failed_save_purchase);
        TestSupport.waitFor(() -> saveFailed.equals(ShadowToast.getTextOfLatestToast()));
        // The toast text is compared literally, spelling included, so it must match the
        // presenter's string exactly.
        assertTrue(ShadowToast.showedToast("acknowladgement succeess premium_1_month"));
        assertEquals(1, server.getPurchases().size());   // status "0" only: the flow was paid
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        // A paid flow that the server refuses leaves with fragment 3 instead of staying open.
        assertLeft(activity, 3);
    }

    @Test
    public void backReturnsToTheMainScreen() {
        SubscribeActivity activity = open();
        ArrayList<View> back = new ArrayList<>();
        // The back control is found by its content description "Kembali".
        activity.getWindow().getDecorView().findViewsWithText(back, "Kembali", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        // -1 is assertLeft's default, so this asserts the result intent has no "fragment" extra.
        assertLeft(activity, -1);
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    // ---- rules ----

    @Test
    public void productsAreOrderedByPriceAndBadAnswersChangeNothing() throws Exception {
        SubscribeActivity activity = open();
        SkuDetailsResponseListener details = inner(presenter(activity), "ProductDetailsListener");
        // Prices 4, 3, 1, 2 arrive out of order and show sorted ascending, with "a (Kamus) 1"
        // displayed as "a 1", its " (Kamus)" part removed.
        details.onSkuDetailsResponse(OK, new ArrayList<>(List.of(sku("d", 4), sku("c", 3), sku("a (Kamus) 1", 1), sku("b", 2))));
        List<String> shown = List.of("a 1", "b", "c", "d");
        assertEquals(shown, titles(activity));
        // A failing code, an empty list and a null list each leave the shown rows unchanged.
        details.onSkuDetailsResponse(new BillingResult(1, "failed"), new ArrayList<>(List.of(sku("x", 0))));
        details.onSkuDetailsResponse(OK, new ArrayList<>());
        details.onSkuDetailsResponse(OK, null);
        assertEquals(shown, titles(activity));
    }

    @Test
    public void purchaseStatesAreHandledEachTheirWay() throws Exception {
        startServer();
        TestSupport.logInSession(EMAIL, PASSWORD);
        SubscribeActivity activity = open();
        PurchasesUpdatedListener updates = inner(presenter(activity), "PurchasesListener");

        // A pending purchase opens an alert dialog with the pending message and sends no report.
        updates.onPurchasesUpdated(OK, List.of(new Purchase("p", "tp", Purchase.PurchaseState.PENDING, false)));
        assertEquals(activity.getString(R.string.pending_purchase),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // An unspecified state shows the failure toast and is reported with status "1", the first
        // report checked below.
        updates.onPurchasesUpdated(OK, List.of(new Purchase("u", "tu", Purchase.PurchaseState.UNSPECIFIED_STATE, false)));
        assertEquals(activity.getString(R.string.failed_purchase), ShadowToast.getTextOfLatestToast());
        // A failed answer reports every purchase it names as failed, bought or not.
        updates.onPurchasesUpdated(new BillingResult(1, "canceled"),
                List.of(new Purchase("c", "tc", Purchase.PurchaseState.PURCHASED, false)));
        TestSupport.waitFor(() -> server.getPurchases().size() == 2);
        assertArrayEquals(new String[]{EMAIL, "u", "1"}, server.getPurchases().get(0));
        assertArrayEquals(new String[]{EMAIL, "c", "1"}, server.getPurchases().get(1));

        // An acknowledged purchase goes to the server's check without being consumed again.
        updates.onPurchasesUpdated(OK, List.of(new Purchase("k", "tk", Purchase.PurchaseState.PURCHASED, true)));
        String saveFailed = activity.getString(R.string.failed_save_purchase);
        TestSupport.waitFor(() -> saveFailed.equals(ShadowToast.getTextOfLatestToast()));
        // The acknowledgement toast is absent and the report count stays at 2, so the acknowledged
        // purchase was neither consumed nor reported.
        assertFalse(ShadowToast.showedToast("acknowladgement succeess k"));
        assertEquals(2, server.getPurchases().size());
    }

    @Test
    public void pendingTokensAreTakenOldestFirst() throws Exception {
        startServer();
        TestSupport.logInSession(EMAIL, PASSWORD);
        SubscribeActivity activity = open();
        BillingPresenter presenter = presenter(activity);
        // The two tokens queue in call order, so t1 is the oldest.
        presenter.notifyPurchased("t1");
        presenter.notifyPurchased("t2");
        presenter.onFinish();   // a refused check drops the oldest token unreported
        presenter.onStart();    // a verified one reports the oldest left with status "2"
        presenter.onStart();    // with none left, an empty token
        TestSupport.waitFor(() -> server.getPurchases().size() == 2);
        assertArrayEquals(new String[]{EMAIL, "t2", "2"}, server.getPurchases().get(0));
        assertArrayEquals(new String[]{EMAIL, "", "2"}, server.getPurchases().get(1));
    }

    // ---- helpers ----

    private void startServer() {
        server = TestSupport.startServer();
    }

    /** Lets the subscription manager fetch the product list again, as it does on reconnect. */
    private void serveProducts() {
        // This starts the server only if the test has not already done so.
        if (server == null) startServer();
        SubscriptionManager manager = BaseApp.getSubscriptionManager();
        // onConnected makes the manager query products again; getSubscriptions stays null until
        // that answer arrives.
        manager.onConnected();
        TestSupport.waitFor(() -> manager.getSubscriptions() != null);
    }

    private SubscribeActivity open() {
        // setup() takes the activity through create, start and resume, and the idle afterwards
        // runs work those steps posted.
        ActivityController<SubscribeActivity> controller = Robolectric.buildActivity(SubscribeActivity.class).setup();
        opened.add(controller);
        TestSupport.idle();
        return controller.get();
    }

    /** Clicks and lets the debounced listeners take clicks again. */
    private static void click(View view) {
        // The assertion fails if no click listener is set, which would otherwise let the test pass
        // silently.
        assertTrue(view.performClick());
        TestSupport.idle();
    }

    private static void assertLeft(Activity activity, int fragment) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getResultIntent().getComponent().getClassName());
        assertEquals(fragment, shadowOf(activity).getResultIntent().getIntExtra("fragment", -1));
    }

    /** The image of the slider's page on show. */
    private static int shownImage(SubscribeActivity activity) {
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View page = activity.viewPager.getChildAt(i);
            // This returns the resource id of the first visible child's drawable, or 0 when no
            // child is visible.
            if (page.getVisibility() == View.VISIBLE) return shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId();
        }
        return 0;
    }

    private static List<View> rows(SubscribeActivity activity) {
        List<View> rows = new ArrayList<>();
        // The rows sit inside recyclerView's first child; before any products arrive there is no
        // child, so an empty list is returned.
        if (activity.recyclerView.getChildCount() == 0) return rows;
        ViewGroup list = (ViewGroup) activity.recyclerView.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> titles(SubscribeActivity activity) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(activity)) titles.add(((TextView) row.findViewById(R.id.title_subs)).getText().toString());
        return titles;
    }

    private static boolean isSelected(View row) {
        // A selected row has a solid #EDF2F5 background, and the cast assumes each row's
        // background is a ColorDrawable.
        return ((ColorDrawable) row.getBackground()).getColor() == Color.parseColor("#EDF2F5");
    }

    private static SkuDetails sku(String sku, long priceMicros) {
        // The anonymous subclass overrides b() to return the given number, which the ordering test
        // passes out of order.
        return new SkuDetails(sku) {
            @Override
            public long b() {
                return priceMicros;
            }
        };
    }

    private static BillingPresenter presenter(SubscribeActivity activity) throws Exception {
        // presenter is a private field of SubscribeActivity, so it is read by reflection.
        Field field = SubscribeActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (BillingPresenter) field.get(activity);
    }

    /** One of BillingPresenter's private listeners, bound to the presenter. */
    @SuppressWarnings("unchecked")
    private static <T> T inner(BillingPresenter presenter, String name) throws Exception {
        // A nested class is named Outer$Name, and an inner class's constructor takes the enclosing
        // instance as its first parameter, so the new listener is bound to this presenter.
        Constructor<?> constructor = Class.forName(BillingPresenter.class.getName() + "$" + name)
                .getDeclaredConstructor(BillingPresenter.class);
        constructor.setAccessible(true);
        return (T) constructor.newInstance(presenter);
    }
}
