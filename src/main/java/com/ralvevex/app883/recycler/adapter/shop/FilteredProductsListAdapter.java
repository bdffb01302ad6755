/*
 * Base for product lists that can be filtered by text. It owns the product list and hands that
 * list to a ProductsListFilter at construction. Subclasses only create and bind holders, reading
 * rows through getProductByPosition. getItemCount is final, so the row count is always the size of
 * mProducts.
 */
package com.ralvevex.app883.recycler.adapter.shop;

import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.filter.ProductsListFilter;
import com.ralvevex.app883.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class FilteredProductsListAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private List<ProductModel> mProducts = new ArrayList<>();

    private final ProductsListFilter mFilter;

    public FilteredProductsListAdapter(ProductsListFilter.OnFilterResultListener listener) {
        // The filter receives the list instance held at construction time.
        mFilter = new ProductsListFilter(mProducts, listener);
    }

    public void addAll(List<ProductModel> products) {
        mProducts.clear();
        mProducts.addAll(products);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing: 10 existing products plus 5 new ones give 15 rows.
     */
    public void updateList(List<ProductModel> products) {
        mProducts.addAll(products);
        notifyDataSetChanged();
    }

    public List<ProductModel> getProducts() {
        return mProducts;
    }

    public boolean isListEmpty() {
        return Utils.isEmpty(mProducts);
    }

    /**
     * Swaps the field without notifying, so the view changes only after a later notify call.
     */
    public void setList(List<ProductModel> products) {
        mProducts = products;
    }

    public void filterList(String filter) {
        mFilter.filter(filter);
    }

    /**
     * Package-private so that subclasses in this package can bind rows.
     */
    ProductModel getProductByPosition(int position) {
        return mProducts.get(position);
    }

    @Override
    public final int getItemCount() {
        return mProducts.size();
    }

    public boolean isEmpty() {
        return Utils.isEmpty(mProducts);
    }
}
