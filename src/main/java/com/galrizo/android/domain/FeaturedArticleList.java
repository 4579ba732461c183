/*
 * Maps a JSON object's "feature_articles" array onto a list of FeaturedArticle for Gson.
 */
package com.galrizo.android.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeaturedArticleList
{
    @SerializedName("feature_articles")
    private List<FeaturedArticle> mFeaturedArticles;

    public List<FeaturedArticle> getFeaturedArticles()
    {
        return mFeaturedArticles;
    }

    public void setFeaturedArticles(List<FeaturedArticle> featuredArticles)
    {
        mFeaturedArticles = featuredArticles;
    }

}
