/*
 * Holds one row for a category of sub-products. The constructor binds the title view and keeps the
 * product and menu controller it is given. bind stores the category and shows its name in the
 * title view, and a click on the category root is routed to onCategoryClicked.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.ShopProductModel;
import com.ralvevex.app883.model.shop.ShopSubProductsCategory;

import es.dmoral.toasty.R;

public class SubProductCategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * The id comes from the es.dmoral.toasty R class imported above, not from the app's own R.
     */
    @BindView(R.id.title)
    TextView mTitleView;

    private final MenuController mMenuController;
    private final ShopProductModel mProduct;
    private ShopSubProductsCategory mCategory;

    public SubProductCategoryViewHolder(View itemView, ShopProductModel product, MenuController menuController) {
        super(itemView);
        // Binding must happen first, because bind writes to mTitleView.
        ButterKnife.bind(this, itemView);
        mProduct = product;
        mMenuController = menuController;
    }

    public void bind(ShopSubProductsCategory category) {
        mCategory = category;
        mTitleView.setText(mCategory.name());
    }

    @OnClick(R.id.category_root)
    void onCategoryClicked() {

    }
}
