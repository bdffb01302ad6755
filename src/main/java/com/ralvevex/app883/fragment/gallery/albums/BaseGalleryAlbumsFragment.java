/*
 * Shows a paged, vertically scrolling list of gallery albums with pull-to-refresh. Loading goes
 * through a GalleryAlbumsPresenter, and results come back through the GalleryAlbumsContract.View
 * callbacks. onAttach must run first to obtain the MenuController, which onViewCreated then passes
 * to the presenter, the adapter and the colour setup before the first page is requested. Reaching
 * the bottom of the list requests the next page, guarded by the mIsLast and mIsLoading flags,
 * while swipe-to-refresh requests from the start. Subclasses supply the layout and the toolbar
 * setup, and the layout must contain the four bound views.
 */
package com.ralvevex.app883.fragment.gallery.albums;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.gallery.Album;
import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener;
import com.ralvevex.app883.recycler.adapter.gallery.GalleryAlbumAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.PlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.List;

import timber.log.Timber;

public abstract class BaseGalleryAlbumsFragment extends BaseFragment implements GalleryAlbumsContract.View {

    public static final String TAG = BaseGalleryAlbumsFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerViewWithEmptyPlaceholder mRecycler;
    @BindView(R.id.empty_placeholder)
    PlaceholderView mPlaceholder;
    @BindString(R.string.PHOTO_GALLERY)
    String mTitle;

    /**
     * Kept from onCreateView and released in onDestroyView; the bound views must not be used after
     * that.
     */
    private Unbinder mUnbinder;
    private GalleryAlbumsContract.Presenter mPresenter;

    private GalleryAlbumAdapter mAdapter;

    /**
     * Obtained from the host activity in onAttach and null until then, so anything that uses it
     * has to run from onViewCreated on.
     */
    protected MenuController mMenuController;

    /**
     * Set from each successful response; once it is true, reaching the bottom of the list no
     * longer requests pages.
     */
    private boolean mIsLast;
    /**
     * True from the moment a request is issued until one of the two callbacks clears it; this
     * keeps bottom scrolling from starting a second overlapping request.
     */
    private boolean mIsLoading;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Timber.d("onAttach");

        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");

        View v = inflater.inflate(getLayoutId(), container, false);
        // Binds the annotated views and the title string onto this fragment; the returned Unbinder
        // is kept so onDestroyView can clear them.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Timber.d("onViewCreated");

        // Created here because it needs mMenuController from onAttach, and before
        // getAlbumPaginationInfo, which calls into it.
        mPresenter = new GalleryAlbumsPresenter(this, mMenuController);
        initToolbar();
        initRecycler();
        initRefreshLayout();
        // false asks for the first page, with no starting id.
        getAlbumPaginationInfo(false);
    }

    /**
     * Subclasses set up mToolbar here; it is already bound when this runs.
     */
    abstract void initToolbar();

    private void initRecycler() {
        mPlaceholder.setColor(mMenuController.getBrandColor());
        mRecycler.setHasFixedSize(true);
        mRecycler.setEmptyView(mPlaceholder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new GalleryAlbumAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);
        // recyclerBottomReached runs when the listener, using the same layout manager, detects
        // that the end of the list is visible.
        mRecycler.addOnScrollListener(new RecyclerBottomScrolledListener(layoutManager, this::recyclerBottomReached));
    }

    private void recyclerBottomReached() {
        // Both flags must be false. After a response with isLast true, or while a request is still
        // pending, reaching the bottom does nothing.
        if (!mIsLast && !mIsLoading) {
            getAlbumPaginationInfo(true);
        }
    }

    /**
     * true continues after the last album the presenter received; false starts again from the
     * beginning.
     */
    private void getAlbumPaginationInfo(boolean previousPaginatedData) {
        Timber.d("getFeedPaginationInfo");

        // count is passed as null, so no page size is given with the request.
        mPresenter.requestAlbumPaginationInfo(null, previousPaginatedData);
        mRefreshLayout.setRefreshing(true);
        mIsLoading = true;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        // The fragment itself is the listener, because GalleryAlbumsContract.View extends
        // OnRefreshListener.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume");

        String serverProvidedTitle = mPresenter.serverTitle();
        // A non-empty navigation title from the menu config takes priority, otherwise the bound
        // PHOTO_GALLERY string is used; doing this in onResume refreshes it each time the fragment
        // returns.
        mToolbar.setTitle(Utils.isEmpty(serverProvidedTitle) ? mTitle : serverProvidedTitle);
    }

    @Override
    public void onPause() {
        super.onPause();

        Timber.d("onPause");

        // Stops the spinner so it is not left animating while the fragment is paused.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.destroyDrawingCache();
        mRefreshLayout.clearAnimation();
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");

        // Reloads from the first page.
        getAlbumPaginationInfo(false);
    }

    @Override
    public void onAlbumsPaginationInfoRequestSuccess(PaginationResponse<Album> response,
                                                     boolean previousPaginatedData) {
        Timber.d("onAlbumsPaginationInfoRequestSuccess");

        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;

        // Taken from every response, including empty ones.
        mIsLast = response.isLast();

        List<Album> albums = response.getData();
        if (!Utils.isEmpty(albums)) {
            if (previousPaginatedData) {
                mAdapter.updateList(albums);
            } else {
                mAdapter.addAll(albums);
            }
        } else {
            // An empty page only shows the placeholder text; the adapter keeps whatever items it
            // already holds.
            mPlaceholder.showText();
        }
    }

    @Override
    public void onAlbumsPaginationInfoRequestError(@StringRes Integer errorTextRes, String errorText) {
        Timber.d("onAlbumsPaginationInfoRequestError");

        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;

        // The placeholder text appears only when nothing has been loaded yet; when albums are
        // already on screen, the toast alone reports the failure.
        if (mAdapter.isEmpty()) {
            mPlaceholder.showText();
        }

        ErrorHelper.showToast(getContext(), errorTextRes, errorText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields are null until a later onCreateView binds them again.
        mUnbinder.unbind();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @LayoutRes
    public abstract int getLayoutId();
}
