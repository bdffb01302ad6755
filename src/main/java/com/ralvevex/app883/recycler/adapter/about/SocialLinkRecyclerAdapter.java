/*
 * Shows SocialModel rows inflated from the fixed item_social_link layout. The MenuController is
 * not used to choose the layout; it is handed to each ItemSocialLinkViewHolder instead. addAll
 * replaces the list content and redraws all rows.
 */
package com.ralvevex.app883.recycler.adapter.about;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.about.SocialModel;
import com.ralvevex.app883.recycler.holder.about.ItemSocialLinkViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SocialLinkRecyclerAdapter extends RecyclerView.Adapter<ItemSocialLinkViewHolder> {

    /**
     * Rows in display order. addAll copies the elements in, so the caller's list is not kept.
     */
    private List<SocialModel> mSocialModels = new ArrayList<>();
    private MenuController mMenuController;

    public SocialLinkRecyclerAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    public void addAll(List<SocialModel> socialModels) {
        mSocialModels.clear();
        mSocialModels.addAll(socialModels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemSocialLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is fixed here, unlike the template-chosen layouts of the other adapters that
        // take a MenuController.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_link, parent, false);
        return new ItemSocialLinkViewHolder(viewItem, mMenuController);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSocialLinkViewHolder holder, int position) {
        holder.bind(mSocialModels.get(position));
    }

    @Override
    public int getItemCount() {
        return mSocialModels.size();
    }
}
