/*
 * Lets the user pick a wake-up time from two wheels, with hour and minute labels supplied by the
 * caller. The result is kept as the string "hour:minuteAM" in wakeUpTime. Both pickers share one
 * listener and are told apart by their tags. onValueChange can move the minute wheel for certain
 * index pairs before rebuilding the string. Select passes the string to the hosting activity
 * through WakeUpTimeDialogInterface; Cancel just closes the dialog.
 */
package com.galrizo.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import com.galrizo.android.Interface.WakeUpTimeDialogInterface;
import com.galrizo.android.R;

public class WakeUpTimeDialog extends Dialog implements NumberPicker.OnValueChangeListener, View.OnClickListener
{
    private Activity mActivity;
    private String[] mWakeUpTimeH,mWakeUpTimeM;
    private Button mBtnSelect,mBtnCancel;
    private NumberPicker hourPicker,minutePicker;
    private String wakeUpTime;

    public WakeUpTimeDialog(Activity activity,String[] mWakeUpTimeH,String[] mWakeUpTimeM)
    {
        super(activity);
        this.mActivity = activity;
        this.mWakeUpTimeH = mWakeUpTimeH;
        this.mWakeUpTimeM = mWakeUpTimeM;
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
    }

    public WakeUpTimeDialog(Context context)
    {
        super(context);
    }

    public WakeUpTimeDialog(Context context, int theme)
    {
        super(context, theme);
    }

    protected WakeUpTimeDialog(Context context, boolean cancelable, OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wake_up_time);

        hourPicker = (NumberPicker) findViewById(R.id.hourPicker);
        hourPicker.setMinValue(0);
        // Values run from 0 to length - 1, so getValue can index mWakeUpTimeH directly.
        hourPicker.setMaxValue(mWakeUpTimeH.length - 1);
        hourPicker.setDisplayedValues(mWakeUpTimeH);
        hourPicker.setWrapSelectorWheel(true);
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The tag is stored as an Integer; onValueChange compares its toString() with "1" and "2".
        hourPicker.setTag(1);
        hourPicker.setOnValueChangedListener(this);

        minutePicker = (NumberPicker) findViewById(R.id.minutePicker);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(mWakeUpTimeM.length - 1);
        minutePicker.setDisplayedValues(mWakeUpTimeM);
        minutePicker.setWrapSelectorWheel(true);
        minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutePicker.setTag(2);
        minutePicker.setOnValueChangedListener(this);

        // Built once here so that Select works without any wheel being moved. If the index 0
        // labels were "6" and "00", this would give "6:00AM", with no space before AM.
        wakeUpTime = mWakeUpTimeH[hourPicker.getValue()] + ":" + mWakeUpTimeM[minutePicker.getValue()] + "AM";

        mBtnSelect = (Button) findViewById(R.id.btnSelect);
        mBtnCancel = (Button) findViewById(R.id.btnCancel);

        mBtnSelect.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The activity is cast to WakeUpTimeDialogInterface, so the host must implement it.
            case R.id.btnSelect:
                ((WakeUpTimeDialogInterface)mActivity).wakeUpTime(wakeUpTime);
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal)
    {
        // Moving the hour wheel to index 1 sets the minute wheel to index 2, and moving it to
        // index 5 sets the minute wheel to index 1.
        if (picker.getTag().toString().equalsIgnoreCase("1")){
            if (newVal == 1){
                minutePicker.setValue(2);
            } else if (newVal == 5){
                minutePicker.setValue(1);
            }
        } else if (picker.getTag().toString().equalsIgnoreCase("2")){
            // Moving the minute wheel to index 1 while the hour is at index 1 sets it to index 2.
            // Moving it to index 2 while the hour is at index 5 sets it to index 1.
            if (newVal == 1){
                if (hourPicker.getValue() == 1){
                    minutePicker.setValue(2);
                }
            } else if (newVal == 2){
                if (hourPicker.getValue() == 5){
                    minutePicker.setValue(1);
                }
            }
        }

        // Rebuilt after the adjustments above, so the string uses the minute index after any
        // change.
        wakeUpTime = mWakeUpTimeH[hourPicker.getValue()] + ":" + mWakeUpTimeM[minutePicker.getValue()] + "AM";
    }
}
