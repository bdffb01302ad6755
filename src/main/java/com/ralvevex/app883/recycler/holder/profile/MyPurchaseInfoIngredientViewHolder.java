/*
 * Shows one product line of a purchase: image, name, formatted price and quantity text. The
 * constructor binds four views and keeps the MenuController, which supplies both the image
 * downloader and the template placeholder passed with each load. bindModel runs initContent, which
 * loads the picture first and then sets the three texts.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.PurchaseAppProduct;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.Utils;

public class MyPurchaseInfoIngredientViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ingredient_image)
    ImageView mIngredientImage;

    @BindView(R.id.ingredient_title)
    TextView mIngredientTitle;

    @BindView(R.id.ingredient_price)
    TextView mIngredientPrice;

    @BindView(R.id.ingredients_amount)
    TextView mIngredientsAmount;

    private MenuController mMenuController;

    public MyPurchaseInfoIngredientViewHolder(View itemView, MenuController controller) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = controller;
    }

    public void bindModel(PurchaseAppProduct appProduct) {
        initContent(appProduct);
    }

    private void initContent(PurchaseAppProduct appProduct) {
        initPic(appProduct);
        mIngredientTitle.setText(appProduct.getName());
        mIngredientPrice.setText(PriceFormatter.format(appProduct.getCurrency(), appProduct.getPrice()));
        // The amount is formatted into the Q_TY_WITH_NUMBER string resource, which is read through
        // the text view's own context.
        mIngredientsAmount.setText(mIngredientsAmount.getContext().getResources().
                getString(R.string.Q_TY_WITH_NUMBER, appProduct.getAmount()));
    }

    private void initPic(PurchaseAppProduct appProduct) {
        // The image name stays empty when the product has no files, so getImageName is consulted
        // only when files exist. In that case the downloader receives the empty name along with
        // the placeholder.
        String imageName = "";
        if (!Utils.isEmpty(appProduct.getFiles())) {
            imageName = appProduct.getImageName();
        }
        // Here the placeholder comes from the main template rather than from a fixed drawable, as
        // in the other rows.
        mMenuController.getImageDownloader().downloadArtyGeekImage(imageName,
                mMenuController.getMainTemplate().getPlaceholderImage(),
                mIngredientImage);
    }
}
