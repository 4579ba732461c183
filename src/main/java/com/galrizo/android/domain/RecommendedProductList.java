/*
 * Maps a JSON object's "Recommended_products" array onto a list of RecommendedProduct for Gson.
 */
package com.galrizo.android.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RecommendedProductList
{
    /**
     * The key starts with a capital R, and Gson matches the key exactly, so the JSON must use that
     * case.
     */
    @SerializedName("Recommended_products")
    private List<RecommendedProduct> mRecommendedProducts;

    public List<RecommendedProduct> getRecommendedProducts()
    {
        return mRecommendedProducts;
    }

    public void setRecommendedProducts(List<RecommendedProduct> recommendedProducts)
    {
        mRecommendedProducts = recommendedProducts;
    }
}
