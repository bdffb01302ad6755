/*
 * Shows a list of AppDataModel rows whose item layout comes from the MenuController's current main
 * template. addAll replaces the whole list and redraws it. Every view holder is created with the
 * same OnSectionItemClickedListener, so clicks from any row reach the owner through one callback
 * object.
 */
package com.ralvevex.app883.recycler.adapter.about;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.about.appdata.AppDataModel;
import com.ralvevex.app883.recycler.holder.about.AboutDataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AboutDataAdapter extends RecyclerView.Adapter<AboutDataViewHolder> {

    private final MenuController mMenuController;
    private final OnSectionItemClickedListener mOnSectionItemClickedListener;
    /**
     * The adapter's own list: addAll copies the elements in, so later changes to the caller's list
     * do not reach the rows.
     */
    private final List<AppDataModel> mAppDataModels = new ArrayList<>();

    public AboutDataAdapter(MenuController menuController, OnSectionItemClickedListener onSectionItemClickedListener) {
        mMenuController = menuController;
        mOnSectionItemClickedListener = onSectionItemClickedListener;
    }

    /**
     * Replaces rather than appends. The old rows are cleared first, and notifyDataSetChanged
     * redraws everything because no finer change is reported. An empty argument leaves zero rows.
     */
    public void addAll(List<AppDataModel> dataModels) {
        mAppDataModels.clear();
        mAppDataModels.addAll(dataModels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AboutDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout id is read from the template each time a holder is created, so a template
        // change only affects holders made after it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mMenuController.getMainTemplate().getAppDataLayoutId(), parent, false);
        return new AboutDataViewHolder(itemView, mOnSectionItemClickedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AboutDataViewHolder holder, int position) {
        holder.bind(mAppDataModels.get(position));
    }

    @Override
    public int getItemCount() {
        return mAppDataModels.size();
    }

    public interface OnSectionItemClickedListener {
        void onPhoneClicked();
        void onEmailClicked();
        void onLocationClicked();
    }
}
