/*
 * Shows the splash layout for 1.5 seconds, then counts the launch in private preferences and opens
 * either the ad screen or the home screen. The timer's onFinish calls callAdDisplay. onDestroy
 * cancels the timer so no screen is started after the splash is gone.
 */
package com.galrizo.android.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.galrizo.android.R;

public class SplashActivity extends BaseActivity {

  private SharedPreferences mPrefs;
  private CountDownTimer mCountDownTimer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    mPrefs = getSharedPreferences("babySleepPrefs", MODE_PRIVATE);
    // creating timer for 1.5 seconds delay
    mCountDownTimer = new MyCount(1500, 1000);
    mCountDownTimer.start();
  }

  @Override
  protected void onDestroy() {
    mCountDownTimer.cancel();
    super.onDestroy();
  }

  private void callAdDisplay() {
    Class<?> classToBeLaunched;

    /**
     * DISPLAY ADVERTISEMENT VIEW
     */

    int adCount = mPrefs.getInt("adCounter", 0);
    // The ad is chosen only when the stored count is 11, 21, 31 and so on. A count of 10 leaves
    // remainder 0 and goes home, 11 shows the ad, and counts below 10 never match. The count is
    // incremented either way.
    if ((adCount >= 10) && (adCount % 10 == 1)) {
      classToBeLaunched = SleepSiteAdViewActivity.class;
    } else {
      classToBeLaunched = HomeActivity.class;
    }
    // This logic is used for Ad displaying
    mPrefs.edit().putInt("adCounter", adCount + 1).commit();

    startNewActivity(classToBeLaunched);
  }

  private class MyCount extends CountDownTimer {

    public MyCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
      callAdDisplay();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
  }
}
