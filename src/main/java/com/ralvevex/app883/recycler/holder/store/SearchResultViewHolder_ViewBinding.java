/*
 * Links a SearchResultViewHolder to its item view. It looks up the logo and name views, casts the
 * install-state view to ImageView, loads both install drawables and routes clicks on the install
 * view to onInstallClicked. It keeps its own reference to that view so unbind can detach the
 * listener. unbind runs once, clearing the holder link, the three view fields and the click
 * listener, and it throws IllegalStateException if already cleared.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class SearchResultViewHolder_ViewBinding implements Unbinder {

    private SearchResultViewHolder target;

    private View installStateView;

    @UiThread
    public SearchResultViewHolder_ViewBinding(final SearchResultViewHolder target, View view) {
        this.target = target;

        target.mAppLogoIv = Utils.findRequiredViewAsType(view, R.id.search_app_logo_iv, "field 'mAppLogoIv'", ImageView.class);
        target.mAppNameTv = Utils.findRequiredViewAsType(view, R.id.search_app_name_tv, "field 'mAppNameTv'", TextView.class);

        // The view is first found untyped because it serves two bindings, the field and the click
        // method, and is then cast for the field.
        View installStateViewTemp = Utils.findRequiredView(view, R.id.install_state_iv, "field 'mInstallStateIv' and method 'onInstallClicked'");
        target.mInstallStateIv = Utils.castView(installStateViewTemp, R.id.install_state_iv, "field 'mInstallStateIv'", ImageView.class);
        installStateView = installStateViewTemp;
        // ButterKnife's DebouncingOnClickListener passes on only the first of clicks that arrive
        // together, then calls doClick.
        installStateViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInstallClicked();
            }
        });

        Context context = view.getContext();

        target.mAppNotInstalledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_install_app);
        target.mAppInstalledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_installed_app);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAppLogoIv = null;
        target.mAppNameTv = null;
        target.mInstallStateIv = null;

        installStateView.setOnClickListener(null);
        installStateView = null;
    }
}
