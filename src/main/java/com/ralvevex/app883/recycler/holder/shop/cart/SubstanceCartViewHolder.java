/*
 * Cart row variant that lists the picked dimension's options in a nested list and removes the
 * product through a popup menu on its delete icon. Its views are found in onViewInflated during
 * the base constructor. That is why mDeleteOptionIv and mOptionsRecycler are already set when this
 * constructor builds the popup and the list.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.recycler.adapter.shop.cart.SubstanceCartOptionRecyclerAdapter;
import com.ralvevex.app883.util.Utils;

import java.util.ArrayList;

public class SubstanceCartViewHolder extends BaseCartViewHolder {

    private ImageView mDeleteOptionIv;
    private RecyclerView mOptionsRecycler;
    /**
     * The adapter is created once per holder in initRecycler and reused for every bind.
     */
    private SubstanceCartOptionRecyclerAdapter mAdapter;
    private PopupMenu mPopupMenu;
    private View mDivider;

    public SubstanceCartViewHolder(View view, MenuController menuController, OnUpdateListener onUpdateListener) {
        super(view, menuController, onUpdateListener);
        mPopupMenu = new PopupMenu(view.getContext(), mDeleteOptionIv);
        mPopupMenu.getMenuInflater().inflate(R.menu.menu_delete_product, mPopupMenu.getMenu());
        mPopupMenu.setOnMenuItemClickListener(mOnMenuItemClickListener);
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mOptionsRecycler.getContext());
        mAdapter = new SubstanceCartOptionRecyclerAdapter();
        mOptionsRecycler.setLayoutManager(manager);
        mOptionsRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onViewInflated(View view) {
        mDeleteOptionIv = (ImageView) view.findViewById(R.id.delete_option_iv);
        mOptionsRecycler = (RecyclerView) view.findViewById(R.id.options_recycler_view);
        mDivider = view.findViewById(R.id.divider);
    }

    @Override
    protected void onViewBind() {
        mDeleteOptionIv.setOnClickListener(v -> {
            mPopupMenu.show();
        });

        // Without a picked dimension, the adapter is given an empty list rather than null.
        if (mProduct.pickedDimension() != null) {
            mAdapter.addAll(mProduct.pickedDimension().getOptions());
        } else {
            mAdapter.addAll(new ArrayList<>());
        }

        // The divider follows the same rule the base class uses for its components list: it is
        // hidden when there are no picked components.
        if (Utils.isEmpty(mProduct.getPickedComponents())) {
            mDivider.setVisibility(View.GONE);
        } else {
            mDivider.setVisibility(View.VISIBLE);
        }

        mCounterHorizontalView.setStyle(1);
    }

    /**
     * This returns true for every item, so each menu click is consumed, but only the delete item
     * removes the product and refreshes the owner.
     */
    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener = item -> {
        if (item.getItemId() == R.id.delete_product_item) {
            onRemoveFromCartClicked();
        }
        return true;
    };
}
