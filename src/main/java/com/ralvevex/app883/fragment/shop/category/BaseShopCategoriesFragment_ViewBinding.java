/*
 * Connects the base categories fragment to its inflated layout. The constructor looks up four
 * required views and stores them in the fragment's fields, then reads the title string from the
 * view's resources. unbind nulls the view fields so the fragment no longer holds them after its
 * view is destroyed. Subclass bindings call this constructor first and this unbind last.
 */
package com.ralvevex.app883.fragment.shop.category;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.view.BrandPlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;
import com.google.android.gms.R;

public class BaseShopCategoriesFragment_ViewBinding implements Unbinder {
    private BaseShopCategoriesFragment target;

    @UiThread
    public BaseShopCategoriesFragment_ViewBinding(BaseShopCategoriesFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a subclass layout lacking any of these views fails at bind time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.recycler_view, "field 'mRecycler'", RecyclerViewWithEmptyPlaceholder.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.empty_placeholder, "field 'mPlaceholder'", BrandPlaceholderView.class);

        // The title is read through the view's context, so it follows that context's locale and
        // configuration.
        Resources res = source.getContext().getResources();
        target.mTitle = res.getString(com.ralvevex.app883.R.string.SHOP_CATEGORIES);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseShopCategoriesFragment target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call fails the check above; mTitle
        // is a plain string and is left in place.
        this.target = null;

        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mRecycler = null;
        target.mPlaceholder = null;
    }
}
