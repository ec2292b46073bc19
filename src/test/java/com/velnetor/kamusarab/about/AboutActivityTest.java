/*
 * Builds AboutActivity as visible under Robolectric and checks its version text, its header
 * height, the collapsed-title switch driven by AboutAppBarListener, and the back button.
 */
package com.velnetor.kamusarab.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionSizedHeaderCollapsedTitleAndGoesBack() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().visible().get();
        TestSupport.idle();
        assertEquals("Version 1.0", activity.version_name.getText().toString());

        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(screen);
        int image = activity.mImage.getLayoutParams().height;
        assertTrue(image > 0);
        // The header is the image height plus a sixth of the real screen height, with integer
        // division: an 800-pixel-high screen adds 133.
        assertEquals(image + screen.y / 6, activity.mHeader.getLayoutParams().height);
        // Checked again on the laid-out view, so the value has taken effect and has not only been
        // set.
        assertEquals(image + screen.y / 6, activity.mHeader.getHeight());

        // The bar lays out unscrolled: no collapsed title. Only the full scroll range shows it.
        assertEquals(View.GONE, activity.mCollapsTitle.getVisibility());
        int range = activity.mAppBarLayout.getTotalScrollRange();
        AboutAppBarListener listener = new AboutAppBarListener(activity);
        // An offset of minus the full range means the bar is fully collapsed, so the title shows.
        listener.onOffsetChanged(activity.mAppBarLayout, -range);
        assertEquals(View.VISIBLE, activity.mCollapsTitle.getVisibility());
        // One pixel short of the full range hides the title again.
        listener.onOffsetChanged(activity.mAppBarLayout, 1 - range);
        assertEquals(View.GONE, activity.mCollapsTitle.getVisibility());

        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back_btn).performClick();
        // performClick runs synchronously, so the finishing state is visible right after it.
        assertTrue(activity.isFinishing());
    }
}
