/*
 * Shows the user's notifications in a RecyclerView, one row per MyNotificationModel, inflated from
 * item_my_notification. setNotification fills the adapter's private list, which getItemCount and
 * onBindViewHolder read by position. Every holder created here gets the menu controller passed to
 * the constructor.
 */
package com.ralvevex.app883.recycler.adapter.notification;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.MyNotificationModel;
import com.ralvevex.app883.recycler.holder.notification.ProfileNotificationViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProfileNotificationAdapter extends RecyclerView.Adapter<ProfileNotificationViewHolder> {

    private final MenuController mMenuController;
    private List<MyNotificationModel> mNotifications = new ArrayList<>();

    public ProfileNotificationAdapter(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public ProfileNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against parent with attachToRoot false gives the row layout params that suit
        // the RecyclerView, while leaving it to the RecyclerView to attach the view.
        View view = inflater.inflate(R.layout.item_my_notification, parent, false);
        return new ProfileNotificationViewHolder(view, mMenuController);
    }

    @Override
    public void onBindViewHolder(ProfileNotificationViewHolder holder, int position) {
        holder.bind(mNotifications.get(position));
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    /**
     * The entries are copied into the adapter's own list, and then every row is rebound. Passing
     * an empty list clears the display.
     */
    public void setNotification(List<MyNotificationModel> notifications) {
        mNotifications.clear();
        mNotifications.addAll(notifications);
        notifyDataSetChanged();
    }
}
