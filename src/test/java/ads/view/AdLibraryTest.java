/*
 * Tests the ad library's parts under Robolectric: RewardParser's handling of the rewards key, and
 * two wrappers that must forward every call to an inner view controller. Failures inside a wrapper
 * are expected as log entries carrying an AdException, counted by reports, rather than as thrown
 * exceptions. AdTracker.actions is static, so the test that fills it removes its entry before
 * finishing.
 */
package ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The bundled ad library parts: RewardParser, and the wrappers around a view controller. */
@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {

    /** A view controller that records each call it receives. */
    static class Recorder extends AdViewController {
        /**
         * Each call appends one entry, so the list shows both which calls arrived and their order;
         * getContentView records nothing.
         */
        final List<String> calls = new ArrayList<>();
        final View content;
        /**
         * A fixed instance, so the test can check that the wrapper returns this same object.
         */
        final AdCallback listener = (unit, asset) -> { };

        Recorder(View content) {
            this.content = content;
        }

        @Override public void initialize(Context context, int event) { calls.add("initialize " + event); }
        @Override public AdCallback getListener() { calls.add("getListener"); return listener; }
        @Override public void setVisibility(int visibility) { calls.add("setVisibility " + visibility); }
        @Override public void trackViews(View... views) { calls.add("trackViews " + views.length); }
        @Override public View getContentView() { return content; }
        @Override public void release() { calls.add("release"); }
        @Override public void pauseTracking() { calls.add("pauseTracking"); }
        @Override public View getView(View convertView, ViewGroup parent, boolean reuse) { calls.add("getView"); return content; }
    }

    private static int reports() {
        // Counts only log entries under the library's tag whose throwable is an AdException. The
        // count is cumulative over a test, which is why the checks go 0, then 2.
        return (int) ShadowLog.getLogsForTag("InMobi").stream().filter(l -> l.throwable instanceof AdException).count();
    }

    /** Runs every call through the wrapper; the recorder must get each one, in order. */
    private static void forwardsEveryCall(AdViewController wrapper, Recorder inner, Context context) {
        View view = new View(context);
        // Four initialize calls, events 0 to 3, expect four entries in this order.
        for (int event = 0; event < 4; event++) wrapper.initialize(context, event);
        assertSame(inner.listener, wrapper.getListener());
        // View.GONE is 8, hence "setVisibility 8" in the expected list.
        wrapper.setVisibility(View.GONE);
        // Two views give "trackViews 2".
        wrapper.trackViews(view, view);
        assertSame(inner.content, wrapper.getContentView());
        wrapper.pauseTracking();
        assertSame(inner.content, wrapper.getView(null, null, false));
        wrapper.release();
        assertEquals(List.of("initialize 0", "initialize 1", "initialize 2", "initialize 3", "getListener",
                "setVisibility 8", "trackViews 2", "pauseTracking", "getView", "release"), inner.calls);
    }

    @Test
    public void parseRewardsReadsTheRewardsObject() throws Exception {
        // No "rewards" key gives null.
        assertNull(RewardParser.parseRewards(new JSONObject("{\"other\":1}")));
        // A rewards value that is not an object gives an empty map, not null.
        assertTrue(RewardParser.parseRewards(new JSONObject("{\"rewards\":\"coins\"}")).isEmpty());
        Map<String, String> rewards = RewardParser.parseRewards(new JSONObject("{\"rewards\":{\"coins\":\"10\",\"lives\":3}}"));
        // Values come back as strings: the number 3 becomes "3".
        assertEquals(Map.of("coins", "10", "lives", "3"), rewards);
    }

    @Test
    public void viewWrapperForwardsAndReportsTrackingFailures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdUnit unit = new AdUnit(activity);
        Recorder inner = new Recorder(new FrameLayout(activity));
        forwardsEveryCall(new AdViewWrapper(activity, unit, inner), inner, activity);
        assertEquals(0, reports());

        // A failing registered action, and pausing once the ad is released, are reported, not thrown.
        AdTracker.actions.put(activity, () -> { throw new IllegalStateException("action failed"); });
        Recorder second = new Recorder(null);
        AdViewWrapper wrapper = new AdViewWrapper(activity, new AdUnit(activity), second);
        wrapper.initialize(activity, 0);
        wrapper.release();
        wrapper.pauseTracking();
        // Removed so that the throwing action doesn't reach other tests through the static map.
        AdTracker.actions.remove(activity);
        assertEquals(2, reports());
        // The two failures do not stop forwarding: all three calls still reach the recorder.
        assertEquals(List.of("initialize 0", "release", "pauseTracking"), second.calls);
    }

    @Test
    public void videoWrapperForwardsAndReportsTrackingFailures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder inner = new Recorder(new FrameLayout(activity));
        // The same forwarding check, this time through VideoAdWrapper.
        forwardsEveryCall(new VideoAdWrapper(new VideoAdUnit(activity, 1), inner), inner, activity);
        assertEquals(0, reports());

        // An inline video whose surface carries metadata without "isFullScreen" fails to track: reported.
        VideoAdUnit inline = new VideoAdUnit(activity, 0);
        ((VideoSurface) inline.getSurface()).getTextureView().setTag(new AdMetadata());
        Recorder second = new Recorder(new FrameLayout(activity));
        // Called with no views, so the recorder logs "trackViews 0" even though tracking fails.
        new VideoAdWrapper(inline, second).trackViews();
        assertEquals(1, reports());
        assertEquals(List.of("trackViews 0"), second.calls);
    }
}
