/*
 * Collects a baby age and a wake-up time through two picker dialogs and starts NapScheduleActivity
 * with both as strings. Each dialog reports back through the BabyAgeDialogInterface or
 * WakeUpTimeDialogInterface callback implemented here. That callback writes the choice into the
 * text of the button that opened the dialog. Those button texts are the only place the choices are
 * kept, and generateSchedule reads them from there. A separate button opens the 0-2 month tips
 * screen.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galrizo.android.Interface.BabyAgeDialogInterface;
import com.galrizo.android.Interface.WakeUpTimeDialogInterface;
import com.galrizo.android.R;
import com.galrizo.android.custom.AbstractCommon;
import com.galrizo.android.custom.FirebaseAnalyticsHelper;
import com.galrizo.android.dialog.BabyAgePickerDialog;
import com.galrizo.android.dialog.WakeUpTimeDialog;

public class ScheduleGeneratorActivity extends AbstractCommon
    implements View.OnClickListener, BabyAgeDialogInterface, WakeUpTimeDialogInterface {

  /**
   * The age and wake-time buttons double as the stored selections, because the dialog callbacks
   * set their text.
   */
  Button mBtnMonth, mBtnAgePick, mBtnWakeTime, mBtnSubmit;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_schedule_generator);

    setHeading(getResources().getString(R.string.schedule_generator_title));

    mBtnMonth = (Button) findViewById(R.id.btnMonth);
    mBtnAgePick = (Button) findViewById(R.id.btnAgePick);
    mBtnWakeTime = (Button) findViewById(R.id.btnWakeTime);
    mBtnSubmit = (Button) findViewById(R.id.btnSubmit);

    mBtnMonth.setOnClickListener(this);
    mBtnAgePick.setOnClickListener(this);
    mBtnWakeTime.setOnClickListener(this);
    mBtnSubmit.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnMonth:
        startNewActivity(ScheduleGeneratorTipsActivity.class, R.anim.open_activity_right_to_left,R.anim.fake_exit_animation);
        break;
      case R.id.btnAgePick:
        agePick();
        break;
      case R.id.btnWakeTime:
        timePick();
        break;
      case R.id.btnSubmit:
        generateSchedule();
        break;
    }
  }

  private void agePick() {
    // The dialog gets its labels from the babyAge string array resource, and the label picked
    // comes back through setBabyAge.
    String babyAge[] = getResources().getStringArray(R.array.babyAge);
    BabyAgePickerDialog babyAgePickerDialog = new BabyAgePickerDialog(this, babyAge);
    babyAgePickerDialog.show();
  }

  private void timePick() {
    String hours[] = getResources().getStringArray(R.array.wakeUpTimeHours);
    String minutes[] = getResources().getStringArray(R.array.wakeUpTimeMinute);
    WakeUpTimeDialog wakeUpTimeDialog = new WakeUpTimeDialog(this, hours, minutes);
    wakeUpTimeDialog.show();
  }

  /**
   * Submit has no effect while either the wake-time or the age button's text is empty. When both
   * are set, they are sent under the keys babyAge and wakeUpTime, which NapScheduleActivity must
   * read.
   */
  private void generateSchedule() {
    if (mBtnWakeTime.getText().length() > 0 && mBtnAgePick.getText().length() > 0) {
      Bundle bundle = new Bundle();
      bundle.putString("babyAge", mBtnAgePick.getText().toString());
      bundle.putString("wakeUpTime", mBtnWakeTime.getText().toString());
      Intent intent = new Intent(this, NapScheduleActivity.class);
      intent.putExtras(bundle);
      startActivity(intent);
      overridePendingTransition( R.anim.open_activity_right_to_left,R.anim.fake_exit_animation);
      FirebaseAnalyticsHelper.postEvent(this, "Other Feature",
          "Schedule Generator");
    }
  }

  @Override public void setBabyAge(String babyAge) {
    mBtnAgePick.setText(babyAge);
  }

  @Override public void wakeUpTime(String wakeUpTime) {
    mBtnWakeTime.setText(wakeUpTime);
  }
}
