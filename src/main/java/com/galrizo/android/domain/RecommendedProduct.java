package com.galrizo.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recommended product: just the base title and content file.
 */
public final class RecommendedProduct extends DisplayItem
{
    public RecommendedProduct()
    {
    }

    public RecommendedProduct(Parcel in)
    {
        super(in);
    }

    /**
     * Own CREATOR so unparcelling yields RecommendedProduct rather than DisplayItem.
     */
    public static final Parcelable.Creator<RecommendedProduct> CREATOR = new Parcelable.Creator<RecommendedProduct>()
    {
        @Override
        public RecommendedProduct createFromParcel(Parcel source)
        {
            return new RecommendedProduct(source);
        }

        @Override
        public RecommendedProduct[] newArray(int size)
        {
            return new RecommendedProduct[size];
        }
    };

}
