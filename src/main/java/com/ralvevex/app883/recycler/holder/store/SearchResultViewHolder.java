/*
 * Renders one store search result: a logo, a name and an install-state icon that toggles when
 * tapped. bind stores the app model, requests its icon through the injected image downloader and
 * picks the icon that matches its installed flag. A tap flips the displayed state, posts an
 * InstallAppClickedEvent for the app, then flips the model's flag, so the icon and the model agree
 * after each tap.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.eventbus.store.InstallAppClickedEvent;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.util.MultiplyClickPreventor;

import org.greenrobot.eventbus.EventBus;

public class SearchResultViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_app_logo_iv)
    ImageView mAppLogoIv;
    @BindView(R.id.search_app_name_tv)
    TextView mAppNameTv;
    @BindView(R.id.install_state_iv)
    ImageView mInstallStateIv;

    @BindDrawable(R.drawable.ic_install_app)
    Drawable mAppNotInstalledDrawable;
    @BindDrawable(R.drawable.ic_installed_app)
    Drawable mAppInstalledDrawable;

    private App mAppModel;

    private ImageDownloader mImageDownloader;

    public SearchResultViewHolder(View itemView, ImageDownloader imageDownloader) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mImageDownloader = imageDownloader;
    }

    @OnClick(R.id.install_state_iv)
    void onInstallClicked() {
        MultiplyClickPreventor.prevent(mInstallStateIv);
        // The old state is read first because both the icon update and the model update use its
        // inverse. For an app not yet installed, the icon switches to the installed drawable and
        // the flag becomes true.
        boolean isAppInstalled = mAppModel.isInstalled();
        setInstallState(!isAppInstalled);
        // Unlike the event posted from the my-apps row, this one carries no icon view.
        EventBus.getDefault().post(new InstallAppClickedEvent(mAppModel, null));
        mAppModel.setIsInstalled(!isAppInstalled);
    }

    public void bind(App appModel) {
        mAppModel = appModel;

        mImageDownloader.downloadArtyGeekImage(appModel.iconName(),
                R.drawable.image_placeholder, mAppLogoIv);

        mAppNameTv.setText(appModel.name());
        setInstallState(mAppModel.isInstalled());
    }

    private void setInstallState(boolean isAppInstalled) {
        mInstallStateIv.setImageDrawable(isAppInstalled ? mAppInstalledDrawable : mAppNotInstalledDrawable);
    }

}
