/*
 * Draws one category tab of the profile screen and reports clicks on it. bind styles the tab with
 * the controller's brand color, gradient and per-category icon, takes the title from a string
 * array indexed by category type, and looks up the category's item count in the AppProfile. The
 * count is also written back into the CategoryInformationModel. The listener passed to bind is
 * stored and called by the click handler.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.AppProfile;
import com.ralvevex.app883.model.account.CategoryInformationModel;
import com.ralvevex.app883.recycler.adapter.profile.ProfileTabAdapter;
import com.ralvevex.app883.view.profiletab.BaseProfileTabView;

public class ProfileTabViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tab_item)
    BaseProfileTabView mBaseProfileTabView;

    /**
     * This array is indexed directly by category type, so it needs an entry for each supported
     * type from 0 to 3.
     */
    @BindArray(R.array.profile_category_titles)
    String[] mDefaultTitles;

    private final MenuController mMenuController;
    private final AppProfile mAppProfile;
    private ProfileTabAdapter.OnCategoryClickListener mOnCategoryClickListener;

    public ProfileTabViewHolder(View itemView, MenuController menuController, AppProfile appProfile) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
        mAppProfile = appProfile;
    }

    public void bind(CategoryInformationModel infoModel, boolean selected, ProfileTabAdapter.OnCategoryClickListener categoryClickListener) {
        int categoryType = infoModel.getCategoryType();

        mBaseProfileTabView.setBrandColor(mMenuController.getBrandColor());
        mBaseProfileTabView.setIcon(mMenuController.getMainTemplate().getTabIcon(categoryType));
        // The title is read before getItemCounter validates the type. An unsupported type beyond
        // the array's length therefore fails here with an index exception, not with the
        // IllegalArgumentException below.
        mBaseProfileTabView.setTitle(mDefaultTitles[categoryType]);
        int counter = getItemCounter(categoryType);
        mBaseProfileTabView.setCounter(String.valueOf(counter));
        mBaseProfileTabView.setCardGradientBackground(mMenuController.getBrandGradient());

        // The count shown on the tab is stored in the model, so the model carries the same number
        // the tab displays.
        infoModel.setCounter(counter);
        // Every bind sets one of the two visual states, so a recycled tab never keeps its previous
        // selection look.
        if (selected) {
            mBaseProfileTabView.setSelected();
        } else {
            mBaseProfileTabView.setDefault();
        }

        mOnCategoryClickListener = categoryClickListener;
    }

    /**
     * Maps category type 0 to feeds, 1 to purchases, 2 to bookings and 3 to wishes; for example,
     * type 2 shows getAmountOfBookings. Any other value throws IllegalArgumentException.
     */
    private int getItemCounter(int categoryType) {
        int counter;

        switch (categoryType) {
            case 0:
                counter = mAppProfile.getAmountOfFeeds();
                break;
            case 1:
                counter = mAppProfile.getAmountOfPurchases();
                break;
            case 2:
                counter = mAppProfile.getAmountOfBookings();
                break;
            case 3:
                counter = mAppProfile.getAmountOfWishes();
                break;
            default:
                throw new IllegalArgumentException("CategoryType is not supported");
        }

        return counter;
    }

    /**
     * This handler relies on bind having stored a listener. Before the first bind,
     * mOnCategoryClickListener is null and a click throws NullPointerException.
     */
    @OnClick(R.id.tab_item)
    void onCategoryClicked() {
        mOnCategoryClickListener.onCategoryClicked();
    }
}
