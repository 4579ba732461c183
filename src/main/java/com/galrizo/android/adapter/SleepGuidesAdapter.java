/*
 * Shows SleepGuide items by title in the sleep_guides_cell layout, through DisplayItemAdapter's
 * getView.
 */
package com.galrizo.android.adapter;

import android.content.Context;

import com.galrizo.android.R;
import com.galrizo.android.domain.SleepGuide;

public final class SleepGuidesAdapter extends DisplayItemAdapter<SleepGuide> {

    public SleepGuidesAdapter(Context context) {
        super(context, R.layout.sleep_guides_cell);
    }
}
