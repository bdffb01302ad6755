/*
 * Product option picker that shows the picked options in a list and edits them in
 * BottomPickerDialog. setupPickerMode must run first, because it creates the adapter that every
 * option method uses. initPicker supplies the product, all dimension models and the listener.
 * showPicker opens the dialog with the dimensions matching the current selection. selectOption
 * toggles one option in the adapter and pushes the recomputed dimensions to the last dialog
 * opened.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.fragment.shop.productdetails.bottompicker.BottomPickerDialog;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.app883.recycler.adapter.shop.dimensionpicker.DimensionsAdapter;
import com.ralvevex.app883.util.ProductDimensionsHelper;
import com.ralvevex.app883.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the options picked for a product (colour, size...) and opens the bottom picker to change them.
 */
public class ItemPickerView extends LinearLayout {

    private TextView mTitleView;
    private RecyclerView mOptionsRecycler;
    /**
     * Created only by setupPickerMode and null before it.
     */
    private DimensionsAdapter mDimensionsAdapter;

    private ProductModel mProduct;
    /**
     * Empty until initPicker, so getDimensionsCount returns 0 before then.
     */
    private List<DimensionsModel> mDimensionsModels = new ArrayList<>();
    private OnDimensionItemSelected mOnDimensionItemSelected;
    /**
     * Keeps the last dialog shown, so selectOption can update it.
     */
    private BottomPickerDialog mPickerDialog;

    public interface OnDimensionItemSelected {

        // clearFlag: the option was selected and is cleared by this click
        void onItemSelected(Option option, boolean clearFlag);

        void onConfirmClicked(BottomPickerDialog dialog);
    }

    public ItemPickerView(Context context) {
        super(context);
        init(context);
    }

    public ItemPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.content_item_picker_view, this);
        mTitleView = (TextView) findViewById(R.id.item_picker_title);
        mOptionsRecycler = (RecyclerView) findViewById(R.id.item_picker_recycler);
    }

    public void setTitle(@StringRes int titleId) {
        mTitleView.setText(titleId);
    }

    public void setTitleVisibility(boolean visible) {
        mTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setupPickerMode(AbstractShopTemplate template) {
        mDimensionsAdapter = new DimensionsAdapter(template);
        // The template decides both the adapter's look and the list's layout manager.
        mOptionsRecycler.setLayoutManager(template.getDimensionsLayoutManager(getContext()));
        mOptionsRecycler.setAdapter(mDimensionsAdapter);
    }

    public void initPicker(ProductModel product, List<DimensionsModel> dimensionsModels,
                           OnDimensionItemSelected onDimensionItemSelected) {
        mProduct = product;
        // The caller's list is kept by reference, not copied.
        mDimensionsModels = dimensionsModels;
        mOnDimensionItemSelected = onDimensionItemSelected;
    }

    public void updateAvailableValue(List<Option> options) {
        // The options are passed straight to the adapter, which holds the shown and selected
        // values.
        mDimensionsAdapter.addAll(options);
    }

    public void showPicker(FragmentManager fragmentManager) {
        List<Option> selectedOptions = getSelectedOptions();
        // With nothing selected, the dialog gets null rather than an empty list.
        List<DimensionsModel> selectedValues = Utils.isEmpty(selectedOptions) ? null
                : ProductDimensionsHelper.getDimensionsModels(mProduct, selectedOptions);
        // The dialog gets the full dimension list, the current selection and the same listener
        // given to initPicker.
        mPickerDialog = BottomPickerDialog.newInstance(mDimensionsModels, selectedValues, mOnDimensionItemSelected);
        mPickerDialog.show(fragmentManager, BottomPickerDialog.TAG);
    }

    public void selectOption(Option option, boolean clearFlag) {
        // clearFlag true means the option was selected and this click clears it.
        mDimensionsAdapter.addOrRemoveOption(option, clearFlag);
        List<DimensionsModel> dimensionsModels = ProductDimensionsHelper.getDimensionsModels(mProduct, getSelectedOptions());
        // Before the first showPicker there is no dialog, and only the adapter changes.
        if (mPickerDialog != null) {
            mPickerDialog.updateValues(dimensionsModels);
        }
    }

    public List<Option> getSelectedOptions() {
        return mDimensionsAdapter.getSelectedOptions();
    }

    public int getDimensionsCount() {
        return mDimensionsModels.size();
    }
}
