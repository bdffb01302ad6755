/*
 * Shows a read-only list of a cart item's chosen options, each as either a text row or a color row
 * with its own fixed layout. The option's type number picks the view type, the view type picks the
 * layout and holder, and binding casts the holder back to that same class.
 */
package com.ralvevex.app883.recycler.adapter.shop.cart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.recycler.holder.shop.cart.ItemSubstanceColorOptionViewHolder;
import com.ralvevex.app883.recycler.holder.shop.cart.ItemSubstanceTextOptionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubstanceCartOptionRecyclerAdapter extends RecyclerView.Adapter {

    private static final int TEXT_VIEW_TYPE = 0;
    private static final int COLOR_VIEW_TYPE = 1;

    /**
     * The adapter owns this list, and addAll copies entries into it, so the caller's list stays
     * separate.
     */
    private List<Option> mOptionList = new ArrayList<>();

    public SubstanceCartOptionRecyclerAdapter() {
    }

    /**
     * Replaces the whole content and redraws every row, so an empty list clears the display.
     */
    public void addAll(List<Option> options) {
        mOptionList.clear();
        mOptionList.addAll(options);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Option option = mOptionList.get(position);
        // Option type 0 is shown as a color swatch, types 1..8 as text
        switch (option.getOptionType()) {
            // Option type numbers and view type values do not line up: option type 0 yields view
            // type 1, and types 1 to 8 yield view type 0. A type such as 9 or -1 throws, so that
            // option fails as soon as its row is laid out.
            case 0:
                return COLOR_VIEW_TYPE;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return TEXT_VIEW_TYPE;
            default:
                throw new IllegalArgumentException("Option type not found");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TEXT_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_substance_text_option, parent, false);
                return new ItemSubstanceTextOptionViewHolder(view);
            case COLOR_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_substance_color_option, parent, false);
                return new ItemSubstanceColorOptionViewHolder(view);
            default:
                throw new IllegalStateException("There's no type that matches " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again here so that the cast below matches the holder class
        // onCreateViewHolder built for the same type.
        int viewType = getItemViewType(position);
        Option option = mOptionList.get(position);

        switch (viewType) {
            case TEXT_VIEW_TYPE:
                ((ItemSubstanceTextOptionViewHolder) holder).bind(option);
                break;
            case COLOR_VIEW_TYPE:
                ((ItemSubstanceColorOptionViewHolder) holder).bind(option);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mOptionList.size();
    }
}
