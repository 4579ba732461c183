/*
 * Reads a whole asset file into a String. The bytes are copied in 4 KB chunks and decoded as UTF-8
 * only once at the end, so a multi-byte character split across two chunks still decodes correctly.
 */
package com.galrizo.android.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class IOUtils {

    private IOUtils() {
    }

    /**
     * The whole of the named file in the app's assets, read as UTF-8.
     */
    public static String loadJsonFromFile(Context context, String filename) {
        try (InputStream in = context.getAssets().open(filename)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An IOException, such as a missing asset, becomes unchecked. Callers need no throws
            // clause, but the call fails at runtime.
            throw new UncheckedIOException("Cannot read asset " + filename, e);
        }
    }
}
