/*
 * Shared activity base with a header title that is set once, plus helpers that start another
 * activity and apply transition animations.
 */
package com.galrizo.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galrizo.android.R;

public class BaseActivity extends Activity {
    protected TextView txtHeading;

    protected void setHeading(String heading) {
        // The title is written only on the first call; later calls find txtHeading non-null and
        // leave the text unchanged.
        if (txtHeading == null) {
            txtHeading = (TextView) findViewById(R.id.txtHeader);
            txtHeading.setText(heading);
        }
    }

    protected void startNewActivity(Class<?> activityClass) {
        // Passing zero for both animations to overridePendingTransition means no custom transition
        // is played.
        startNewActivity(activityClass, 0, 0);
    }

    protected void startNewActivity(Class<?> activityClass, int enterAnim, int exitAnim) {
        startActivity(new Intent(this, activityClass));
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
