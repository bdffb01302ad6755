/*
 * Lists wish-list entries using holders created by the main template from MenuController.
 * setWishList replaces the contents and updateWishList appends a later page, each followed by a
 * full refresh.
 */
package com.ralvevex.app883.recycler.adapter.history;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.WishModel;
import com.ralvevex.app883.recycler.holder.history.wish.BaseMyWishListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyWishListAdapter extends RecyclerView.Adapter<BaseMyWishListViewHolder> {

    /**
     * Filled by copying elements, so the lists that callers pass in are not kept.
     */
    private final List<WishModel> mWishes = new ArrayList<>();
    private final MenuController mMenuController;

    public MyWishListAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public BaseMyWishListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mMenuController.getMainTemplate().createMyWishListAdapterViewHolder(parent, mMenuController);
    }

    @Override
    public void onBindViewHolder(BaseMyWishListViewHolder holder, int position) {
        holder.bind(mWishes.get(position));
    }

    @Override
    public int getItemCount() {
        return mWishes.size();
    }

    public void deleteProductFromWishList(WishModel wish) {
        // Located with indexOf, so the match uses WishModel equality. When there is no match
        // nothing is removed or notified; otherwise only that row is animated out.
        int position = mWishes.indexOf(wish);
        if (position != -1) {
            mWishes.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setWishList(List<WishModel> wishes) {
        mWishes.clear();
        mWishes.addAll(wishes);
        notifyDataSetChanged();
    }

    public void updateWishList(List<WishModel> wishes) {
        // Appends after the current entries without clearing them.
        mWishes.addAll(wishes);
        notifyDataSetChanged();
    }
}
