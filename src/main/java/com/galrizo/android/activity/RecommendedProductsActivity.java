/*
 * Lists recommended products from RecommendedProducts.json and opens
 * RecommendedProductsPreviewActivity for the tapped one. The parsed list is cached in a static
 * field, and the adapter is filled from it in onCreate. onItemClick reads the product back from
 * the adapter by position. It passes that product and a one-based position in the intent.
 */
package com.galrizo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galrizo.android.R;
import com.galrizo.android.adapter.RecommendedProductsAdapter;
import com.galrizo.android.custom.AbstractCommon;
import com.galrizo.android.domain.RecommendedProduct;
import com.galrizo.android.domain.RecommendedProductList;

public class RecommendedProductsActivity extends AbstractCommon implements
    AdapterView.OnItemClickListener {

  private RecommendedProductsAdapter mRecommendedProductsAdapter;
  /**
   * Static, so the JSON asset is parsed once per process and shared by every later instance of
   * this screen.
   */
  private static RecommendedProductList sRecommendedProductList;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (sRecommendedProductList == null) {
      sRecommendedProductList =
          loadDataFromJson(RecommendedProductList.class, "RecommendedProducts.json");
    }
    setContentView(R.layout.activity_recommended_products);
    ListView listView = (ListView) findViewById(R.id.recommendedProductsListView);
    mRecommendedProductsAdapter = new RecommendedProductsAdapter(this);
    mRecommendedProductsAdapter.addAll(sRecommendedProductList.getRecommendedProducts());
    listView.setAdapter(mRecommendedProductsAdapter);
    listView.setOnItemClickListener(this);

    setHeading("Recommended Products");
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    RecommendedProduct recommendedProduct = mRecommendedProductsAdapter.getItem(position);
    Intent intent = new Intent(this, RecommendedProductsPreviewActivity.class);
    // This key must match the one RecommendedProductsPreviewActivity reads with
    // getParcelableExtra, so RecommendedProduct has to be passable as a Parcelable extra.
    intent.putExtra("recommendedProductKey", recommendedProduct);
    intent.putExtra("displayItemPos", position + 1);
    startActivity(intent);
    overridePendingTransition( R.anim.open_activity_right_to_left,R.anim.fake_exit_animation);
  }
}
