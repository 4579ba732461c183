/*
 * A DisplayItem with an extra image value taken from the JSON key "image". Its parcel holds the
 * inherited title and content file followed by the image, and the Parcel constructor reads them
 * back in that order.
 */
package com.galrizo.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SleepGuide extends DisplayItem
{
    @SerializedName("image")
    private String mImage;

    public SleepGuide()
    {
    }

    public SleepGuide(Parcel in)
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

    public static final Parcelable.Creator<SleepGuide> CREATOR = new Parcelable.Creator<SleepGuide>()
    {
        @Override
        public SleepGuide createFromParcel(Parcel source)
        {
            return new SleepGuide(source);
        }

        @Override
        public SleepGuide[] newArray(int size)
        {
            return new SleepGuide[size];
        }
    };

}
