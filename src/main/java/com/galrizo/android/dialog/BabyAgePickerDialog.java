/*
 * Shows a wheel of baby-age labels supplied by the caller and, when Select is tapped, passes the
 * chosen label back to the hosting activity through BabyAgeDialogInterface. The activity
 * constructor stores the labels and the activity, onCreate builds the picker from those labels,
 * onValueChange keeps the current choice in babyAge, and onClick reports it and closes the dialog.
 * The other constructors leave the labels array null, but onCreate reads its length.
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

import com.galrizo.android.Interface.BabyAgeDialogInterface;
import com.galrizo.android.R;

public class BabyAgePickerDialog extends Dialog implements NumberPicker.OnValueChangeListener, View.OnClickListener
{
    private Activity mActivity;
    private String[] mBabyAge;
    private Button mBtnSelect,mBtnCancel;
    private String babyAge;

    public BabyAgePickerDialog(Activity activity,String[] mBabyAge)
    {
        super(activity);
        this.mActivity = activity;
        this.mBabyAge = mBabyAge;
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
    }

    public BabyAgePickerDialog(Context context)
    {
        super(context);
    }

    public BabyAgePickerDialog(Context context, int theme)
    {
        super(context, theme);
    }

    protected BabyAgePickerDialog(Context context, boolean cancelable, OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_baby_age_picker);

        NumberPicker picker = (NumberPicker) findViewById(R.id.agePicker);
        picker.setMinValue(0);
        // The picker value is an index into mBabyAge, so four labels give values 0 to 3.
        picker.setMaxValue(mBabyAge.length - 1);
        picker.setDisplayedValues(mBabyAge);
        picker.setWrapSelectorWheel(true);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // labels are only chosen by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(this);

        mBtnSelect = (Button) findViewById(R.id.btnSelect);
        mBtnCancel = (Button) findViewById(R.id.btnCancel);

        mBtnSelect.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onValueChange(NumberPicker picker,int oldVal, int newVal)
    {
        // Index 0 reports an empty string instead of its label. babyAge is set only when the wheel
        // moves, so if it is never moved, null is passed on Select.
        if (newVal == 0){
            babyAge = "";
        } else {
            babyAge = mBabyAge[newVal];
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()){
            // The activity is cast to BabyAgeDialogInterface, so the host must implement it or the
            // cast throws ClassCastException.
            case R.id.btnSelect:
                ((BabyAgeDialogInterface)mActivity).setBabyAge(babyAge);
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }
}
