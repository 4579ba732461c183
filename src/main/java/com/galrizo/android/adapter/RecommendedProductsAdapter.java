/*
 * Shows RecommendedProduct items by title in the recommended_products_cell layout, through
 * DisplayItemAdapter's getView.
 */
package com.galrizo.android.adapter;

import android.content.Context;

import com.galrizo.android.R;
import com.galrizo.android.domain.RecommendedProduct;

public final class RecommendedProductsAdapter extends DisplayItemAdapter<RecommendedProduct> {

    public RecommendedProductsAdapter(Context context) {
        super(context, R.layout.recommended_products_cell);
    }
}
