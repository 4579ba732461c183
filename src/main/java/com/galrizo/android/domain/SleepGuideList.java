/*
 * Maps a JSON object's "sleep_guides" array onto a list of SleepGuide for Gson.
 */
package com.galrizo.android.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SleepGuideList
{
    @SerializedName("sleep_guides")
    private List<SleepGuide> mSleepGuides;

    public List<SleepGuide> getSleepGuides()
    {
        return mSleepGuides;
    }

    public void setSleepGuides(List<SleepGuide> sleepGuides)
    {
        mSleepGuides = sleepGuides;
    }
}
