/*
 * Shows one shop category in a list row. bind stores the category, sets its name as the title and
 * asks the menu controller's image downloader to fill the preview. A tap on the row root asks the
 * navigation controller to open the stored category.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.ShopCategoryModel;

public class ShopCategoryViewHolder extends RecyclerView.ViewHolder {

    private final MenuController mMenuController;
    private ShopCategoryModel mCategory;
    @BindView(R.id.category_preview)
    ImageView mCategoryPreview;
    @BindView(R.id.category_title)
    TextView mTitle;

    public ShopCategoryViewHolder(View itemView, MenuController menuController) {
        super(itemView);
        // ButterKnife.bind fills the annotated view fields and wires the click handler, so it must
        // run before bind or any click.
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
    }

    @OnClick(R.id.shop_category_item_root)
    void onCategoryClicked() {
        // This opens whatever category the last bind stored. Before any bind, mCategory is still
        // null.
        mMenuController.getNavigationController().goShopCategory(mCategory);
    }

    public void bind(ShopCategoryModel category) {
        mCategory = category;
        mTitle.setText(mCategory.name());
        mMenuController.getImageDownloader().downloadArtyGeekImage(category.imageName(), mCategoryPreview);
    }
}
