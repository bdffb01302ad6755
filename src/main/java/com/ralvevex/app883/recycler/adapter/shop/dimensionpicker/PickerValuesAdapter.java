/*
 * Lists DimensionsModel entries in a picker, one row each, using a fixed item layout and
 * PickerValuesViewHolder. updateValues replaces the content, and every bound holder receives its
 * model and the selection callback given at construction, so a pick in any row reaches the same
 * listener.
 */
package com.ralvevex.app883.recycler.adapter.shop.dimensionpicker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.PickerValuesViewHolder;
import com.ralvevex.app883.view.ItemPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickerValuesAdapter extends RecyclerView.Adapter<PickerValuesViewHolder> {

    /**
     * updateValues copies the entries' references into this list, so adding to or clearing the
     * caller's list later leaves the rows alone.
     */
    private List<DimensionsModel> mDimensionsModels = new ArrayList<>();
    private ItemPickerView.OnDimensionItemSelected mOnDimensionItemSelected;
    private MenuController mMenuController;

    public PickerValuesAdapter(MenuController menuController, ItemPickerView.OnDimensionItemSelected dimensionItemSelected) {
        mMenuController = menuController;
        mOnDimensionItemSelected = dimensionItemSelected;
    }

    /**
     * Clears first so the result holds exactly the given models, then redraws every row.
     */
    public void updateValues(List<DimensionsModel> dimensionsModel) {
        mDimensionsModels.clear();
        mDimensionsModels.addAll(dimensionsModel);
        notifyDataSetChanged();
    }

    @Override
    public PickerValuesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_value, parent, false);
        return new PickerValuesViewHolder(view, mMenuController);
    }

    @Override
    public void onBindViewHolder(PickerValuesViewHolder holder, int position) {
        DimensionsModel dimensionsModel = mDimensionsModels.get(position);
        holder.bind(dimensionsModel, mOnDimensionItemSelected);
    }

    @Override
    public int getItemCount() {
        return mDimensionsModels.size();
    }
}
