/*
 * Shows the quick tips in a grid and opens DisplayItemDetailsActivity for the tapped one. The tips
 * are read once from QuickTips.json into a static list. onCreate fills the adapter from that list
 * and makes this activity the grid's click listener. onItemClick then reads the tapped tip back
 * from the same adapter by position.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galrizo.android.R;
import com.galrizo.android.adapter.QuickTipsAdapter;
import com.galrizo.android.domain.QuickTips;
import com.galrizo.android.domain.QuickTipsList;

public final class QuickTipsActivity extends AbstractHomeItemActivity {

  private QuickTipsAdapter mAdapter;
  /**
   * Static, so the JSON is parsed only on the first onCreate in the process and reused by every
   * later instance.
   */
  private static QuickTipsList sQuickTipsList;

  private String mQuickTipsTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (sQuickTipsList == null) {
      sQuickTipsList =
          loadDataFromJson(QuickTipsList.class, "QuickTips.json");
    }

    setContentView(R.layout.activity_quick_tips);
    mQuickTipsTitle = getResources().getString(R.string.quick_tips_details_title);
    GridView gridView = (GridView) findViewById(R.id.quickTipsGridView);
    mAdapter = new QuickTipsAdapter(this);
    mAdapter.addAll(sQuickTipsList.getQuickTips());
    gridView.setAdapter(mAdapter);
    gridView.setOnItemClickListener(this);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    QuickTips quickTips = mAdapter.getItem(position);
    Intent intent = new Intent(this, DisplayItemDetailsActivity.class);
    intent.putExtra("displayItemKey", quickTips);
    intent.putExtra("displayItemTitleKey", mQuickTipsTitle);
    // The detail screen gets a one-based position: tapping the first cell (position 0) sends 1.
    intent.putExtra("displayItemPos", position + 1);
    startActivity(intent);
    overridePendingTransition( R.anim.open_activity_right_to_left,R.anim.fake_exit_animation);
  }
}
