// Stand-in for Facebook Shimmer's ShimmerFrameLayout: a frame whose content pulses (its alpha goes
// down and back, repeating) once startShimmer() starts it, until the layout leaves the window.
package com.facebook.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private ObjectAnimator animator;

    /**
     * Does not start by itself, unlike Facebook Shimmer, which by default starts shimmering when
     * attached to the window.
     */
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the shimmer. */
    public void startShimmer() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f);
            animator.setDuration(1000);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!animator.isStarted()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            setAlpha(1f);
        }
    }
}
