/*
 * Starts an ACTION_VIEW intent for a URL and lets the system choose the app that opens it.
 */
package com.galrizo.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BrowserUtil {

    private BrowserUtil() {
    }

    /**
     * Opens the address in the browser.
     */
    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
