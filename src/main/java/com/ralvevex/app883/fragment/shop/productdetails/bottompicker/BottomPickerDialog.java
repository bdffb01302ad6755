/*
 * A bottom sheet shows dimension values in a vertical list and reports picks and confirmation to a
 * listener. newInstance puts the full list and the current selection into the arguments and sets
 * the listener directly. onAttach takes the host activity as a MenuController and falls back to
 * the parent fragment as listener. setupDialog inflates and binds the layout, reads the arguments
 * back and fills the adapter, which updateValues can refresh only after that.
 */
package com.ralvevex.app883.fragment.shop.productdetails.bottompicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.recycler.adapter.shop.dimensionpicker.PickerValuesAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.ItemPickerView;

import java.io.Serializable;
import java.util.List;

public class BottomPickerDialog extends BottomSheetDialogFragment {

    private static final String DIMENSIONS_LIST_PREF = "DIMENSIONS_LIST_PREF";
    private static final String SELECTED_VALUES_LIST_PREF = "SELECTED_VALUES_LIST_PREF";

    public static final String TAG = BottomPickerDialog.class.getName();

    @BindView(R.id.picker_values_recycler)
    RecyclerView mValuesRecycler;
    @BindView(R.id.confirm_pick_btn)
    Button mConfirmPickButton;

    private ItemPickerView.OnDimensionItemSelected mOnDimensionItemSelected;
    private PickerValuesAdapter mPickerValuesAdapter;
    private List<DimensionsModel> mDimensionsModels;
    private List<DimensionsModel> mSelectedValues;
    private MenuController mMenuController;

    public static BottomPickerDialog newInstance(List<DimensionsModel> dimensionsModels,
                                                 List<DimensionsModel> selectedValues,
                                                 ItemPickerView.OnDimensionItemSelected onDimensionItemSelected) {
        Bundle args = new Bundle();
        // Both lists are cast to Serializable, so callers must pass serializable list
        // implementations or the cast throws ClassCastException.
        args.putSerializable(DIMENSIONS_LIST_PREF, (Serializable) dimensionsModels);
        args.putSerializable(SELECTED_VALUES_LIST_PREF, (Serializable) selectedValues);
        BottomPickerDialog bottomPickerDialog = new BottomPickerDialog();
        // The listener lives only in a field, not in the bundle, so a recreated dialog starts
        // without it until onAttach finds a parent fragment implementing the interface.
        bottomPickerDialog.setOnDimensionItemSelected(onDimensionItemSelected);
        bottomPickerDialog.setArguments(args);
        return bottomPickerDialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
        // A listener passed to newInstance takes precedence; the parent fragment is used only when
        // none was set.
        if (mOnDimensionItemSelected == null && getParentFragment() instanceof ItemPickerView.OnDimensionItemSelected) {
            mOnDimensionItemSelected = (ItemPickerView.OnDimensionItemSelected) getParentFragment();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.bottom_picker_layout, null);
        dialog.setContentView(view);
        // design_bottom_sheet is the support library's frame around the sheet content, so its
        // background is replaced here to show the custom drawable.
        FrameLayout frameLayout = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        frameLayout.setBackgroundResource(R.drawable.bottom_sheet_background);
        // Binding must happen before initDimensions and the button setup, since both use the bound
        // views.
        ButterKnife.bind(this, view);
        mDimensionsModels = (List<DimensionsModel>) getArguments().getSerializable(DIMENSIONS_LIST_PREF);
        mSelectedValues = (List<DimensionsModel>) getArguments().getSerializable(SELECTED_VALUES_LIST_PREF);
        initDimensions();
        // This relies on mMenuController having been set in onAttach, which runs before the dialog
        // is set up.
        mMenuController.getShopTemplate().initConfirmPickButton(mConfirmPickButton, mMenuController, getResources());
    }

    private void initDimensions() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mValuesRecycler.setLayoutManager(layoutManager);
        mPickerValuesAdapter = new PickerValuesAdapter(mMenuController, mOnDimensionItemSelected);
        mValuesRecycler.setAdapter(mPickerValuesAdapter);
        // With an empty selection the full dimension list is shown; with a selection of two items,
        // only those two are shown.
        List<DimensionsModel> dimensionsModels = Utils.isEmpty(mSelectedValues) ? mDimensionsModels : mSelectedValues;
        mPickerValuesAdapter.updateValues(dimensionsModels);
    }

    /**
     * Valid only after setupDialog has created the adapter; before that the adapter field is null.
     */
    public void updateValues(List<DimensionsModel> dimensionsModels) {
        mPickerValuesAdapter.updateValues(dimensionsModels);
    }

    private void setOnDimensionItemSelected(ItemPickerView.OnDimensionItemSelected onDimensionItemSelected) {
        mOnDimensionItemSelected = onDimensionItemSelected;
    }

    @OnClick(R.id.confirm_pick_btn)
    public void confirmPickClicked() {
        // Nothing here dismisses the dialog on confirm, so closing it is left to the listener that
        // receives this instance.
        mOnDimensionItemSelected.onConfirmClicked(this);
    }

    @OnClick(R.id.close_dialog_iv)
    public void closeDilogClicked() {
        // The close icon dismisses without notifying the listener.
        dismiss();
    }
}
