/*
 * Shows one of the user's apps with its name, icon and installed marker, and turns touches into
 * EventBus events. A tap posts an install request when the app is not installed and an open event
 * otherwise. A long press opens a popup menu whose delete item posts a delete event. All three
 * handlers read the app stored by bind, so bind must run before the item is touched.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.model.eventbus.store.AppClickedEvent;
import com.ralvevex.app883.model.eventbus.store.AppDeleteEvent;
import com.ralvevex.app883.model.eventbus.store.InstallAppClickedEvent;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.util.MultiplyClickPreventor;
import com.ralvevex.app883.util.PopupMenuHelper;
import com.ralvevex.app883.view.DownloadableIconView;

import org.greenrobot.eventbus.EventBus;

public class MyAppViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener,
        View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    @BindView(R.id.downloadable_icon)
    DownloadableIconView mDownloadableView;
    @BindView(R.id.title)
    TextView mTitleView;

    private App mApp;

    public MyAppViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void bind(App app, BaseContract contract) {
        mApp = app;
        mTitleView.setText(app.name());
        contract.getImageDownloader().downloadArtyGeekImage(app.iconName(),
                R.drawable.image_placeholder_transparent, mDownloadableView.iconView());
        mDownloadableView.setIsDownloaded(app.isInstalled());
    }

    @Override
    public void onClick(View view) {
        MultiplyClickPreventor.prevent(view);
        if (!mApp.isInstalled()) {
            // The install event also carries this row's icon view along with the app.
            EventBus.getDefault().post(new InstallAppClickedEvent(mApp, mDownloadableView));
        } else {
            EventBus.getDefault().post(new AppClickedEvent(mApp));
        }
    }

    @Override
    public boolean onLongClick(View view) {
        PopupMenuHelper.show(R.menu.menu_item_my_app, mDownloadableView, this);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_delete) {
            EventBus.getDefault().post(new AppDeleteEvent(mApp));
        }
        // Returning false for every item, the delete one included, reports the menu click as not
        // handled here.
        return false;
    }

}
