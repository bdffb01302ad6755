/*
 * Shows the user's purchases as a paged list with pull-to-refresh, load-on-scroll and deletion.
 * onViewCreated creates a MyPurchaseListPresenter and asks it for the first page. Reaching the
 * bottom of the list requests the next page, and pulling to refresh reloads from the start.
 * Results arrive in onPurchasesPaginationInfoRequestSuccess, which replaces or appends the
 * adapter's rows. Delete requests come in as PurchaseDeleteEvent on the EventBus, go through the
 * presenter, and on success remove the row. mIsLoading and mIsLast gate further page requests.
 * Subclasses only choose the layout.
 */
package com.ralvevex.app883.fragment.history.mypurchaselist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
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
import com.ralvevex.app883.model.eventbus.shop.PurchaseDeleteEvent;
import com.ralvevex.app883.model.eventbus.shop.PurchaseDeletedEvent;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener;
import com.ralvevex.app883.recycler.adapter.history.MyPurchaseListAdapter;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ShowErrorSnackbarHelper;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseMyPurchaseListFragment extends BaseFragment implements MyPurchaseListContract.View {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.root)
    FrameLayout mRoot;
    @BindView(R.id.card)
    CardView mCard;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private MyPurchaseListAdapter mAdapter;
    private MenuController mMenuController;
    private MyPurchaseListContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    /**
     * True from the moment getPurchasesPaginationInfo starts a request until that request
     * succeeds, or until an error arrives while the spinner is showing.
     */
    private boolean mIsLoading;
    /**
     * Copied from the latest response; once it is true, scrolling to the bottom requests no more
     * pages until a refresh response sets it again.
     */
    private boolean mIsLast;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // Set here, before onViewCreated, which needs it for the presenter, the brand colour and
        // the adapter.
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Registration is tied to the view's lifetime: it happens here and is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
        mPresenter = new MyPurchaseListPresenter(this, mMenuController);

        initRefreshLayout();
        initRecycler();
        // The first load calls the presenter directly. It does not set mIsLoading and does not
        // turn on the refresh indicator.
        mPresenter.requestMyPurchasesPaginationInfo(false);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        // The fragment itself is the refresh listener, through the contract's View interface.
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycler() {
        mRecycler.addItemDecoration(new LineDividerItemDecorator(ContextCompat.getDrawable(getContext(),
                R.drawable.recycler_profile_line_divider)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new MyPurchaseListAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);
        // The listener calls recyclerBottomReached when the list is scrolled to its end.
        mRecycler.addOnScrollListener(new RecyclerBottomScrolledListener(layoutManager, this::recyclerBottomReached));
    }

    private void recyclerBottomReached() {
        // Scroll callbacks can repeat while a page is loading. This check sends at most one page
        // request at a time and none after the last page.
        if (!mIsLast && !mIsLoading) {
            boolean isPagination = true;
            getPurchasesPaginationInfo(isPagination);
        }
    }

    private void getPurchasesPaginationInfo(boolean isPagination) {
        mPresenter.requestMyPurchasesPaginationInfo(isPagination);
        // The spinner and the loading flag go on together. Both are cleared in the success
        // callback, or in showErrorToast if the spinner is still showing.
        mRefreshLayout.setRefreshing(true);
        mIsLoading = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Only the indicator is stopped here; mIsLoading keeps its value.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.destroyDrawingCache();
        mRefreshLayout.clearAnimation();
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        boolean isPagination = false;
        // A refresh passes false, so the presenter resets its cursor and the response replaces the
        // adapter's rows instead of appending to them.
        getPurchasesPaginationInfo(isPagination);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the views are unbound.
        mRecycler.setAdapter(null);
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onPurchasesPaginationInfoRequestSuccess(PaginationResponse<PurchaseModel> info, boolean isPagination) {
        Timber.d("onPurchasesPaginationInfoRequestSuccess");
        mRefreshLayout.setRefreshing(false);
        // The flags are reset before the list is touched. For example, a page whose response is
        // marked last sets mIsLast, and further bottom scrolls then do nothing.
        mIsLoading = false;
        mIsLast = info.isLast();
        List<PurchaseModel> purchases = info.getData();
        if (Utils.isEmpty(purchases)) {
            // An empty first page or refresh hides the card. An empty extra page leaves the rows
            // already shown as they are.
            if (!isPagination) mCard.setVisibility(View.GONE);
        } else {
            mCard.setVisibility(View.VISIBLE);
            // A page fetched by scrolling is appended; a first load or refresh replaces the list.
            if (isPagination) {
                mAdapter.updatePurchases(purchases);
            } else {
                mAdapter.setPurchases(purchases);
            }
        }
    }

    @Override
    public void showErrorToast(Integer errorMsg, String failMessage) {
        Timber.d("showErrorToast");
        // The loading flag is cleared only when the spinner is showing. The initial load from
        // onViewCreated never turns the spinner on.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
            mIsLoading = false;
        }
        // Every error reaching this method posts ErrorDeletingEvent, whether it came from a page
        // load or from a delete.
        EventBus.getDefault().post(new ErrorDeletingEvent());

        // The snackbar's action posts TryAgainEvent on the bus for any subscriber to handle.
        ShowErrorSnackbarHelper.showSnackbar(mRoot, errorMsg, failMessage,
                v -> EventBus.getDefault().post(new TryAgainEvent()));
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the presenter call starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseDeleteReceived(PurchaseDeleteEvent event) {
        Timber.d("onPurchaseDeleteReceived");
        // Only the purchase id is taken from the event.
        mPresenter.requestDeletePurchase(event.purchase().id());
    }

    @Override
    public void onPurchaseDeleted(int purchaseId) {
        Timber.d("onPurchaseDeleted, " + purchaseId);
        // PurchaseDeletedEvent is posted before the row is removed from the adapter.
        EventBus.getDefault().post(new PurchaseDeletedEvent());
        mAdapter.deletePurchase(purchaseId);
    }

    @LayoutRes
    protected abstract int getLayoutId();
}
