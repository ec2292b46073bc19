/*
 * Wraps an AdViewController and adds viewability tracking for a plain ad unit, using an AdTracker
 * built with 1. In initialize, trackViews and pauseTracking, the tracking work runs first and any
 * exception goes to ErrorReporter instead of being thrown. The wrapped controller is then called
 * in a finally block, so it sees every call even when tracking fails. The unit is kept as adData
 * and is also given to the base class, and the context is held only weakly. Listener, visibility
 * and content-view queries go straight to the controller.
 */
package ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class AdViewWrapper extends AdViewBase {
    private final AdUnit adData;
    private final WeakReference<Context> contextRef;
    private final AdViewController adHelper;
    private final AdTracker tracker;

    static {
        AdViewWrapper.class.getSimpleName();
    }

    /**
     * Event 0 runs the AdAction registered in AdTracker.actions for this context, if there is one.
     * Event 1 starts a session statically, and event 2 ends it on this wrapper's tracker. Any
     * other value does no tracking, and the controller's initialize still runs with the same
     * arguments.
     */
    @Override
    public final void initialize(Context context, int event) {
        try {
            switch (event) {
                case 0:
                    try {
                        AdAction adAction = AdTracker.actions.get(context);
                        if (adAction != null) {
                            adAction.execute();
                            break;
                        }
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new AdException(e));
                        break;
                    }
                    // No action is registered for this context, so there is nothing to run.
                    break;
                case 1:
                    try {
                        AdTracker.beginSession(context);
                        break;
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new AdException(e));
                        break;
                    }
                case 2:
                    try {
                        this.tracker.endSession(context);
                        break;
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new AdException(e));
                        break;
                    }
            }
        } finally {
            this.adHelper.initialize(context, event);
        }
    }

    public AdViewWrapper(Context context, AdUnit adUnit, AdViewController adViewController) {
        super(adUnit);
        this.contextRef = new WeakReference<>(context);
        this.adHelper = adViewController;
        this.adData = adUnit;
        this.tracker = new AdTracker(1);
    }

    @Override
    public final AdViewController.AdCallback getListener() {
        return this.adHelper.getListener();
    }

    @Override
    public final void setVisibility(int visibility) {
        this.adHelper.setVisibility(visibility);
    }

    @Override
    public final void trackViews(View... views) {
        Context context;
        try {
            context = this.contextRef.get();
            View contentView = this.adHelper.getContentView();
            AdSettings.ViewabilityConfig option = AdConfig.getSettings();
            AdUnit adUnit = (AdUnit) ad;
            // Tracking needs a context that has not been collected, a content view and an
            // unfinished ad. Without all three, only the forward in finally happens, and the views
            // passed in are never tracked here.
            if (context != null && contentView != null && !adUnit.finished) {
                // The content view is registered twice: once for the inherited ad, and once for
                // adData with its config.
                this.tracker.trackView(context, contentView, adUnit, option);
                this.tracker.trackView(context, contentView, this.adData, this.adData.config, option);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(new AdException(e));
        } finally {
            this.adHelper.trackViews(views);
        }
    }

    @Override
    public final View getContentView() {
        return this.adHelper.getContentView();
    }

    @Override
    public final void release() {
        // Untracking runs first, using the unit's own context and the controller's content view
        // while the controller is not yet released.
        this.tracker.untrackView(this.adData.contextRef.get(), this.adHelper.getContentView(), this.adData);
        super.release();
        this.contextRef.clear();
        this.adHelper.release();
    }

    @Override
    public final void pauseTracking() {
        // A finished ad is not paused, but the controller is paused in every case.
        try {
            AdUnit adUnit = (AdUnit) ad;
            if (!adUnit.finished) {
                this.tracker.pause(this.contextRef.get(), adUnit);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(new AdException(e));
        } finally {
            this.adHelper.pauseTracking();
        }
    }

    @Override
    public final View getView(View view, ViewGroup viewGroup, boolean z) {
        // Stops tracking the current content view, if there is one, before the controller returns
        // its view. Tracking starts again only through a later trackViews call.
        View contentView = this.adHelper.getContentView();
        if (contentView != null) {
            this.tracker.untrackView(this.adData.contextRef.get(), contentView, this.adData);
        }
        return this.adHelper.getView(view, viewGroup, z);
    }
}
