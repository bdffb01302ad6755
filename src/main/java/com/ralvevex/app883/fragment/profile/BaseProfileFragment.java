/*
 * Base for profile screens: it inflates the layout a subclass names, binds its views through
 * ButterKnife, and runs a fixed setup sequence once the view exists. onViewCreated calls
 * getBundleData, initToolbar, initPresenter and requestProfileData in that order, so a subclass
 * can rely on arguments being read and its presenter existing before the data request goes out.
 * onResume refreshes the toolbar title through getTitle, which fills mTitle, and then
 * setToolbarTitle. The host activity, held as a MenuController, supplies image loading for
 * avatars, and onDestroyView unregisters from EventBus and releases the bindings.
 */
package com.ralvevex.app883.fragment.profile;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.util.CastHelper;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class BaseProfileFragment extends BaseFragment {

    /**
     * Index of the ViewFlipper child that holds the profile content; subclasses switch to it once
     * data has arrived.
     */
    private static final int CONTENT_CHILD = 1;

    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.collapse_toolbar) protected CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.content_container) protected CoordinatorLayout mContentContainer;
    @BindView(R.id.app_bar_layout) protected AppBarLayout mAppBarLayout;
    @BindView(R.id.profile_view_flipper) protected ViewFlipper mViewFlipper;

    protected String mTitle;

    protected Unbinder mUnbinder;

    protected MenuController mMenuController;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        Timber.d("onAttach");
        // The host activity is treated as a MenuController; subclasses use it for navigation,
        // settings and image loading.
        this.mMenuController = CastHelper.castActivity(context, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can null the bound view fields again.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Order matters: the presenter created in initPresenter must exist before
        // requestProfileData uses it, and the arguments are read first.
        getBundleData();
        initToolbar();
        initPresenter();
        requestProfileData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // getTitle works by side effect, assigning mTitle, which the next line hands to the
        // toolbar.
        getTitle();
        setToolbarTitle(mTitle);
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Implementations must store the result in mTitle rather than return it.
     */
    protected abstract void getTitle();

    protected abstract void setToolbarTitle(String title);

    protected abstract void initToolbar();

    protected abstract void initPresenter();

    protected abstract void getBundleData();

    protected abstract void requestProfileData();

    protected void displayViewFlipperContentChild() {
        mViewFlipper.setDisplayedChild(CONTENT_CHILD);
    }


    protected void initUserAvatar(ImageView userImage, String url) {
        mMenuController.getImageDownloader().downloadArtyGeekImage(url, R.drawable.round_image_placeholder,
                                                R.drawable.placeholder_user_image, userImage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        // Unregisters from the default EventBus before the view fields are cleared by unbind.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }
}
