package com.galrizo.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galrizo.android.R;
import com.galrizo.android.custom.AbstractCommon;

import java.util.Arrays;
import java.util.Locale;

/**
 * The day's naps and bedtime for the "babyAge" and "wakeUpTime" extras that
 * ScheduleGeneratorActivity sends.
 */
public class NapScheduleActivity extends AbstractCommon {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nap_schedule);
    setHeading(getResources().getString(R.string.title_activity_nap_schedule));

    String babyAge = getIntent().getStringExtra("babyAge");
    String wakeUpTime = getIntent().getStringExtra("wakeUpTime");
    // R.array.naps holds the schedule of the R.array.babyAge entry at the same index.
    int ageIndex = Arrays.asList(getResources().getStringArray(R.array.babyAge)).indexOf(babyAge);
    String naps = getResources().getStringArray(R.array.naps)[ageIndex];

    ((TextView) findViewById(R.id.txtTitle)).setText(babyAge);
    ((TextView) findViewById(R.id.textViewSubTitle)).setText("Wake up: " + wakeUpTime);
    ((TextView) findViewById(R.id.txtContent)).setText(schedule(wakeUpTime, naps));
  }

  /**
   * One line per nap and a last one for bedtime, e.g. "7:00AM" with "90,690" gives
   * "Nap 1: 8:30AM" and "Bedtime: 6:30PM".
   */
  static String schedule(String wakeUpTime, String naps) {
    String time = wakeUpTime.toUpperCase(Locale.US);
    String[] clock = time.split("[:APM]+");
    int wakeMinutes = Integer.parseInt(clock[0]) % 12 * 60 + Integer.parseInt(clock[1])
        + (time.endsWith("PM") ? 12 * 60 : 0);
    String[] offsets = naps.split(",");
    StringBuilder schedule = new StringBuilder();
    for (int i = 0; i < offsets.length; i++) {
      int minutes = (wakeMinutes + Integer.parseInt(offsets[i].trim())) % (24 * 60);
      int hour = minutes / 60;
      schedule.append(i < offsets.length - 1 ? "Nap " + (i + 1) : "Bedtime").append(": ")
          .append(hour % 12 == 0 ? 12 : hour % 12).append(':')
          .append(String.format(Locale.US, "%02d", minutes % 60))
          .append(hour < 12 ? "AM" : "PM");
      if (i < offsets.length - 1) {
        schedule.append('\n');
      }
    }
    return schedule.toString();
  }
}
