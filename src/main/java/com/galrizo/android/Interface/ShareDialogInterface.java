/*
 * Callback contract for passing a share action string from a dialog to whatever implements it.
 */
package com.galrizo.android.Interface;

public interface ShareDialogInterface {
    public void shareApp(String action);
}
