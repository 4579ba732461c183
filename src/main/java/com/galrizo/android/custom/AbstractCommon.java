package com.galrizo.android.custom;

import com.galrizo.android.R;
import com.galrizo.android.activity.BaseActivity;
import com.galrizo.android.util.IOUtils;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

/**
 * Base of the content screens: BaseActivity's heading and navigation, JSON loading from the
 * assets and the closing slide on Back.
 */
public abstract class AbstractCommon extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the close slide replaces the default finish animation.
        overridePendingTransition(0, R.anim.close_activity_left_to_right);
    }

    /**
     * Parses a bundled JSON file into classOfT; lenient mode also accepts slightly non-standard
     * JSON.
     */
    protected <T> T loadDataFromJson(Class<T> classOfT, String filename) {
        final Gson gson = new Gson();
        final String json = IOUtils.loadJsonFromFile(this, filename);
        final JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gson.fromJson(reader, classOfT);
    }
}
