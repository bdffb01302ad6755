/*
 * Shows loyalty entries in a RecyclerView, one row per MyLoyaltyModel, inflated from
 * item_my_loyalty. setLoyalty fills the adapter's private list. getItemCount and onBindViewHolder
 * read that same list by position. Each new holder receives the menu controller given to the
 * constructor.
 */
package com.ralvevex.app883.recycler.adapter.loyalty;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.MyLoyaltyModel;
import com.ralvevex.app883.recycler.holder.loyalty.ProfileLoyaltyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProfileLoyaltyAdapter extends RecyclerView.Adapter<ProfileLoyaltyViewHolder> {

    private final MenuController mMenuController;
    private List<MyLoyaltyModel> mLoyalties = new ArrayList<>();
    
    public ProfileLoyaltyAdapter(MenuController menuController) {
        mMenuController = menuController;
    }
    
    @Override
    public ProfileLoyaltyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_my_loyalty, parent, false);
        return new ProfileLoyaltyViewHolder(view, mMenuController);
    }

    @Override
    public void onBindViewHolder(ProfileLoyaltyViewHolder holder, int position) {
        holder.bind(mLoyalties.get(position));
    }

    @Override
    public int getItemCount() {
        return mLoyalties.size();
    }
    
    public void setLoyalty(List<MyLoyaltyModel> loyalties) {
        // Clearing first means a call replaces the rows rather than adding to them. An empty list
        // leaves zero rows, and a null list makes addAll throw a NullPointerException.
        mLoyalties.clear();
        mLoyalties.addAll(loyalties);
        notifyDataSetChanged();
    }
}
