package com.galrizo.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Featured topic that adds its list of articles to the base title.
 */
public final class FeaturedArticle extends DisplayItem
{
    @SerializedName("articles")
    private List<Article> mArticles;

    public FeaturedArticle()
    {
    }

    public FeaturedArticle(Parcel in)
    {
        // Base fields come first, then the articles, matching writeToParcel's order.
        super(in);
        mArticles = in.createTypedArrayList(Article.CREATOR);
    }

    public List<Article> getArticles()
    {
        return mArticles;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(mArticles);
    }

    /**
     * Own CREATOR so unparcelling yields FeaturedArticle rather than DisplayItem.
     */
    public static final Parcelable.Creator<FeaturedArticle> CREATOR = new Parcelable.Creator<FeaturedArticle>()
    {
        @Override
        public FeaturedArticle createFromParcel(Parcel source)
        {
            return new FeaturedArticle(source);
        }

        @Override
        public FeaturedArticle[] newArray(int size)
        {
            return new FeaturedArticle[size];
        }
    };

}
