package com.galrizo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;

import com.galrizo.android.activity.HomeActivity;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Walks the app from screen to screen and reads what the Firebase Analytics stand-in logged. */
final class Screens {

    private Screens() {
    }

    /** Creates and shows the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts Home and opens the section at homeIndex of R.array.homeList. */
    static <T extends Activity> T openFromHome(int homeIndex) throws ClassNotFoundException {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf((AbsListView) home.findViewById(R.id.gridView)).performItemClick(homeIndex);
        return follow(home);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The last event, as "name key=value ..."; null when none was posted. */
    static String lastEvent() {
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return events.isEmpty() ? null : events.get(events.size() - 1).msg;
    }
}
