/*
 * Shows sleep guides from SleepGuides.json in a grid and opens DisplayItemDetailsActivity for the
 * tapped guide. It also sends a shared title string and the guide's one-based position. The
 * adapter is filled in onCreate from a static list, and onItemClick looks the guide up in that
 * same adapter by position.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galrizo.android.R;
import com.galrizo.android.adapter.SleepGuidesAdapter;
import com.galrizo.android.domain.SleepGuide;
import com.galrizo.android.domain.SleepGuideList;

public final class SleepGuidesActivity extends AbstractHomeItemActivity {

  private SleepGuidesAdapter mAdapter;
  /**
   * Static, so the JSON is parsed on the first onCreate only and reused by later instances while
   * the process lives.
   */
  private static SleepGuideList sSleepGuidesList;

  private String mSleepGuidesTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (sSleepGuidesList == null) {
      sSleepGuidesList =
          loadDataFromJson(SleepGuideList.class, "SleepGuides.json");
    }

    setContentView(R.layout.activity_sleep_guides);
    mSleepGuidesTitle = getResources().getString(R.string.sleep_guides_title);
    GridView gridView = (GridView) findViewById(R.id.sleepGuidesGridView);
    mAdapter = new SleepGuidesAdapter(this);
    mAdapter.addAll(sSleepGuidesList.getSleepGuides());
    gridView.setAdapter(mAdapter);
    gridView.setOnItemClickListener(this);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    SleepGuide sleepGuide = mAdapter.getItem(position);
    Intent intent = new Intent(this, DisplayItemDetailsActivity.class);
    intent.putExtra("displayItemKey", sleepGuide);
    intent.putExtra("displayItemTitleKey", mSleepGuidesTitle);
    // Position is zero-based in the grid but sent one-based, so the third cell sends 3.
    intent.putExtra("displayItemPos", position + 1);
    startActivity(intent);
    overridePendingTransition( R.anim.open_activity_right_to_left,R.anim.fake_exit_animation);
  }
}
