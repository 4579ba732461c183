/*
 * Checks the home screen under Robolectric. The grid must show the R.array.homeList titles, a tap
 * on each position must start the screen in the expected class list, and the Share button must
 * show ShareDialog.
 */
package com.galrizo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import com.galrizo.android.activity.BabyShusherAdViewActivity;
import com.galrizo.android.activity.FeaturedArticlesActivity;
import com.galrizo.android.activity.HomeActivity;
import com.galrizo.android.activity.QuickTipsActivity;
import com.galrizo.android.activity.RecommendedProductsActivity;
import com.galrizo.android.activity.ScheduleGeneratorActivity;
import com.galrizo.android.activity.SleepGuidesActivity;
import com.galrizo.android.activity.WelcomeVideoActivity;
import com.galrizo.android.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home lists its sections, each tap opens one, and Share opens the share dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachSectionOpensItsScreen() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        GridView grid = home.findViewById(R.id.gridView);
        // This is the same order as HomeActivity's SECTIONS, so an entry moved there fails here at
        // its index.
        Class<?>[] expected = {WelcomeVideoActivity.class, SleepGuidesActivity.class,
                FeaturedArticlesActivity.class, QuickTipsActivity.class, ScheduleGeneratorActivity.class,
                RecommendedProductsActivity.class, BabyShusherAdViewActivity.class};
        String[] titles = home.getResources().getStringArray(R.array.homeList);
        // Equal counts tie the grid to exactly these seven screens, so adding or removing a title
        // breaks the test.
        assertEquals(expected.length, grid.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(titles[i], grid.getAdapter().getItem(i));
            shadowOf(grid).performItemClick(i);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass of the
            // loop sees only the start its own tap caused.
            assertEquals(expected[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareButtonOpensTheShareDialog() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.btnShare).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // Checks that the dialog is shown, not only built.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
