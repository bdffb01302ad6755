/*
 * Attaches BaseCartViewHolder's annotated views and click handlers to a row and detaches them on
 * unbind. The constructor looks up each view by id in the source view and casts it, failing with
 * the description text if a view is missing or has the wrong type. The photo and title views are
 * also kept so that unbind can clear their click listeners.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.IntCounterHorizontalView;

public class BaseCartViewHolder_ViewBinding implements Unbinder {
    private BaseCartViewHolder target;

    /**
     * Both views are held only so unbind can remove their click listeners.
     */
    private View view2131296426;
    private View view2131296429;

    @UiThread
    public BaseCartViewHolder_ViewBinding(final BaseCartViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cart_product_photo, "field 'mProductPhotoView' and method 'onProductClicked'");
        target.mProductPhotoView = Utils.castView(view, R.id.cart_product_photo, "field 'mProductPhotoView'", ImageView.class);
        view2131296426 = view;
        // The photo and the title both route to onProductClicked. The debouncing listener drops
        // clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cart_product_title, "field 'mTitleView' and method 'onProductClicked'");
        target.mTitleView = Utils.castView(view, R.id.cart_product_title, "field 'mTitleView'", TextView.class);
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductClicked();
            }
        });
        target.mPriceView = Utils.findRequiredViewAsType(source, R.id.cart_product_price, "field 'mPriceView'", TextView.class);
        target.mOldPriceView = Utils.findRequiredViewAsType(source, R.id.cart_product_old_price, "field 'mOldPriceView'", TextView.class);
        target.mSubProductsRecycler = Utils.findRequiredViewAsType(source, R.id.sub_products_recycler, "field 'mSubProductsRecycler'", RecyclerView.class);
        target.mCartIngredientsView = Utils.findRequiredViewAsType(source, R.id.cart_ingredients_title, "field 'mCartIngredientsView'", TextView.class);
        target.mCounterHorizontalView = Utils.findRequiredViewAsType(source, R.id.counter_view, "field 'mCounterHorizontalView'", IntCounterHorizontalView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseCartViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the holder no longer references the row's views.
        target.mProductPhotoView = null;
        target.mTitleView = null;
        target.mPriceView = null;
        target.mOldPriceView = null;
        target.mSubProductsRecycler = null;
        target.mCartIngredientsView = null;
        target.mCounterHorizontalView = null;

        view2131296426.setOnClickListener(null);
        view2131296426 = null;
        view2131296429.setOnClickListener(null);
        view2131296429 = null;
    }
}
