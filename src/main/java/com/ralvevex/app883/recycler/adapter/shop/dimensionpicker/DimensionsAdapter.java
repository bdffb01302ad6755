/*
 * Holds and displays Option entries for a dimension picker, drawing text or color rows with
 * holders from the given shop template. Callers fill it with addAll, can mark entries that match
 * earlier DimensionsModel choices, and can add or remove single entries, where an added entry
 * replaces any entry with the same name. getSelectedOptions hands back the live list the rows are
 * drawn from.
 */
package com.ralvevex.app883.recycler.adapter.shop.dimensionpicker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DimensionsAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_TEXT = 0;
    private static final int VIEW_TYPE_COLOR = 1;

    private List<Option> mOptionList = new ArrayList<>();
    private AbstractShopTemplate mTemplate;

    public DimensionsAdapter(AbstractShopTemplate template) {
        mTemplate = template;
    }

    public void addAll(List<Option> options) {
        mOptionList.clear();
        mOptionList.addAll(options);
        notifyDataSetChanged();
    }

    /**
     * For each model, an option in this list that the model also holds, judged by Option's own
     * equality, gets its picker value state set to 0 for each model option with an equal value.
     * Rows are redrawn only when notifyDataSetChanged is true.
     */
    public void setPreviousSelectedOptions(List<DimensionsModel> dimensionsModelList, boolean notifyDataSetChanged) {
        for (DimensionsModel dimensionsModel : dimensionsModelList) {
            List<Option> options = dimensionsModel.getOptions();
            for (Option option : mOptionList) {
                if (options.contains(option)) {
                    for (Option modelOption : options) {
                        if (modelOption.getValue().equals(option.getValue())) {
                            option.setPickerValueState(0);
                        }
                    }
                }
            }
        }
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * A true flag removes the option, and false adds it through cleverAdd. Neither branch calls
     * notify, so the rows change only after a later notify.
     */
    public void addOrRemoveOption(Option option, boolean addOrRemoveFlag) {
        if (addOrRemoveFlag) {
            mOptionList.remove(option);
        } else {
            cleverAdd(option);
        }
    }

    // Replaces any option with the same name before adding the new one
    private void cleverAdd(Option option) {
        // An explicit Iterator lets entries be removed inside the loop without a
        // ConcurrentModificationException. Example: with options named Size then Color, adding a
        // new Size option drops the old one and appends the new one, giving Color, Size.
        for (Iterator<Option> iter = mOptionList.iterator(); iter.hasNext(); ) {
            Option optionRemove = iter.next();
            if (optionRemove.getName().equals(option.getName())) {
                iter.remove();
            }
        }
        mOptionList.add(option);
    }

    public List<Option> getSelectedOptions() {
        // Returns the adapter's own list, not a copy, so changes made through it alter what the
        // rows show.
        return mOptionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return mTemplate.getDimensionTextViewHolder(inflater, parent);
            case VIEW_TYPE_COLOR:
                return mTemplate.getDimensionColorViewHolder(inflater, parent);
            default:
                throw new IllegalStateException("There's no type that matches " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Tells the holder whether this row is the final one; with three options, only position 2
        // gets true.
        boolean lastItem = position == getItemCount() - 1;
        Option option = mOptionList.get(position);
        switch (type) {
            case VIEW_TYPE_TEXT:
                BaseDimensionViewHolder textViewHolder = (BaseDimensionViewHolder)holder;
                textViewHolder.bind(option, lastItem);
                break;
            case VIEW_TYPE_COLOR:
                BaseDimensionViewHolder colorViewHolder = (BaseDimensionViewHolder)holder;
                colorViewHolder.bind(option, lastItem);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Option option = mOptionList.get(position);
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
                throw new IllegalStateException("Unknown item type for " + option);
        }
    }

    @Override
    public int getItemCount() {
        return mOptionList.size();
    }
}
