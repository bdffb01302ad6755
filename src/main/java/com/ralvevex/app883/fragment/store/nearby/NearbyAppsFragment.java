/*
 * Hosts a map and a horizontal, snapping list of app cards, and keeps the two in step through a
 * NearbyAppsPresenter. On attach it takes request and image services from its activity. Once the
 * map view is bound it creates the presenter, builds the list, and asks the presenter to load
 * locations. When a list scroll settles, the fragment picks that app and tells the presenter,
 * which marks it on the map; a marker tap comes back through moveRecyclerToPosition. Install
 * clicks on a card go to the presenter, which calls updateCurrentCard when its request succeeds.
 */
package com.ralvevex.app883.fragment.store.nearby;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.recycler.adapter.store.nearby.NearbyAppAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ShowErrorSnackbarHelper;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;

import java.util.List;

import timber.log.Timber;

public class NearbyAppsFragment extends BaseFragment implements NearbyAppsContract.View,
        NearbyAppAdapter.OnInstallClickListener {

    public static final String TAG = NearbyAppsFragment.class.getSimpleName();

    @BindView(R.id.root_view)
    ConstraintLayout mRootView;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.shops_recycler)
    RecyclerView mShopsRecycler;

    private NearbyAppsContract.Presenter mPresenter;
    private BaseContract mBaseContract;
    private NearbyAppAdapter mNearbyAppAdapter;

    public static NearbyAppsFragment newInstance() {
        return new NearbyAppsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The activity must implement BaseContract; the presenter built in onViewCreated takes its
        // request manager and image downloader from it.
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initializes the map SDK with the application context before onCreateView inflates the
        // layout that holds the MapView.
        SDKInitializer.initialize(getContext().getApplicationContext());
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_nearby_apps, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here: the presenter needs the bound map, the adapter needs the presenter's
        // image downloader, and the location load pushes a list into that adapter.
        mMapView.showZoomControls(false);
        mPresenter = new NearbyAppsPresenter(this, getContext(), mMapView.getMap(), mBaseContract);
        initRecyclerView();
        mPresenter.attemptRequestLocation(this);
    }

    /**
     * The MapView must be told about resume, pause and destroy; this override and the next two
     * forward those events.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view hierarchy it belongs to, not with the fragment.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Builds a horizontal list whose LinearSnapHelper settles one card in place; the scroll
     * listener added here reads that settled card to pick the selected app.
     */
    private void initRecyclerView(){
        mNearbyAppAdapter = new NearbyAppAdapter(mPresenter.getImageDownloader());
        mNearbyAppAdapter.setOnInstallClickListener(this);
        LinearLayoutManager nearbyAppsRecyclerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mShopsRecycler.setLayoutManager(nearbyAppsRecyclerLayoutManager);
        mShopsRecycler.setItemAnimator(new DefaultItemAnimator());
        mShopsRecycler.setAdapter(mNearbyAppAdapter);
        mShopsRecycler.addOnScrollListener(onScrollListener(nearbyAppsRecyclerLayoutManager));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mShopsRecycler);
    }

    private RecyclerView.OnScrollListener onScrollListener(final LinearLayoutManager layoutManager){
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reacts only once scrolling has fully stopped, so the selection changes once per
                // settle and not on every frame. When no card is fully visible,
                // findFirstCompletelyVisibleItemPosition gives RecyclerView.NO_POSITION (-1), and
                // that value is passed on as it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelectedApp(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Timber.d("onRequestPermissionsResult");
        // Only the request code and grant results reach the presenter; the permission names are
        // dropped.
        mPresenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void showPermissionToast() {
        ShowToastHelper.show(getContext(), R.string.PERMISSION_LOCATION, ToastType.ERROR);
    }

    @Override
    public void showLoadLocationSnackBar() {
        // The snackbar action retries the location load through the presenter.
        ShowErrorSnackbarHelper.showSnackbar(mMapView, R.string.ERROR_NO_NETWORK,
                null, view -> mPresenter.loadLocations());
    }

    @Override
    public void showNoNetworkToast() {
        ShowToastHelper.show(getContext(), R.string.ERROR_NO_NETWORK, ToastType.ERROR);
    }

    @Override
    public void goBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void showRootView() {
        mRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateAppsList(List<App> list) {
        mNearbyAppAdapter.updateList(list);
    }

    /**
     * Called by the presenter after a marker tap. It scrolls the list to the tapped app, then runs
     * the same selection path as a settled scroll, so the presenter reselects that app and centers
     * the map on it.
     */
    @Override
    public void moveRecyclerToPosition(int position) {
        mShopsRecycler.scrollToPosition(position);
        updateSelectedApp(position);
    }

    /**
     * The adapter marks the card at this position first. The presenter then gets the adapter's
     * selected app, so the map follows whatever the adapter ended up selecting.
     */
    private void updateSelectedApp(int position){
        mNearbyAppAdapter.updateItemByPosition(position);
        mPresenter.updateSelectedApp(mNearbyAppAdapter.getSelectedApp());
    }

    @Override
    public void updateCurrentCard() {
        mNearbyAppAdapter.updateCurrentCard();
    }

    /**
     * Wired to the back button by the view binding class.
     */
    @OnClick(R.id.back_btn)
    public void onBackClick() {
        goBack();
    }

    /**
     * Gives the base fragment the presenter created in onViewCreated; before that it returns null.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The adapter's install-button callback is handed straight to the presenter, which chooses
     * between install and uninstall.
     */
    @Override
    public void onInstallClick(App app) {
        Timber.d("onInstallClick");
        mPresenter.onInstallClick(app);
    }
}
