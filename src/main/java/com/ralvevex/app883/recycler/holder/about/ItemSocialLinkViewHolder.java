/*
 * Shows one social link as an icon tinted with the brand color from MenuController. Tapping the
 * icon opens the link's URL through IntentUtils.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.about.SocialModel;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.IntentUtils;

public class ItemSocialLinkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.social_link_iv)
    ImageView mSocialLinkIv;

    private MenuController mMenuController;

    public ItemSocialLinkViewHolder(View view, MenuController menuController) {
        super(view);
        ButterKnife.bind(this, view);
        mMenuController = menuController;
    }

    public void bind(SocialModel socialModel) {
        mSocialLinkIv.setImageResource(socialModel.getSocialIconDrawableRes());
        // The brand color is read again on every bind, so a rebound item uses the current color.
        ColorFilterHelper.colorifyBackgroundShape(mSocialLinkIv, mMenuController.getBrandColor());
        // The listener is replaced on each bind and captures this socialModel, so a reused holder
        // opens its current item's link and not a previous one.
        mSocialLinkIv.setOnClickListener(view -> {
            IntentUtils.openUrl(mSocialLinkIv.getContext(), socialModel.getLink());
        });
    }
}
