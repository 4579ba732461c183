package com.galrizo.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article of a featured article: just the base title and content file.
 */
public final class Article extends DisplayItem
{
    public Article()
    {
    }

    public Article(Parcel in)
    {
        super(in);
    }

    /**
     * Own CREATOR so unparcelling yields Article rather than DisplayItem.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>()
    {
        @Override
        public Article createFromParcel(Parcel source)
        {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size)
        {
            return new Article[size];
        }
    };

}
