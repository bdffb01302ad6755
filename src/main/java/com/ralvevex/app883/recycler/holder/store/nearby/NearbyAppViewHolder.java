/*
 * Fills one row of a nearby-apps list from an App: its icon is loaded through the shared
 * ImageDownloader with a placeholder, its name is set, and an install-state icon is chosen from
 * two drawables. Views and drawables are bound once in the constructor, so bind can be called
 * again each time the holder shows another app.
 */
package com.ralvevex.app883.recycler.holder.store.nearby;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.store.App;

public class NearbyAppViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image) ImageView mImage;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.install) ImageView mInstall;

    @BindDrawable(R.drawable.ic_install_app)
    Drawable mInstallImage;

    @BindDrawable(R.drawable.ic_installed_app)
    Drawable mInstalledImage;

    private ImageDownloader mImageDownloader;

    public NearbyAppViewHolder(View itemView, ImageDownloader downloader) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        mImageDownloader = downloader;
    }

    public void bind(App app) {
        mImageDownloader.downloadArtyGeekImage(app.iconName(), R.drawable.image_placeholder, mImage);
        mTitle.setText(app.name());
        setInstallState(app.isInstalled());
    }

    /**
     * Chooses between the two drawables that were loaded at construction, so switching state needs
     * no resource lookup.
     */
    private void setInstallState(boolean installed) {
        mInstall.setImageDrawable(installed ? mInstalledImage : mInstallImage);
    }
}
