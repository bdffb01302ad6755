/*
 * Lists a cart product's components, one IngredientCartViewHolder per Component. Each row layout
 * is inflated from the id the shop template supplies, and every holder gets the controller and the
 * same removal event builder passed to the constructor.
 */
package com.ralvevex.app883.recycler.adapter.shop.cart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.shop.CartComponentRemovedEvent;
import com.ralvevex.app883.model.shop.productdetails.Component;
import com.ralvevex.app883.recycler.holder.shop.ingredients.IngredientCartViewHolder;

import java.util.List;

public class CartSubProductAdapter extends RecyclerView.Adapter<IngredientCartViewHolder> {

    private final List<Component> mComponents;
    private final MenuController mMenuController;
    /**
     * One builder instance is shared by every row this adapter creates and is handed to each
     * holder for building a component-removed event.
     */
    private final CartComponentRemovedEvent.Builder mCartSubProductRemovedBuilder;

    public CartSubProductAdapter(List<Component> components, MenuController menuController,
                                 CartComponentRemovedEvent.Builder cartSubProductRemovedBuilder) {
        mComponents = components;
        mMenuController = menuController;
        mCartSubProductRemovedBuilder = cartSubProductRemovedBuilder;
    }

    @Override
    public IngredientCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching to the parent, because the RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                mMenuController.getShopTemplate().getIngredientCartItemLayoutId(), parent, false);
        return new IngredientCartViewHolder(view, mMenuController, mCartSubProductRemovedBuilder);
    }

    @Override
    public void onBindViewHolder(IngredientCartViewHolder holder, int position) {
        Component currComponent = mComponents.get(position);
        holder.bind(currComponent);
    }

    @Override
    public int getItemCount() {
        return mComponents.size();
    }
}
