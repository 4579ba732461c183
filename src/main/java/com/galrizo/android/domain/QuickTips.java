/*
 * A DisplayItem with an extra image value taken from the JSON key "image". Its parcel holds the
 * inherited title and content file followed by the image, and the Parcel constructor reads them
 * back in that order.
 */
package com.galrizo.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class QuickTips extends DisplayItem
{
    @SerializedName("image")
    private String mImage;

    public QuickTips()
    {
    }

    public QuickTips(Parcel in)
    {
        super(in);
        mImage = in.readString();
    }

    public String getImage()
    {
        return mImage;
    }

    public void setImage(String image)
    {
        mImage = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The superclass writes first, so the image is the third string, matching the super(in)
        // call and then the readString in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(mImage);
    }

    public static final Parcelable.Creator<QuickTips> CREATOR = new Parcelable.Creator<QuickTips>()
    {
        @Override
        public QuickTips createFromParcel(Parcel source)
        {
            return new QuickTips(source);
        }

        @Override
        public QuickTips[] newArray(int size)
        {
            return new QuickTips[size];
        }
    };

}
