/*
 * Shows QuickTips items by title in the quick_tips_cell layout, through DisplayItemAdapter's
 * getView.
 */
package com.galrizo.android.adapter;

import android.content.Context;

import com.galrizo.android.R;
import com.galrizo.android.domain.QuickTips;

public final class QuickTipsAdapter extends DisplayItemAdapter<QuickTips> {

    public QuickTipsAdapter(Context context) {
        super(context, R.layout.quick_tips_cell);
    }
}
