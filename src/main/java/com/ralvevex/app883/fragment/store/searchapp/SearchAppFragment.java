/*
 * App search screen with two lists in a view flipper: popular and recent searches while the search
 * box is empty, and search results once text is typed. Loading is chained: popular searches are
 * requested first, and their success callback then asks for the recent list, so the popular
 * section always comes before the recent one. Both sections are flattened into one list of
 * delimiters, apps and show-more rows, capped at ten apps per section. Typing sends one server
 * search per session and then filters that cached result locally. Install, show-more and item taps
 * arrive as EventBus events while the view exists, and install clicks also update and save the
 * recent searches.
 */
package com.ralvevex.app883.fragment.store.searchapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.eventbus.store.AddAllItemsEvent;
import com.ralvevex.app883.model.eventbus.store.GoToNearbyEvent;
import com.ralvevex.app883.model.eventbus.store.InstallAppClickedEvent;
import com.ralvevex.app883.model.eventbus.store.SearchAppClickEvent;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.model.store.BaseSearchModel;
import com.ralvevex.app883.model.store.RecentlySearchAppModel;
import com.ralvevex.app883.model.store.SearchDelimiterModel;
import com.ralvevex.app883.model.store.ShowMoreModel;
import com.ralvevex.app883.recycler.adapter.store.search.PreviousPopularSearchAppAdapter;
import com.ralvevex.app883.recycler.adapter.store.search.SearchResultAppAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.ralvevex.app883.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SearchAppFragment extends BaseFragment implements SearchAppContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = SearchAppFragment.class.getSimpleName();

    @BindView(R.id.search_toolbar_et)
    EditText mSearchAppEditText;

    @BindView(R.id.search_toolbar_back_btn)
    ImageButton mBackButton;

    @BindView(R.id.previous_searches_list)
    RecyclerView mPreviousSearchesAppRecycler;

    @BindView(R.id.search_result_list)
    RecyclerView mSearchAppResultRecycler;

    @BindView(R.id.previous_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view_flipper)
    ViewFlipper mViewFlipper;

    private SearchAppContract.Presenter mPresenter;
    private BaseContract mBaseContract;
    /**
     * Sections show at most this many apps before a show-more row is added.
     */
    public static final int MAX_VISIBLE_ITEM_COUNT = 10;
    /**
     * With a count of ten this evaluates to 11.
     */
    public static final int LAST_VISIBLE_ITEM_INDEX = MAX_VISIBLE_ITEM_COUNT + 1;

    /**
     * Backing lists for the two sections; rows cut off by the cap come from these when show more
     * is tapped.
     */
    private List<App> mPopularAppsModel;
    private List<App> mRecentlyAppsModel;
    /**
     * Full recent list without the cap's removals; this is what gets saved as recent searches.
     */
    private List<App> mAllRecentlyAppsModel;

    private PreviousPopularSearchAppAdapter mPreviousSearchAppAdapter;
    private SearchResultAppAdapter mAppResultAdapter;
    /**
     * Flattened rows for the previous and popular list: delimiters, apps and show-more entries in
     * display order.
     */
    private List<BaseSearchModel> mBaseSearchModels;
    /**
     * Server results cached for local filtering; null or empty means the next keystroke triggers a
     * new request.
     */
    private List<App> mSearchAppModels;

    /**
     * Flipper child indexes; they must match the order of the children in the layout.
     */
    private static final int PREVIOUS_SEARCH_RECYCLER_CHILD = 0;
    private static final int SEARCH_RESULT_RECYCLER_CHILD = 1;
    /**
     * App of the pending install or uninstall, used to reset its state in the list if the request
     * fails.
     */
    private App mAppToInstallOrUnInstall;

    public static SearchAppFragment newInstance() {
        return new SearchAppFragment();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The activity must be a MenuController; the result is passed to the presenter and the
        // result adapter.
        mBaseContract = CastHelper.castActivity(context, MenuController.class);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        android.view.View rootView = inflater.inflate(R.layout.fragment_search_app, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the popular then recent loading chain before the adapters below are created,
        // which relies on the results arriving later.
        mPresenter = new SearchAppPresenter(this, UniqueDeviceIdentifierProvider.get(getContext()), mBaseContract);
        mPresenter.getPopularSearchList();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initSearchEditText();
        mPreviousSearchAppAdapter = new PreviousPopularSearchAppAdapter();
        initRecycler(mPreviousSearchesAppRecycler, mPreviousSearchAppAdapter);
        mAppResultAdapter = new SearchResultAppAdapter(mBaseContract);
        initRecycler(mSearchAppResultRecycler, mAppResultAdapter);
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Dropping focus and hiding the keyboard stops the keyboard staying open after leaving the
        // screen.
        mSearchAppEditText.clearFocus();
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    private void initSearchEditText() {
        mSearchAppEditText.addTextChangedListener(mTextWatcher);
        mSearchAppEditText.requestFocus();
        // The keyboard opens straight away so the user can type without tapping the box.
        SoftKeyboardUtils.showKeyboard(getActivity(), mSearchAppEditText);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onGetPreviousListSuccess(RecentlySearchAppModel recentlySearchedAppModel) {
        // Runs second in the loading chain, so the recent section is appended after the popular
        // section.
        if (recentlySearchedAppModel != null) {
            final List<App> recentlySearches = recentlySearchedAppModel.getRecentlySearches();
            if (!Utils.isEmpty(recentlySearches)) {
                mRecentlyAppsModel = recentlySearches;
                // A separate copy is kept because the capping step may remove entries from the
                // recent list but not from this one.
                mAllRecentlyAppsModel = new ArrayList<>(recentlySearches);
                fillPreviousPopularSearchList(mRecentlyAppsModel, ShowMoreType.RECENTLY_SEARCH, R.string.RECENTLY_SEARCHED);
            }
        }
        // The adapter is updated even when there are no recent searches, so the popular section
        // still appears.
        mPreviousSearchAppAdapter.updateList(mBaseSearchModels);
    }

    @Override
    public void onGetPopularSearchListSuccess(List<App> popularApps) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (!Utils.isEmpty(popularApps)) {
            mPopularAppsModel = popularApps;
            mSwipeRefreshLayout.setRefreshing(false);
            fillPreviousPopularSearchList(mPopularAppsModel, ShowMoreType.POPULAR_SEARCH, R.string.POPULAR_SEARCHES);
        }
        // Recent searches are requested only after popular ones succeed, which keeps the section
        // order fixed.
        mPresenter.getPreviousSearchList();
    }

    @Override
    public void onInstallAppError(Integer code, String message) {
        // Failed install: the pending app's row is redrawn so its install state is shown again.
        if (mAppToInstallOrUnInstall != null) {
            mAppResultAdapter.updateInstallState(mAppToInstallOrUnInstall);
        }
    }

    @Override
    public void onInstallAppSuccess() {
        // Clearing the pending app means a later error won't reset a row that already finished.
        mAppToInstallOrUnInstall = null;
    }

    @Override
    public void onUninstallAppError(Integer code, String message) {
        if (mAppToInstallOrUnInstall != null) {
            mAppResultAdapter.updateInstallState(mAppToInstallOrUnInstall);
        }
    }

    @Override
    public void onUninstallAppSuccess() {
        mAppToInstallOrUnInstall = null;
    }

    /**
     * A failed popular load stops the chain, so recent searches are not requested on this path.
     */
    @Override
    public void onGetPopularSearchListFail(Integer code, String message) {
        ErrorHelper.showToast(getContext(), code, message);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetSearchResultSuccess(List<App> searchApps) {
        final Editable text = mSearchAppEditText.getText();
        final int length = text.toString().length();
        // Results are dropped if the box was cleared while the request ran, since the previous
        // list is showing then.
        if (length > 0 && !Utils.isEmpty(searchApps)) {
            mSearchAppModels = searchApps;
            mAppResultAdapter.updateList(searchApps);
            // The server was queried with one character, so results are narrowed by the full
            // current text; the filtered list comes back through onGetFilterResult.
            mPresenter.filter(text.toString(), mSearchAppModels);
        }
    }

    @Override
    public void onGetFilterResult(List<App> filterResult) {
        mAppResultAdapter.updateList(filterResult);
    }

    private void initRecycler(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Appends a titled section to the flattened rows. Example: twelve apps add the delimiter, the
     * first ten apps, then a show-more row at i equal to 10, after which the method returns,
     * giving twelve new rows. Ten apps add the delimiter and all ten, with no show-more row.
     */
    private void fillPreviousPopularSearchList(List<App> searchApps, ShowMoreType showMoreType, @StringRes int title) {
        if (mBaseSearchModels == null) {
            mBaseSearchModels = new ArrayList<>();
        }
        if (!Utils.isEmpty(searchApps)) {
            // The loop reads a copy because the field list may shrink during the loop.
            final List<App> apps = new ArrayList<>(searchApps);
            mBaseSearchModels.add(new SearchDelimiterModel(getString(title)));
            for (int i = 0; i < apps.size(); i++) {
                if (i >= MAX_VISIBLE_ITEM_COUNT) {
                    mBaseSearchModels.add(new ShowMoreModel(showMoreType));
                    return;
                }
                mBaseSearchModels.add(apps.get(i));
                // Entries are removed from the backing list only when the section exceeds the cap.
                if (apps.size() > MAX_VISIBLE_ITEM_COUNT) {
                    clearNessesaryAppList(showMoreType, i);
                }
            }
        }
    }

    private void clearNessesaryAppList(ShowMoreType showMoreType, int position) {
        if (showMoreType == ShowMoreType.POPULAR_SEARCH) {
            mPopularAppsModel.remove(position);
        } else {
            mRecentlyAppsModel.remove(position);
        }
    }

    private void showPreviousSearchRecyclerChild() {
        mViewFlipper.setDisplayedChild(PREVIOUS_SEARCH_RECYCLER_CHILD);
        updateRecentlySearch();
    }

    private void updateRecentlySearch() {
        // Rows are rebuilt from scratch so sections are not duplicated when the previous list is
        // shown again.
        if (mBaseSearchModels != null) {
            mBaseSearchModels.clear();
        }
        fillPreviousPopularSearchList(mPopularAppsModel, ShowMoreType.POPULAR_SEARCH, R.string.POPULAR_SEARCHES);
        fillPreviousPopularSearchList(mRecentlyAppsModel, ShowMoreType.RECENTLY_SEARCH, R.string.RECENTLY_SEARCHED);
        mPreviousSearchAppAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.search_toolbar_back_btn)
    public void onBackButtonClicked() {
        getActivity().onBackPressed();
    }

    /**
     * Each install click updates the recent list, starts install or uninstall, and saves the
     * recent searches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstallClickedEvent(InstallAppClickedEvent event) {
        final App app = event.getApp();
        // The recent list may still be null if no recent searches were loaded.
        if (mRecentlyAppsModel == null) {
            mRecentlyAppsModel = new ArrayList<>();
        }
        if (app != null) {
            mAppToInstallOrUnInstall = app;
            addSearchIfNeeded(app);
            installOrUnInstallApp(app);
            mPresenter.saveSearchResult(getRecentlySearchModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAllClickedEvent(AddAllItemsEvent event) {
        final int position = event.getPosition();
        // The show-more row at this position is replaced by every app left in the matching backing
        // list.
        mBaseSearchModels.remove(position);
        mBaseSearchModels.addAll(position, event.getShowMoreType() == ShowMoreType.POPULAR_SEARCH ?
                mPopularAppsModel : mRecentlyAppsModel);
        mPreviousSearchAppAdapter.updateList(mBaseSearchModels);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchItemClickedEvent(SearchAppClickEvent event) {
        if (event.getApp() != null) {
            // Putting the app name in the box starts the text watcher, which searches or filters
            // for that name.
            mSearchAppEditText.setText(event.getApp().name());
            // Moves the cursor to the end of the inserted name.
            mSearchAppEditText.setSelection(mSearchAppEditText.getText().length());
        }
    }


    /**
     * contains uses equals, so an app already in a list is not added twice.
     */
    private void addSearchIfNeeded(App app) {
        if (!mRecentlyAppsModel.contains(app)) {
            mRecentlyAppsModel.add(app);
        }
        if (mAllRecentlyAppsModel == null) {
            mAllRecentlyAppsModel = new ArrayList<>();
        }
        if (!mAllRecentlyAppsModel.contains(app)) {
            mAllRecentlyAppsModel.add(app);
        }
    }

    /**
     * Saves the full uncapped recent list, not the trimmed one used for display.
     */
    private RecentlySearchAppModel getRecentlySearchModel() {
        RecentlySearchAppModel recentlySearchModel = new RecentlySearchAppModel();
        recentlySearchModel.setRecentlySearches(mAllRecentlyAppsModel);
        return recentlySearchModel;
    }

    private void installOrUnInstallApp(App app) {
        // An installed app is uninstalled and any other app is installed, so one click toggles the
        // state.
        if (app.isInstalled()) {
            mPresenter.unInstallApp(app.id());
        } else {
            mPresenter.installApp(app.id());
        }
    }

    @Override
    public void onRefresh() {
        // The rows are emptied first because the popular success callback appends to them rather
        // than replacing them.
        clearSearchLists();
        mPresenter.getPopularSearchList();
    }

    private void clearSearchLists() {
        if (mBaseSearchModels != null) {
            mBaseSearchModels.clear();
        }
    }

    @OnClick(R.id.scan_code_tv)
    public void onGoToNearbyClicked() {
        EventBus.getDefault().post(new GoToNearbyEvent());
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // empty
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // empty
        }

        // Empty text shows the previous list and drops cached results. One character with no cache
        // sends a server search. With a cache, the text filters it locally. Longer text with no
        // cache, such as a pasted word, searches by its first character only; pasting maps sends
        // m, and the result is then filtered by maps.
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() == 0) {
                showPreviousSearchRecyclerChild();
                mAppResultAdapter.clearList();
                // Clearing the cache makes the next typed character start a fresh server search.
                mSearchAppModels = null;
            } else if (editable.length() == 1 && Utils.isEmpty(mSearchAppModels)) {
                mViewFlipper.setDisplayedChild(SEARCH_RESULT_RECYCLER_CHILD);
                mPresenter.callSearchRequest(editable.toString());
            } else if (!Utils.isEmpty(mSearchAppModels)) {
                mPresenter.filter(editable.toString(), mSearchAppModels);
            } else {
                mViewFlipper.setDisplayedChild(SEARCH_RESULT_RECYCLER_CHILD);
                mPresenter.callSearchRequest(String.valueOf(editable.toString().charAt(0)));
            }
        }
    };

}
