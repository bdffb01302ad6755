/*
 * Shows the sub-products handed in at construction, one row per entry. No method here changes that
 * list, so the rows follow whatever the caller's list holds. If the caller changes the list, it
 * must notify the adapter itself.
 */
package com.ralvevex.app883.recycler.adapter.shop;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.ShopSubProductModel;
import com.ralvevex.app883.recycler.holder.shop.PurchasedSubProductViewHolder;

import java.util.List;

public class PurchasedSubProductAdapter extends RecyclerView.Adapter<PurchasedSubProductViewHolder> {

    private final List<ShopSubProductModel> mSubProducts;
    private final MenuController mMenuController;

    public PurchasedSubProductAdapter(List<ShopSubProductModel> subProducts, MenuController menuController) {
        // Keeps the caller's list reference rather than a copy, so the caller's edits appear at
        // the next bind.
        mSubProducts = subProducts;
        mMenuController = menuController;
    }

    @Override
    public PurchasedSubProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view
                = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchased_sub_product, parent, false);
        // Every row uses the same purchased-sub-product layout; the view type is ignored.
        return new PurchasedSubProductViewHolder(view, mMenuController);
    }

    @Override
    public void onBindViewHolder(PurchasedSubProductViewHolder holder, int position) {
        // Reads from the caller's list, so shrinking that list without notifying can leave
        // positions past its end.
        ShopSubProductModel subProduct = mSubProducts.get(position);
        holder.bind(subProduct);
    }

    @Override
    public int getItemCount() {
        return mSubProducts.size();
    }
}
