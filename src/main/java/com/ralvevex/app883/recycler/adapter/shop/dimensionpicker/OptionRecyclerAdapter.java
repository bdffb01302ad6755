/*
 * Shows the options of one DimensionsModel in a picker dialog as text or color rows, whose holders
 * come from the shop template through the MenuController. Each bound row gets a listener that
 * passes the tapped option and a clear flag straight on to the OnDimensionItemSelected callback
 * from the constructor. The option list is read from the model on every call, not copied.
 */
package com.ralvevex.app883.recycler.adapter.shop.dimensionpicker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder;
import com.ralvevex.app883.view.ItemPickerView;

public class OptionRecyclerAdapter extends RecyclerView.Adapter<BaseDialogPickerViewHolder> {

    private static final int VIEW_TYPE_TEXT = 0;
    private static final int VIEW_TYPE_COLOR = 1;

    private DimensionsModel mDimensionsModel;
    private ItemPickerView.OnDimensionItemSelected mOnDimensionItemSelected;
    private MenuController mMenuController;

    public OptionRecyclerAdapter(DimensionsModel dimensionsModel, ItemPickerView.OnDimensionItemSelected dimensionItemSelected, MenuController controller) {
        mDimensionsModel = dimensionsModel;
        mMenuController = controller;
        mOnDimensionItemSelected = dimensionItemSelected;
    }

    @Override
    public BaseDialogPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return mMenuController.getShopTemplate().getDialogPickerTextViewHolder(inflater, parent, mMenuController);
            case VIEW_TYPE_COLOR:
                return mMenuController.getShopTemplate().getDialogPickerColorViewHolder(inflater, parent, mMenuController);
            default:
                throw new IllegalStateException("There's no type that matches " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(final BaseDialogPickerViewHolder holder, int position) {
        Option option = mDimensionsModel.getOptions().get(position);
        // Builds a new forwarding listener on each bind; it carries no row data, only the shared
        // callback.
        holder.bind(option, createDimensionClickedListener());
    }

    @Override
    public int getItemViewType(int position) {
        Option option = mDimensionsModel.getOptions().get(position);
        // The mapping matches the other picker adapters, with type 0 giving color and types 1 to 8
        // giving text. Any other type throws, and the message prints the whole model rather than
        // the option.
        switch (option.getOptionType()) {
            case 0:
                return VIEW_TYPE_COLOR;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return VIEW_TYPE_TEXT;
            default:
                throw new IllegalStateException("Unknown item type for " + mDimensionsModel);
        }
    }

    @Override
    public int getItemCount() {
        return mDimensionsModel.getOptions().size();
    }

    private OnDimensionClickedListener createDimensionClickedListener() {
        // The lambda adapts this adapter's OnDimensionClickedListener to the ItemPickerView
        // callback and passes both arguments on unchanged.
        return (option, clearFlag) -> mOnDimensionItemSelected.onItemSelected(option, clearFlag);
    }

    /**
     * This is the callback type the row holders receive, and clearFlag passes through untouched to
     * the picker.
     */
    public interface OnDimensionClickedListener {
        void onDimensionClicked(Option option, boolean clearFlag);
    }
}
