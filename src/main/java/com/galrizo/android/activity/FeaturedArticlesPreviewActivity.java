/*
 * Shows the articles inside one featured group received from FeaturedArticlesActivity, and opens
 * DisplayItemDetailsActivity for the tapped article. The group arrives as a parcelable extra. Its
 * title becomes the heading and its articles fill the list, while the group's position is kept to
 * offset the positions passed on.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galrizo.android.R;
import com.galrizo.android.adapter.ArticlePreviewAdapter;
import com.galrizo.android.domain.Article;
import com.galrizo.android.domain.FeaturedArticle;

public final class FeaturedArticlesPreviewActivity extends AbstractHomeItemActivity {

    private ArticlePreviewAdapter mAdapter;
    private FeaturedArticle mFeaturedArticle;
    private int mItemPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_featured_articles_preview);
        mAdapter = new ArticlePreviewAdapter(this);
        final TextView textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        final ListView listView = (ListView) findViewById(R.id.featuredArticlesPreviewListView);

        // get display item from the intent
        mFeaturedArticle = getIntent().getParcelableExtra("featuredArticleKey");

        // A missing featuredArticleKey extra leaves mFeaturedArticle null, so this line would
        // throw.
        textViewTitle.setText(mFeaturedArticle.getTitle());

        listView.setAdapter(mAdapter);
        mAdapter.addAll(mFeaturedArticle.getArticles());
        listView.setOnItemClickListener(this);
        // Defaults to 1 when the launcher omitted the position extra.
        mItemPos = getIntent().getIntExtra("displayItemPos", 1);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        final Article displayItem = mAdapter.getItem(i);
        final Intent intent = new Intent(this, DisplayItemDetailsActivity.class);
        intent.putExtra("displayItemKey", displayItem);
        // The group's title, not the article's, becomes the heading on the detail screen.
        intent.putExtra("displayItemTitleKey", mFeaturedArticle.getTitle());
        // Offsets the row by the group position: for group position 2, the first article (i = 0)
        // sends 3.
        intent.putExtra("displayItemPos", i + 1 + mItemPos);
        startActivity(intent);
        overridePendingTransition(R.anim.open_activity_right_to_left, R.anim.fake_exit_animation);
    }
}
