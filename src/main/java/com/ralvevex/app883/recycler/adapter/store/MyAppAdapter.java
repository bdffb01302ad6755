/*
 * Adapter that shows a list of App models as item_my_app rows. The binding of every row goes to
 * MyAppViewHolder, together with the shared BaseContract.
 */
package com.ralvevex.app883.recycler.adapter.store;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.recycler.holder.store.MyAppViewHolder;

import java.util.List;

public class MyAppAdapter extends RecyclerView.Adapter<MyAppViewHolder> {

    /**
     * The list is held by reference, not copied. Whoever changes it must notify this adapter.
     */
    private final List<App> mApps;
    private final BaseContract mBaseContract;

    public MyAppAdapter(List<App> apps, BaseContract baseContract) {
        mApps = apps;
        mBaseContract = baseContract;
    }

    @Override
    public MyAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_app, parent, false);
        return new MyAppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAppViewHolder holder, int position) {
        // The RecyclerView passes only positions below getItemCount, which is the list size, so
        // get cannot go out of range here.
        holder.bind(mApps.get(position), mBaseContract);
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }
}
