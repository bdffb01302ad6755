/*
 * Lists the products of a purchase in a RecyclerView. Holder creation is handed entirely to the
 * main template, which returns a BaseMyPurchaseInfoProductViewHolder, so the template decides both
 * the row layout and the concrete holder type. The adapter only binds each PurchaseAppProduct by
 * position from the list set through setModelList.
 */
package com.ralvevex.app883.recycler.adapter.profile;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.PurchaseAppProduct;
import com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseInfoProductAdapter extends RecyclerView.Adapter<BaseMyPurchaseInfoProductViewHolder> {

    private final MenuController mMenuController;
    private final List<PurchaseAppProduct> mModelList = new ArrayList<>();

    public MyPurchaseInfoProductAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    public void setModelList(List<PurchaseAppProduct> purchaseProducts) {
        mModelList.clear();
        mModelList.addAll(purchaseProducts);
        notifyDataSetChanged();
    }

    @Override
    public BaseMyPurchaseInfoProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not passed on, so the template cannot vary the holder from row to row; every
        // row is built the same way.
        return mMenuController.getMainTemplate().createMyPurchaseInfoProductAdapterViewHolder(parent, mMenuController);
    }

    @Override
    public void onBindViewHolder(BaseMyPurchaseInfoProductViewHolder holder, int position) {
        holder.bindModel(mModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }
}
