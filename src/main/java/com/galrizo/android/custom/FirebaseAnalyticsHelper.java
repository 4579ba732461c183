package com.galrizo.android.custom;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsHelper {

    private FirebaseAnalyticsHelper() {
    }

    /**
     * Logs one app event to Firebase Analytics, with its category and label as parameters.
     */
    public static void postEvent(Context context, String category, String label) {
        final Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
