/*
 * Blueberry-styled variant of the shopping dialog. It supplies its own layout, and in initButton
 * it tints both buttons with the brand colour from the menu controller.
 */
package com.ralvevex.app883.fragment.shop.shoppingdialog;

import android.os.Bundle;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorButtonHelper;

public class BlueberryShoppingDialogFragment extends BaseShoppingDialogFragment {

    /**
     * The arguments bundle is created empty and holds no values.
     */
    public static BlueberryShoppingDialogFragment newInstance() {
        Bundle args = new Bundle();

        BlueberryShoppingDialogFragment dialogFragment = new BlueberryShoppingDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected void initButton() {
        ColorButtonHelper.setColorSimpleButton(mMenuController.getBrandColor(), mContinueShoppingBtn, mGoToCartBtn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_blueberry_shopping_dialog_fragment;
    }
}
