/*
 * Shows a cart's products in a RecyclerView, one row per ProductModel. Row holders come from the
 * shop template reached through the MenuController, which also receives the controller and the
 * update listener, and each holder fills itself through its own bind method.
 */
package com.ralvevex.app883.recycler.adapter.shop.cart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.recycler.holder.shop.cart.BaseCartViewHolder;

import java.util.List;

public class CartProductAdapter extends RecyclerView.Adapter<BaseCartViewHolder> {

    /**
     * This is the caller's own list, not a copy, and the row count and row data are read from it
     * on each call.
     */
    private final List<ProductModel> mList;
    private final MenuController mMenuController;
    private final OnUpdateListener mOnUpdateListener;

    public CartProductAdapter(List<ProductModel> list, MenuController menuController, OnUpdateListener onUpdateListener) {
        mList = list;
        mMenuController = menuController;
        mOnUpdateListener = onUpdateListener;
    }

    @Override
    public BaseCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return mMenuController.getShopTemplate().getCartViewHolder(inflater, parent, mMenuController, mOnUpdateListener);
    }

    @Override
    public void onBindViewHolder(BaseCartViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
