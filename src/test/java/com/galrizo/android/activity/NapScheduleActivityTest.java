/*
 * Checks schedule(), whose offsets in minutes each count from the wake time and not from the
 * previous entry.
 */
package com.galrizo.android.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The schedule's clock arithmetic. */
public class NapScheduleActivityTest {

    @Test
    public void timesCrossNoonAndMidnightOnTheTwelveHourClock() {
        // 10:45AM + 90 = 12:15PM; + 135 = 13:00, shown as 1:00PM; + 600 = 20:45, shown as 8:45PM.
        assertEquals("Nap 1: 12:15PM\nNap 2: 1:00PM\nBedtime: 8:45PM",
                NapScheduleActivity.schedule("10:45AM", "90,135,600"));
        // 9:00AM + 905 = 24:05, which wraps to 12:05AM.
        assertEquals("Nap 1: 12:00PM\nBedtime: 12:05AM", NapScheduleActivity.schedule("9:00AM", "180,905"));
    }
}
