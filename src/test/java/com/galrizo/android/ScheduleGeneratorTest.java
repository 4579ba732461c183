/*
 * Drives the schedule generator, Home's entry at index 4, through its age and wake-up dialogs.
 * pickAge and pickWakeUpHour open a dialog, turn one wheel and press Select. submit presses the
 * submit button and follows to the screen that shows the computed naps. The tests check the button
 * texts, the analytics event, the schedule text, and that submit does nothing while the age is
 * left on its prompt.
 */
package com.galrizo.android;

import static com.galrizo.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Age and wake-up time picked in the dialogs lead to the nap schedule. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleGeneratorTest {

    private Activity generator;

    @Before
    public void openFromHome() throws Exception {
        generator = Screens.openFromHome(4);
        assertEquals("Schedule Generator", text(generator, R.id.txtHeader));
    }

    /** Turns a wheel as a user would, which reports the change to the dialog. */
    private static void spin(Dialog dialog, int pickerId, int index) {
        NumberPicker picker = dialog.findViewById(pickerId);
        int old = picker.getValue();
        picker.setValue(index);
        // NumberPicker.setValue does not notify the change listener, so the listener is called by
        // hand with the old and new values, as a user's spin would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, index);
    }

    private void pickAge(int index) {
        generator.findViewById(R.id.btnAgePick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        spin(dialog, R.id.agePicker, index);
        dialog.findViewById(R.id.btnSelect).performClick();
    }

    private void pickWakeUpHour(int hourIndex) {
        generator.findViewById(R.id.btnWakeTime).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        spin(dialog, R.id.hourPicker, hourIndex);
        dialog.findViewById(R.id.btnSelect).performClick();
    }

    private Activity submit() throws Exception {
        generator.findViewById(R.id.btnSubmit).performClick();
        return Screens.follow(generator);
    }

    @Test
    public void pickedAgeAndTimeGiveTheirNapSchedule() throws Exception {
        pickAge(1);
        // Hour index 2 gives "7:00AM", as the next asserts confirm.
        pickWakeUpHour(2);
        assertEquals("3-4 Months", text(generator, R.id.btnAgePick));
        assertEquals("7:00AM", text(generator, R.id.btnWakeTime));

        Activity schedule = submit();
        assertEquals("select_content item_category=Other Feature item_name=Schedule Generator",
                Screens.lastEvent());
        assertEquals("3-4 Months", text(schedule, R.id.txtTitle));
        // A 7:00AM wake is 420 minutes after midnight. These lines fall 90, 270, 450 and 690
        // minutes later, at 510, 690, 870 and 1110 minutes.
        assertEquals("Nap 1: 8:30AM\nNap 2: 11:30AM\nNap 3: 2:30PM\nBedtime: 6:30PM",
                text(schedule, R.id.txtContent));
    }

    @Test
    public void anotherAgeAndTimeGiveAnotherSchedule() throws Exception {
        pickAge(3);
        // The hour wheel's second entry moves the minutes to :30.
        pickWakeUpHour(1);
        assertEquals("6:30AM", text(generator, R.id.btnWakeTime));
        // A 6:30AM wake is 390 minutes after midnight. These lines fall 150, 420 and 720 minutes
        // later.
        assertEquals("Nap 1: 9:00AM\nNap 2: 1:30PM\nBedtime: 6:30PM", text(submit(), R.id.txtContent));
    }

    @Test
    public void submitDoesNothingWhileTheAgeIsOnItsPrompt() {
        pickWakeUpHour(2);
        generator.findViewById(R.id.btnAgePick).performClick();
        // Select is pressed without a spin, then ages 2 and 0 are picked. Index 0 leaves the age
        // button's text empty, so it is the prompt entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSelect).performClick();
        pickAge(2);
        pickAge(0);
        assertEquals("", text(generator, R.id.btnAgePick));

        generator.findViewById(R.id.btnSubmit).performClick();
        // A wake time is set, but with the age on its prompt, submit starts no screen and logs no
        // event.
        assertNull(shadowOf(generator).getNextStartedActivity());
        assertNull(Screens.lastEvent());
    }

    @Test
    public void zeroToTwoMonthButtonOpensTheTipsPage() throws Exception {
        ((Button) generator.findViewById(R.id.btnMonth)).performClick();
        Activity tips = Screens.follow(generator);
        WebView webView = tips.findViewById(R.id.webView);
        // The 0-2 month button opens a page whose WebView loads this bundled HTML. The next line
        // throws if that asset is missing.
        assertEquals("file:///android_asset/ScheduleG/0-2_month_baby_sleep_schedules.html",
                shadowOf(webView).getLastLoadedUrl());
        tips.getAssets().open("ScheduleG/0-2_month_baby_sleep_schedules.html").close();
    }
}
