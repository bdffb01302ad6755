/*
 * Renders a row of profile category tabs and tracks which one is selected. addCategory appends a
 * tab for a category type. onBindViewHolder marks the tab at mLastChosenPosition as chosen and
 * attaches a click listener for that position. A click on a different tab moves the selection and
 * notifies the OnProfileCategoryChangeListener, while setCounter changes one tab's counter in
 * place and refreshes only that row.
 */
package com.ralvevex.app883.recycler.adapter.profile;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.profile.myprofile.OnProfileCategoryChangeListener;
import com.ralvevex.app883.model.account.AppProfile;
import com.ralvevex.app883.model.account.CategoryInformationModel;
import com.ralvevex.app883.recycler.holder.profile.ProfileTabViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProfileTabAdapter extends RecyclerView.Adapter<ProfileTabViewHolder> {

    private final MenuController mMenuController;
    private final AppProfile mAppProfile;
    private final OnProfileCategoryChangeListener mOnCategoryChangedListener;
    private final List<CategoryInformationModel> mModelList = new ArrayList<>();

    /**
     * This starts at 0, so the first tab added shows as chosen before any click.
     */
    private int mLastChosenPosition = 0;

    public ProfileTabAdapter(MenuController menuController, AppProfile appProfile,
                             OnProfileCategoryChangeListener onCategoryChangedListener) {
        mMenuController = menuController;
        mAppProfile = appProfile;
        mOnCategoryChangedListener = onCategoryChangedListener;
    }

    @Override
    public ProfileTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(mMenuController.getMainTemplate().getTabLayoutId(), parent, false);
        return new ProfileTabViewHolder(v, mMenuController, mAppProfile);
    }

    public void addCategory(int categoryType) {
        CategoryInformationModel model = new CategoryInformationModel(categoryType);
        mModelList.add(model);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProfileTabViewHolder holder, int position) {
        holder.bind(mModelList.get(position), mLastChosenPosition == position, onCategoryClickRegister(position));
    }

    private static final int NO_PICKED = 0;

    /**
     * Clicking the tab that is already chosen does nothing, so the listener fires only on a real
     * change. For example, with tab 0 chosen, a click on tab 2 refreshes rows 2 and 0, stores 2,
     * and then reports 2.
     */
    private OnCategoryClickListener onCategoryClickRegister(final int position) {
        return () -> {
            if (mLastChosenPosition != position) {
                setSelectedPosition(position);
                mOnCategoryChangedListener.onCategoryChanged(position);
            }
        };
    }

    /**
     * Both notifications only schedule rebinds, and these run after mLastChosenPosition is
     * updated. As a result, the new row binds as chosen and the old one as not chosen. Calling
     * this with the current position simply refreshes that row twice.
     */
    public void setSelectedPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(mLastChosenPosition);
        mLastChosenPosition = position;
    }

    // Decrements the counter of the first category with the given type
    public void setCounter(int categoryType) {
        for (CategoryInformationModel mCategoryModel : mModelList) {
            if (mCategoryModel.getCategoryType() == categoryType) {
                mCategoryModel.setCounter(mCategoryModel.getCounter() - 1);
                // indexOf finds the row to refresh, so only that tab rebinds with the new count.
                notifyItemChanged(mModelList.indexOf(mCategoryModel));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    public interface OnCategoryClickListener {
        void onCategoryClicked();
    }
}
