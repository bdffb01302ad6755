/*
 * Connects MapActivity's bound fields and click handlers to the views under a root view. Each
 * required view is looked up by id and cast to its field type. The send and back views get
 * debouncing click listeners that call onSendLocationClicked and onBackClicked. unbind undoes all
 * of this once and then defers to the base binding.
 */
package com.ralvevex.app883.activity.maps;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseActivity_ViewBinding;

public class MapActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MapActivity target;

    /**
     * These keep the two clickable views so unbind can detach their listeners.
     */
    private View view2131297164;
    private View view2131296360;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        // Without an explicit root, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(MapActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FrameLayout.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        // One lookup serves both the field and the click handler; the description string names
        // them in the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.send_location_tv, "field 'mSendLocationTv' and method 'onSendLocationClicked'");
        target.mSendLocationTv = Utils.castView(view, R.id.send_location_tv, "field 'mSendLocationTv'", TextView.class);
        view2131297164 = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSendLocationClicked();
            }
        });
        target.mMarkerIv = Utils.findRequiredViewAsType(source, R.id.pick_marker_iv, "field 'mMarkerIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackButton' and method 'onBackClicked'");
        target.mBackButton = Utils.castView(view, R.id.back_btn, "field 'mBackButton'", ImageView.class);
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked();
            }
        });
        target.mLocationIconIv = Utils.findRequiredViewAsType(source, R.id.location_icon_iv, "field 'mLocationIconIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRootView = null;
        target.mAddressTv = null;
        target.mSendLocationTv = null;
        target.mMarkerIv = null;
        target.mBackButton = null;
        target.mLocationIconIv = null;

        // Removing the listeners stops the views from keeping references to the activity through
        // the anonymous classes.
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;

        super.unbind();
    }
}
