/*
 * Callback contract through which a dialog hands a chosen baby age string to its implementer.
 */
package com.galrizo.android.Interface;

public interface BabyAgeDialogInterface {
    public void setBabyAge(String age);
}
