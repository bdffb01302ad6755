/*
 * Cart row variant with a swipe layout, a remove button and a read-only characteristic picker. All
 * three are found in onViewInflated and refreshed in onViewBind each time the base class binds a
 * product.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.view.View;
import android.widget.FrameLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.recycler.OnUpdateListener;
import com.ralvevex.app883.util.ProductDimensionsHelper;
import com.ralvevex.app883.view.ItemPickerView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class BlueberryCartViewHolder extends BaseCartViewHolder {

    private SwipeLayout mSwipeLayout;
    private FrameLayout mRemoveIcon;
    private ItemPickerView mItemPicker;

    public BlueberryCartViewHolder(View view, MenuController menuController, OnUpdateListener onUpdateListener) {
        super(view, menuController, onUpdateListener);
    }

    @Override
    protected void onViewInflated(View view) {
        mSwipeLayout = (SwipeLayout)view.findViewById(R.id.cart_product_swipe_layout);
        mRemoveIcon = (FrameLayout)view.findViewById(R.id.remove_from_cart_button);
        mItemPicker = (ItemPickerView)view.findViewById(R.id.cart_characteristic_picker);
    }

    @Override
    protected void onViewBind() {
        // Holders are recycled, so the swipe layout is reset on each bind and does not keep the
        // previous row's swipe state.
        mSwipeLayout.reset();
        mRemoveIcon.setOnClickListener(v -> {
            onRemoveFromCartClicked();
        });
        mCounterHorizontalView.setStyle(0);

        // The picker is shown and set up only when the product has some dimension and one has been
        // picked. It is made non-clickable and its title is hidden, so it only displays the picked
        // options.
        mItemPicker.setVisibility(mProduct.isAnyDimension() && mProduct.pickedDimension() != null ? View.VISIBLE : View.GONE);
        if (mProduct.isAnyDimension() && mProduct.pickedDimension() != null) {
            mItemPicker.setClickable(false);
            mItemPicker.setTitleVisibility(false);
            mItemPicker.setTitle(R.string.CHOOSE_CHARACTERISTIC);
            mItemPicker.initPicker(mProduct, ProductDimensionsHelper.getDimensionsModels(mProduct, mProduct.pickedDimension().getOptions()), null);
            mItemPicker.setupPickerMode(mMenuController.getShopTemplate());
            mItemPicker.updateAvailableValue(mProduct.pickedDimension().getOptions());
        }
    }
}
