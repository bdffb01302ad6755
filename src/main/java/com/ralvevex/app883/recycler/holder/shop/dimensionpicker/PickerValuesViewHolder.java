/*
 * Shows one dimension as a titled horizontal list of its options. bind sets the title and builds a
 * fresh OptionRecyclerAdapter from the dimension, the selection callback and the MenuController
 * given to the constructor. It then installs that adapter with a horizontal LinearLayoutManager.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.recycler.adapter.shop.dimensionpicker.OptionRecyclerAdapter;
import com.ralvevex.app883.view.ItemPickerView;
import com.ralvevex.app883.view.TitleListView;

public class PickerValuesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_item)
    TitleListView mTitleListView;

    /**
     * Kept from construction only so it can be handed to each new OptionRecyclerAdapter.
     */
    private MenuController mMenuController;

    public PickerValuesViewHolder(View itemView, MenuController menuController) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
    }

    public void bind(DimensionsModel dimensionModel, ItemPickerView.OnDimensionItemSelected itemSelected) {
        // A null dimension leaves the list as it was, including any adapter from an earlier bind.
        if (dimensionModel != null) {
            initTitleListView(dimensionModel, itemSelected);
        }
    }

    private void initTitleListView(DimensionsModel dimensionsModel, ItemPickerView.OnDimensionItemSelected itemSelected) {
        mTitleListView.setTitle(dimensionsModel.getTitle());
        // A new layout manager and adapter are made on each bind instead of being reused.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mTitleListView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        OptionRecyclerAdapter optionRecyclerAdapter = new OptionRecyclerAdapter(dimensionsModel, itemSelected, mMenuController);
        mTitleListView.initRecycler(linearLayoutManager, optionRecyclerAdapter);
    }
}
