/*
 * Narrows a product list by name for a search box. performFiltering walks the list given at
 * construction and collects each product whose normalized name contains the constraint.
 * publishResults then hands the collected list to the optional listener. Android's Filter runs the
 * first step on a worker thread and delivers the second on the UI thread.
 */
package com.ralvevex.app883.recycler.filter;

import android.widget.Filter;

import com.ralvevex.app883.model.shop.productdetails.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class ProductsListFilter extends Filter {

    /**
     * Held by reference as passed in, so edits the owner makes to this list are seen by the next
     * filtering pass.
     */
    private final List<ProductModel> mProductsList;
    private final List<ProductModel> mFilteredProductsList;

    private OnFilterResultListener mOnFilterResultListener;

    public interface OnFilterResultListener {
        void onFilterResult(List<ProductModel> products);
    }

    public ProductsListFilter(List<ProductModel> unfilteredList, OnFilterResultListener filterListener) {
        mProductsList = unfilteredList;
        mFilteredProductsList = new ArrayList<>();
        mOnFilterResultListener = filterListener;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A new list for every pass, so matches from an earlier query never carry into the next.
        List<ProductModel> filteredProducts = new ArrayList<>();

        FilterResults results = new FilterResults();
        for (ProductModel product : mProductsList) {
            // Only the product name is lowercased and trimmed, and the constraint is compared as
            // given. For example, the name " Green Tea" becomes "green tea", which contains "tea"
            // but not "Tea".
            if (product.getName().toLowerCase().trim().contains(constraint)) {
                filteredProducts.add(product);
            }
        }
        results.values = filteredProducts;
        results.count = filteredProducts.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The listener may be null, in which case the results are computed but dropped.
        if (mOnFilterResultListener != null) {
            mOnFilterResultListener.onFilterResult((List<ProductModel>) results.values);
        }
    }
}
