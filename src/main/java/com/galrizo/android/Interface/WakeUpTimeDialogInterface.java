/*
 * Callback contract through which a dialog reports a chosen wake-up time as a string.
 */
package com.galrizo.android.Interface;

public interface WakeUpTimeDialogInterface {
    public void wakeUpTime(String time);
}
