/*
 * Base for list screens: it extends AbstractCommon and gives item-click handling an empty default,
 * which subclasses override to react to row taps.
 */
package com.galrizo.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galrizo.android.custom.AbstractCommon;

abstract class AbstractHomeItemActivity extends AbstractCommon implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }
}
