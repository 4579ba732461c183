/*
 * Concrete ad screen that inflates its own layout after AdvertiseActivity's setup and supplies the
 * fixed sponsor URL that the shared tap handler opens.
 */
package com.galrizo.android.activity;

import android.os.Bundle;

import com.galrizo.android.R;

public final class BabyShusherAdViewActivity extends AdvertiseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_shusher_ad_view);
    }

    @Override
    protected String getAdvertiseUrl() {
        return "http://www.sponsor.example/";
    }
}
