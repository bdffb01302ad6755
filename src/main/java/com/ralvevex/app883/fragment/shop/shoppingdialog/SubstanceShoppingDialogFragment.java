/*
 * Substance-styled variant of the shopping dialog. It supplies its own layout and lets the menu
 * controller's main template style the buttons: continue shopping as a regular button and
 * go-to-cart as a stroked one.
 */
package com.ralvevex.app883.fragment.shop.shoppingdialog;

import android.os.Bundle;

import com.ralvevex.app883.R;

public class SubstanceShoppingDialogFragment extends BaseShoppingDialogFragment {

    /**
     * No values are put into the arguments bundle.
     */
    public static SubstanceShoppingDialogFragment newInstance() {
        Bundle args = new Bundle();

        SubstanceShoppingDialogFragment dialogFragment = new SubstanceShoppingDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected void initButton() {
        mMenuController.getBrandGradient();
        mMenuController.getMainTemplate().initButton(mContinueShoppingBtn, mMenuController);
        mMenuController.getMainTemplate().initStrokeButton(mGoToCartBtn, mMenuController);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_substance_shopping_dialog_fragment;
    }
}
