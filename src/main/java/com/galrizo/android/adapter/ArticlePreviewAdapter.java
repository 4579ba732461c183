/*
 * Shows Article items by title in the featured_article_preview_cell layout, through
 * DisplayItemAdapter's getView.
 */
package com.galrizo.android.adapter;

import android.content.Context;

import com.galrizo.android.R;
import com.galrizo.android.domain.Article;

public final class ArticlePreviewAdapter extends DisplayItemAdapter<Article> {

    public ArticlePreviewAdapter(Context context) {
        super(context, R.layout.featured_article_preview_cell);
    }
}
