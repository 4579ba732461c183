/*
 * Tests the launcher screen's launch counter and its choice of the next screen. The counter is the
 * "adCounter" int in the "babySleepPrefs" preferences. launchWithStoredCount seeds the counter,
 * starts SplashActivity with the package's launch intent, runs the main looper for 1.5 seconds and
 * returns the intent the splash started. Stored counts 0, 1 and 12 lead to Home, and 11 and 21
 * lead to the sleep-site screen. Each completed launch adds one to the counter.
 */
package com.galrizo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galrizo.android.activity.HomeActivity;
import com.galrizo.android.activity.SleepSiteAdViewActivity;
import com.galrizo.android.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher activity counts the launch and opens Home or the sleep-site screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Intent launchWithStoredCount(int count) {
        // commit writes synchronously, so the value is stored before the splash reads it.
        prefs().edit().putInt("adCounter", count).commit();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galrizo.android");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash's delayed start must fire within these 1500 ms of looper time. Otherwise
        // getNextStartedActivity returns null and the callers fail on getComponent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("babySleepPrefs", Context.MODE_PRIVATE);
    }

    @Test
    public void launcherOpensHomeAfterItsTimerAndCountsTheLaunch() {
        Intent next = launchWithStoredCount(0);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, prefs().getInt("adCounter", 0));
    }

    @Test
    public void twelfthLaunchOpensTheSleepSiteScreen() {
        // A stored 11 becomes 12 and opens the sleep-site screen. A stored 0 becomes 1 and opens
        // Home.
        Intent next = launchWithStoredCount(11);
        assertEquals(SleepSiteAdViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, prefs().getInt("adCounter", 0));
    }

    @Test
    public void onlyCountsEndingInOneFromElevenOnShowTheAd() {
        assertEquals(HomeActivity.class.getName(), launchWithStoredCount(1).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), launchWithStoredCount(12).getComponent().getClassName());
        assertEquals(SleepSiteAdViewActivity.class.getName(),
                launchWithStoredCount(21).getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashBeforeItsTimerOpensNothingAndCountsNothing() {
        prefs().edit().putInt("adCounter", 0).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is backed out of and destroyed before the looper idles. The asserts show that
        // nothing starts and the counter stays at 0, so counting happens with the timed start, not
        // at creation.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(0, prefs().getInt("adCounter", 0));
    }
}
