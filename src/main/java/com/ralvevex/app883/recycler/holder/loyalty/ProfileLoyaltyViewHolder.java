/*
 * Shows one loyalty entry in a RecyclerView row. The constructor binds the two text views through
 * ButterKnife, and bind copies the model's discount description and discount value into them.
 */
package com.ralvevex.app883.recycler.holder.loyalty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.MyLoyaltyModel;

public class ProfileLoyaltyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.loyalty_description)
    TextView mLoyaltyDescriptionView;

    @BindView(R.id.loyalty_value)
    TextView mLoyaltyValueView;

    private final MenuController mMenuController;

    public ProfileLoyaltyViewHolder(View itemView, MenuController controller) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = controller;
    }

    /**
     * Both texts are overwritten on every call, so a recycled row never keeps the values of an
     * earlier model.
     */
    public void bind(MyLoyaltyModel model) {
        mLoyaltyDescriptionView.setText(model.getDiscountDescription());
        mLoyaltyValueView.setText(model.getDiscountValue());
    }
}
