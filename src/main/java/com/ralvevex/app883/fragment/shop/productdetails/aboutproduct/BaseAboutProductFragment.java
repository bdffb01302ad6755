/*
 * Shows a product's list of Description entries, one title and text per row, in a vertical
 * RecyclerView inside a fragment whose layout, menu, toolbar and title handling are left to
 * subclasses. Callers put the list into the arguments with getArgumentsBundle. onCreateView then
 * inflates the subclass layout, binds views and calls onViewInflated. Next, onViewCreated reads
 * the list back, sets the title and fills the recycler. The hosting activity is kept as a
 * MenuController, which supplies the cart counter and, through its shop template, the row layout.
 */
package com.ralvevex.app883.fragment.shop.productdetails.aboutproduct;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.shop.productdetails.Description;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAboutProductFragment extends Fragment implements OnDrawerOptionEnabled {

    public static final String TAG = BaseAboutProductFragment.class.getCanonicalName();
    /**
     * Key under which the Description list is stored in the arguments; getArgumentsBundle writes
     * it and onViewCreated reads it, so both must use this same key.
     */
    private static final String DETAILS_LIST_PREF = "DETAILS_LIST_PREF";

    @BindView(R.id.about_product_recycler) RecyclerView mAboutProductRecycler;

    /**
     * Set in onAttach and used later for the cart counter, for the row layout in the adapter, and
     * by subclasses for toolbar setup.
     */
    protected MenuController mMenuController;
    private List<Description> mAboutProductModels;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag Android never calls onCreateOptionsMenu or onPrepareOptionsMenu for
        // this fragment, so no cart menu would appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding fills mAboutProductRecycler here, before initRecycler uses it in onViewCreated.
        ButterKnife.bind(this, rootView);

        // Subclasses find their toolbar views here, and setTitle relies on them in onViewCreated,
        // so this hook must stay ahead of that call.
        onViewInflated(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads back the list stored by getArgumentsBundle; it must be assigned before
        // initRecycler below uses it.
        mAboutProductModels = (List<Description>) getArguments().getSerializable(DETAILS_LIST_PREF);

        setTitle(getString(R.string.DETAILS));
        initRecycler();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Refreshes the cart counter in the menu each time the menu is prepared, not only when it
        // is first created.
        mMenuController.getProductCartManager().updateCounter(menu, mMenuController);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    private void initRecycler() {
        // When Utils.isEmpty reports the list empty, no layout manager or adapter is set and the
        // recycler shows nothing.
        if (!Utils.isEmpty(mAboutProductModels)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            AboutProductRecyclerAdapter recyclerAdapter = new AboutProductRecyclerAdapter(mMenuController);
            mAboutProductRecycler.setLayoutManager(layoutManager);
            mAboutProductRecycler.setAdapter(recyclerAdapter);
            // updateList copies the entries into the adapter's own list, so later changes to
            // mAboutProductModels do not reach the adapter.
            recyclerAdapter.updateList(mAboutProductModels);
        }
    }

    protected abstract void onViewInflated(View rootView);

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void setTitle(String title);

    @MenuRes
    protected abstract int getMenuId();

    public static class AboutProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_about_product_title_tv) TextView mAboutProductTitleTv;
        @BindView(R.id.item_about_product_description_tv) TextView mAboutProductDescriptionTv;

        AboutProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Description details) {
            mAboutProductTitleTv.setText(details.getTitle());
            mAboutProductDescriptionTv.setText(details.getText());
        }
    }

    private static class AboutProductRecyclerAdapter extends RecyclerView.Adapter<AboutProductViewHolder> {

        private MenuController mMenuController;
        /**
         * The adapter owns this list; updateList replaces its whole content and
         * notifyDataSetChanged redraws every row.
         */
        private List<Description> mAboutProductList = new ArrayList<>();

        AboutProductRecyclerAdapter(MenuController menuController) {
            mMenuController = menuController;
        }

        void updateList(List<Description> details) {
            mAboutProductList.clear();
            mAboutProductList.addAll(details);
            notifyDataSetChanged();
        }

        @Override
        public AboutProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(mMenuController.getShopTemplate().aboutProductItemLayoutId(), parent, false);
            return new AboutProductViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(AboutProductViewHolder holder, int position) {
            holder.bind(mAboutProductList.get(position));
        }

        @Override
        public int getItemCount() {
            return mAboutProductList.size();
        }
    }

    @NonNull
    protected static Bundle getArgumentsBundle(List<Description> details) {
        Bundle arguments = new Bundle();
        // The cast needs the given list to be Serializable, such as an ArrayList; any other List
        // type throws ClassCastException here.
        arguments.putSerializable(DETAILS_LIST_PREF, (Serializable) details);
        return arguments;
    }
}
