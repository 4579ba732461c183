/*
 * Holds a title and a content-file name, read by Gson from the JSON keys "title" and
 * "content_file" and passed between Android components as a Parcelable. Subclasses write their own
 * fields after these two, so the write order in writeToParcel must match the read order in the
 * Parcel constructor.
 */
package com.galrizo.android.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DisplayItem implements Parcelable
{
    @SerializedName("title")
    protected String mTitle;

    @SerializedName("content_file")
    protected String mContentFile;

    /**
     * Gson can build instances through this no-argument constructor and then set the annotated
     * fields.
     */
    protected DisplayItem()
    {

    }

    /**
     * Reads in the same order writeToParcel writes: title first, then content file.
     */
    protected DisplayItem(Parcel in)
    {
        mTitle = in.readString();
        mContentFile = in.readString();
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public String getContentFile()
    {
        return mContentFile;
    }

    public void setContentFile(String contentFile)
    {
        mContentFile = contentFile;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mTitle);
        dest.writeString(mContentFile);
    }

    /**
     * Rebuilds only a base DisplayItem; each subclass declares its own CREATOR, which reads its
     * extra fields.
     */
    public static final Parcelable.Creator<DisplayItem> CREATOR = new Parcelable.Creator<DisplayItem>()
    {
        @Override
        public DisplayItem createFromParcel(Parcel source)
        {
            return new DisplayItem(source);
        }

        @Override
        public DisplayItem[] newArray(int size)
        {
            return new DisplayItem[size];
        }
    };
}
