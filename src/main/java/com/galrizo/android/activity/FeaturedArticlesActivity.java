/*
 * Lists featured article groups parsed from FeaturedArticles.json through loadDataFromJson, and
 * opens a preview screen for the tapped group. The parsed list is kept in a static field, so the
 * JSON is read once per process and reused by later instances of this screen.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galrizo.android.R;
import com.galrizo.android.adapter.FeaturedArticlesAdapter;
import com.galrizo.android.domain.FeaturedArticle;
import com.galrizo.android.domain.FeaturedArticleList;

public final class FeaturedArticlesActivity extends AbstractHomeItemActivity {

    private FeaturedArticlesAdapter mAdapter;
    private static FeaturedArticleList sFeaturedArticleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static cache survives activity recreation, so only the first onCreate in a process
        // pays the parsing cost.
        if (sFeaturedArticleList == null) {
            sFeaturedArticleList = loadDataFromJson(FeaturedArticleList.class, "FeaturedArticles.json");
        }
        setContentView(R.layout.activity_featured_articles);

        final ListView listView = (ListView) findViewById(R.id.featuredArticlesListView);
        mAdapter = new FeaturedArticlesAdapter(this);
        mAdapter.addAll(sFeaturedArticleList.getFeaturedArticles());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        final FeaturedArticle displayItem = mAdapter.getItem(i);
        final Intent intent = new Intent(this, FeaturedArticlesPreviewActivity.class);
        intent.putExtra("featuredArticleKey", displayItem);
        // The position is one-based: the first row (i = 0) sends 1, and the preview screen adds
        // its own row index to that value.
        intent.putExtra("displayItemPos", i + 1);
        startActivity(intent);
        overridePendingTransition(R.anim.open_activity_right_to_left, R.anim.fake_exit_animation);
    }
}
