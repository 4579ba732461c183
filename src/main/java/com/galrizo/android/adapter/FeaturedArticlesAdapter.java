/*
 * Shows FeaturedArticle items by title in the featured_articles_cell layout, through
 * DisplayItemAdapter's getView.
 */
package com.galrizo.android.adapter;

import android.content.Context;

import com.galrizo.android.R;
import com.galrizo.android.domain.FeaturedArticle;

public final class FeaturedArticlesAdapter extends DisplayItemAdapter<FeaturedArticle> {

    public FeaturedArticlesAdapter(Context context) {
        super(context, R.layout.featured_articles_cell);
    }
}
