/*
 * Shows the user's wish list as a pull-to-refresh, paginated RecyclerView and deletes wishes after
 * a confirmation dialog, leaving the network calls to MyWishListPresenter and rendering its
 * callbacks. Subclasses supply the layout and may extend the recycler setup. The host activity is
 * read in onAttach. onViewCreated registers with EventBus, builds the presenter and views, and
 * then requests the first page. onDestroyView unregisters and unbinds. A WishDeleteEvent opens the
 * dialog; a confirmed deletion comes back through onProductRemovedFromWishList.
 */
package com.ralvevex.app883.fragment.history.mywishlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.eventbus.ErrorDeletingEvent;
import com.ralvevex.app883.model.eventbus.TryAgainEvent;
import com.ralvevex.app883.model.eventbus.profile.WishDeleteEvent;
import com.ralvevex.app883.model.eventbus.shop.WishDeletedEvent;
import com.ralvevex.app883.model.history.WishModel;
import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener;
import com.ralvevex.app883.recycler.adapter.history.MyWishListAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ShowErrorSnackbarHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.builder.ConfirmationDialogBuilder;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseMyWishListFragment extends BaseFragment implements MyWishListContract.View {

    /**
     * These are assigned by ButterKnife in onCreateView and nulled in onDestroyView, so they are
     * valid only while the view exists.
     */
    @BindView(R.id.swipe_layout)    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.root)            FrameLayout mRoot;
    @BindView(R.id.recycler)        RecyclerView mRecycler;

    /**
     * The host activity cast in onAttach. It supplies the brand colour, and it is passed to the
     * presenter, the adapter and the dialog builder.
     */
    private MenuController mMenuController;
    private MyWishListContract.Presenter mPresenter;
    private MyWishListAdapter mAdapter;

    private Unbinder mUnbinder;
    /**
     * mIsLoading is true from a refresh or page request until the success or error callback.
     * mIsLast copies the last response's isLast. Together they stop scroll-triggered paging while
     * a request is in flight or after the final page.
     */
    private boolean mIsLoading;
    private boolean mIsLast;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The layout must contain views with ids swipe_layout, root and recycler, because all three
     * bindings are required.
     */
    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Registration here is paired with unregistration in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
        // A new presenter is made for each view, so its page cursor starts empty and must exist
        // before the request below.
        mPresenter = new MyWishListPresenter(this, mMenuController);
        initRefreshLayout();
        initRecycler();
        // The first load goes straight to the presenter, so the spinner and mIsLoading are not set
        // for it. With false, the presenter clears its cursor and the result replaces the
        // adapter's list.
        mPresenter.requestWishesPaginationInfo(false);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Overrides must call this first, because it creates the layout manager and adapter that later
     * setup builds on.
     */
    @CallSuper
    protected void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new MyWishListAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);
        mRecycler.addOnScrollListener(new RecyclerBottomScrolledListener(layoutManager, this::recyclerBottomReached));
    }

    private void recyclerBottomReached() {
        // Reaching the bottom loads the next page only when no request is pending and the last
        // response was not the final page.
        if (!mIsLast && !mIsLoading) getWishesPaginationInfo(true);
    }

    /**
     * With true, the presenter continues from its stored cursor and results are appended. With
     * false, it reloads from the start and results replace the list.
     */
    private void getWishesPaginationInfo(boolean isPagination) {
        mPresenter.requestWishesPaginationInfo(isPagination);
        mRefreshLayout.setRefreshing(true);
        mIsLoading = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.destroyDrawingCache();
        mRefreshLayout.clearAnimation();
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Pull-to-refresh always reloads from the first page.
        getWishesPaginationInfo(false);
    }

    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView");
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onProductRemovedFromWishList(WishModel wishModel) {
        // The server has confirmed removal. A WishDeletedEvent lets other subscribers react, and
        // the item is then dropped from the adapter.
        ShowToastHelper.show(getContext(), R.string.PRODUCT_REMOVED_FROM_WISH, ToastType.SUCCESS);
        EventBus.getDefault().post(new WishDeletedEvent());
        mAdapter.deleteProductFromWishList(wishModel);
    }

    @Override
    public void showErrorToast(@StringRes Integer errorMessage, String serverMessage) {
        Timber.d("showErrorToast");
        // Both the delete and the load requests share this path. Clearing mIsLoading lets a later
        // scroll retry paging, and ErrorDeletingEvent is posted whichever request failed.
        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;
        EventBus.getDefault().post(new ErrorDeletingEvent());
        // The snackbar action does not retry directly; it posts a TryAgainEvent for subscribers.
        ShowErrorSnackbarHelper.showSnackbar(mRoot, errorMessage, serverMessage, v -> EventBus.getDefault().post(new TryAgainEvent()));
    }

    @Override
    public void onWishListPaginationInfoRequestSuccess(PaginationResponse<WishModel> response, boolean isPagination) {
        Timber.d("onWishListPaginationInfoRequestSuccess");
        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;
        mIsLast = response.isLast();
        List<WishModel> wishList = response.getData();
        // If a reload returns no items, the list is hidden. If a paginated page returns none, the
        // rows already shown stay as they are.
        if (Utils.isEmpty(wishList)) {
            if (!isPagination) mRecycler.setVisibility(View.GONE);
        } else {
            mRecycler.setVisibility(View.VISIBLE);
            // Pages fetched by scrolling go to updateWishList, while reloads go to setWishList.
            if (isPagination) mAdapter.updateWishList(wishList);
            else mAdapter.setWishList(wishList);
        }
    }

    /**
     * This runs on the main thread because it builds a dialog. Nothing is requested until the user
     * taps Delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishDeleteEventReceived(WishDeleteEvent event) {
        new ConfirmationDialogBuilder(getContext(), mMenuController)
                .setTitle(R.string.CONFIRMATION)
                .setDescription(R.string.WOULD_YOU_LIKE_TO_DELETE_WISH)
                .setNegativeButton(R.string.CANCEL, (dialog) -> dialog.dismiss())
                .setPositiveButton(R.string.DELETE, (dialog) -> {
                    dialog.dismiss();
                    mPresenter.requestDeleteFromWishList(event.getWish());
                }).show();
    }
}
