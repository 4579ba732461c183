/*
 * Maps a JSON object's "quick_tips" array onto a list of QuickTips for Gson.
 */
package com.galrizo.android.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class QuickTipsList
{
    @SerializedName("quick_tips")
    private List<QuickTips> mQuickTips;

    public List<QuickTips> getQuickTips()
    {
        return mQuickTips;
    }

    public void setQuickTips(List<QuickTips> quickTips)
    {
        mQuickTips = quickTips;
    }
}
