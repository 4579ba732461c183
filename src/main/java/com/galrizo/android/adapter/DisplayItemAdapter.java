package com.galrizo.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galrizo.android.domain.DisplayItem;

/**
 * Shows each item's title in the given cell layout, whose root is a TextView.
 */
abstract class DisplayItemAdapter<T extends DisplayItem> extends ArrayAdapter<T> {

    DisplayItemAdapter(Context context, int cellLayout) {
        super(context, cellLayout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setText(getItem(position).getTitle());
        return cell;
    }
}
