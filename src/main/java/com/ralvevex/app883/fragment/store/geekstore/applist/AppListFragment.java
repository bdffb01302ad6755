/*
 * Shows one page of apps in a three-column grid, taking its list from the fragment arguments. When
 * an install click arrives over the EventBus, it starts the clicked icon's download animation and
 * asks the presenter to install the app. When the presenter reports back, the page completes or
 * cancels the animation, shows an error toast on failure and redraws the grid. The presenter is
 * created in onCreateView, before onViewCreated builds the adapter, and the bus subscription lasts
 * from onCreateView to onDestroyView.
 */
package com.ralvevex.app883.fragment.store.geekstore.applist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.eventbus.store.InstallAppClickedEvent;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.recycler.adapter.store.MyAppAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.ralvevex.app883.view.DownloadableIconView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class AppListFragment extends BaseFragment implements AppListContract.View {

    private final static String APPS_EXTRA = "APPS_EXTRA";

    private final static int SPAN_COUNT = 3;

    private MyAppAdapter mMyAppAdapter;
    private AppListContract.Presenter mPresenter;
    private BaseContract mBaseContract;

    @BindView(R.id.apps_recycler)
    RecyclerView mRecycler;

    public static AppListFragment newInstance(List<App> apps) {
        AppListFragment fragment = new AppListFragment();
        Bundle args = new Bundle();
        // The cast requires a Serializable list. GeekStoreFragment passes an ArrayList; a list
        // type that is not Serializable would throw ClassCastException here.
        args.putSerializable(APPS_EXTRA, (Serializable) apps);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must be set before setUpPresenter and the adapter run, because both use the activity's
        // BaseContract.
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_app_list, container, false);
        ButterKnife.bind(this, view);
        setUpPresenter();
        // Every page with a live view receives install events while it is registered.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setUpPresenter() {
        mPresenter = new AppListPresenter(this, mBaseContract.getRequestManager(),
                UniqueDeviceIdentifierProvider.get(getContext()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        Bundle args = getArguments();
        // Reads back the list stored by newInstance, so the fragment must be created through
        // newInstance for the arguments to exist.
        List<App> apps = (List<App>) args.getSerializable(APPS_EXTRA);
        mMyAppAdapter = new MyAppAdapter(apps, mBaseContract);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mRecycler.setAdapter(mMyAppAdapter);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onInstallAppSuccess(DownloadableIconView downloadableIconView) {
        Timber.d("onInstallAppSuccess");
        // The grid is redrawn only once the completion animation's callback runs, by which time
        // the presenter has already marked the app as installed.
        downloadableIconView.completeDownloading(() -> mMyAppAdapter.notifyDataSetChanged());
    }

    @Override
    public void onInstallAppFail(Integer code, String description, DownloadableIconView iconReplaceable) {
        Timber.d("onInstallAppFail");
        // Stops the animation first, then reports the error and redraws so the icon reflects the
        // reset installed flag.
        iconReplaceable.cancelDownloading();
        ErrorHelper.showToast(getContext(), code, description);
        mMyAppAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstallAppClickedEvent(InstallAppClickedEvent event) {
        DownloadableIconView downloadableIconView = event.downloadableIconView();
        // The animation starts before the request is sent, so it is already running when the
        // response arrives.
        downloadableIconView.startDownloading();
        mPresenter.installApp(event.getApp(), downloadableIconView);
    }
}
