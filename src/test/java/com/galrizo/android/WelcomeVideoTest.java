package com.galrizo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.galrizo.android.activity.WelcomeVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** The welcome video plays the raw video, posts its event and closes when done. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeVideoTest {

    @Test
    public void playsTheRawVideoPostsWelcomeAndClosesOnCompletion() {
        WelcomeVideoActivity activity = Robolectric.setupActivity(WelcomeVideoActivity.class);
        VideoView video = activity.findViewById(R.id.videoView);
        ShadowVideoView shadow = shadowOf(video);

        // The URI is made from the package name and the numeric raw resource id.
        assertEquals("android.resource://com.galrizo.android/raw/" + R.raw.baby_sleep_site_app,
                shadow.getVideoURIString());
        assertEquals(R.raw.baby_sleep_site_app, activity.getResources().getIdentifier(
                String.valueOf(R.raw.baby_sleep_site_app), "raw", activity.getPackageName()));
        // START means start() was already called during setup.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertEquals("select_content item_category=Other Feature item_name=Welcome",
                Screens.lastEvent());

        // Fires completion directly with a null player, which works only while the listener
        // ignores its argument.
        shadow.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }
}
