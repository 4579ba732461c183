/*
 * Checks both sponsor screens with one routine. Each screen is built with no extras, its
 * learn-more button must start a VIEW intent for the given address, and both the continue button
 * and the back key must start Home.
 */
package com.galrizo.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galrizo.android.activity.BabyShusherAdViewActivity;
import com.galrizo.android.activity.HomeActivity;
import com.galrizo.android.activity.SleepSiteAdViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Both sponsor screens open their address in the browser and lead on to Home. */
@RunWith(RobolectricTestRunner.class)
public class SponsorScreensTest {

    private void checkSponsorScreen(Class<? extends Activity> screen, String address) {
        Activity activity = Robolectric.setupActivity(screen);

        activity.findViewById(R.id.buttonLearnMore).performClick();
        // getNextStartedActivity removes the intent it returns, so each check below sees only the
        // intent started by its own action.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(address, browser.getDataString());

        activity.findViewById(R.id.buttonContinueWithApp).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back must start Home too, not just close the screen.
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sleepSiteScreen() {
        checkSponsorScreen(SleepSiteAdViewActivity.class, "http://www.infant-rest.example/");
    }

    @Test
    public void babyShusherScreen() {
        checkSponsorScreen(BabyShusherAdViewActivity.class, "http://www.sponsor.example/");
    }
}
