/*
 * Shows ingredient rows for a purchase in a RecyclerView, binding each row from a
 * PurchaseAppProduct. The layout id comes from the main template's purchase-info ingredient entry,
 * and the controller is passed to each holder. Rows reflect the list last given to setModelList,
 * which getItemCount and onBindViewHolder index by position.
 */
package com.ralvevex.app883.recycler.adapter.profile;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.PurchaseAppProduct;
import com.ralvevex.app883.recycler.holder.profile.MyPurchaseInfoIngredientViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseInfoIngredientAdapter extends RecyclerView.Adapter<MyPurchaseInfoIngredientViewHolder> {

    private final MenuController mMenuController;
    private final List<PurchaseAppProduct> mModelList = new ArrayList<>();

    public MyPurchaseInfoIngredientAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public MyPurchaseInfoIngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the root layout params of the layout be resolved against it.
        View v = inflater.inflate(mMenuController.getMainTemplate().getPurchaseInfoProductIngredientLayoutId(), parent, false);
        return new MyPurchaseInfoIngredientViewHolder(v, mMenuController);
    }

    @Override
    public void onBindViewHolder(MyPurchaseInfoIngredientViewHolder holder, int position) {
        PurchaseAppProduct model = mModelList.get(position);
        holder.bindModel(model);
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    public void setModelList(List<PurchaseAppProduct> modelList) {
        mModelList.clear();
        mModelList.addAll(modelList);
        notifyDataSetChanged();
    }
}
