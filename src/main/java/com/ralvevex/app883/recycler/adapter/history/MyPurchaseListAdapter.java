/*
 * Lists purchases using holders created by the main template from MenuController. setPurchases
 * stores the given list reversed, so [p1, p2, p3] becomes [p3, p2, p1], while updatePurchases adds
 * a later page at the end in the order given. deletePurchase removes one row by id and animates
 * only that removal.
 */
package com.ralvevex.app883.recycler.adapter.history;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyPurchaseListAdapter extends RecyclerView.Adapter<BaseMyPurchaseListViewHolder> {

    private final List<PurchaseModel> mPurchases = new ArrayList<>();
    private final MenuController mMenuController;

    public MyPurchaseListAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public BaseMyPurchaseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mMenuController.getMainTemplate().createPurchaseListAdapterViewHolder(parent, mMenuController);
    }

    @Override
    public void onBindViewHolder(BaseMyPurchaseListViewHolder holder, int position) {
        holder.bind(mPurchases.get(position));
    }

    @Override
    public int getItemCount() {
        return mPurchases.size();
    }

    public void deletePurchase(int purchaseId) {
        for (int i = 0; i < mPurchases.size(); i++) {
            PurchaseModel purchase = mPurchases.get(i);
            if (purchase.id() == purchaseId) {
                // Only the first purchase with the id is removed, and row i is reported to the
                // RecyclerView; an unknown id does nothing.
                mPurchases.remove(purchase);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void setPurchases(List<PurchaseModel> purchases) {
        mPurchases.clear();
        mPurchases.addAll(purchases);
        Collections.reverse(mPurchases);
        notifyDataSetChanged();
    }

    public void updatePurchases(List<PurchaseModel> purchases) {
        // No reversal here, unlike setPurchases, so an appended page keeps its incoming order.
        mPurchases.addAll(purchases);
        notifyDataSetChanged();
    }
}
