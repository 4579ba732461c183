package com.galrizo.android;

import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** Reads what the Firebase Analytics stand-in logged. */
final class Analytics {

    private Analytics() {
    }

    /** The last event, as "name key=value ..."; null when none was posted. */
    static String lastEvent() {
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return events.isEmpty() ? null : events.get(events.size() - 1).msg;
    }
}
