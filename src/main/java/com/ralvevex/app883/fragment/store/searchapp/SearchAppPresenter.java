/*
 * Presenter for app search, which reports every outcome back through callbacks on the view. It
 * reads and saves recent searches through a repository that is created lazily, fetches popular
 * searches and search results for the device, sends install and uninstall requests, and filters a
 * given list locally by name prefix. Network calls are passed to addSubscription, and the
 * repository is passed to addCloseable once. Remote searches are debounced: each callSearchRequest
 * cancels the pending request and schedules a new one 500 ms later on a Handler.
 */
package com.ralvevex.app883.fragment.store.searchapp;

import android.os.Handler;

import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.db.repository.store.RecentlySearchRepository;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.model.store.RecentlySearchAppModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

class SearchAppPresenter extends SearchAppContract.Presenter {

    private SearchAppContract.View mView;
    private final RequestManager mRequestManager;
    private final String mDeviceId;
    private RecentlySearchRepository mRecentlySearchRepository;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the presenter must be built
     * on such a thread, and delayed searches run there.
     */
    private Handler mCallHandler;
    /**
     * Holds the pending search, or null before the first call, so that the next call can remove it
     * from the handler before it fires.
     */
    private Runnable mCurrentCallRunnable;
    /**
     * Debounce window: typing "c", "ca" and "cat" less than 500 ms apart sends a single request,
     * for "cat".
     */
    private static final int DELAY_MILLIS = 500;

    SearchAppPresenter(SearchAppContract.View view, String deviceId, BaseContract baseContract) {
        mView = view;
        mRequestManager = baseContract.getRequestManager();
        mDeviceId = deviceId;
        mCallHandler = new Handler();
    }

    @Override
    void getPreviousSearchList() {
        // Either this method or saveSearchResult creates the repository on first use, and the null
        // check keeps it from being registered with addCloseable twice.
        if (mRecentlySearchRepository == null) {
            mRecentlySearchRepository = new RecentlySearchRepository();
            addCloseable(mRecentlySearchRepository);
        }
        mView.onGetPreviousListSuccess(mRecentlySearchRepository.first());
    }

    @Override
    void installApp(int id) {
        addSubscription(mRequestManager.installApp(mDeviceId, id,true, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                mView.onInstallAppSuccess();
            }

            @Override
            public void onError(RetrofitException error, Integer code, String message) {
                mView.onInstallAppError(code, message);
            }
        }));
    }

    @Override
    void unInstallApp(int id) {
        addSubscription(mRequestManager.unInstallApp(mDeviceId, id, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                mView.onUninstallAppSuccess();
            }

            @Override
            public void onError(RetrofitException error, Integer code, String message) {
                mView.onUninstallAppError(code, message);
            }
        }));
    }

    @Override
    void saveSearchResult(RecentlySearchAppModel recentlySearchAppModel) {
        if (mRecentlySearchRepository == null) {
            mRecentlySearchRepository = new RecentlySearchRepository();
            addCloseable(mRecentlySearchRepository);
        }
        mRecentlySearchRepository.add(recentlySearchAppModel);
    }

    @Override
    void getPopularSearchList() {
        addSubscription(mRequestManager.getPopularSearches(mDeviceId, new ResponseSubscriber<List<App>>() {
            @Override
            public void onSuccess(List<App> appList) {
                mView.onGetPopularSearchListSuccess(appList);
            }

            @Override
            public void onError(RetrofitException error, Integer code, String message) {
                mView.onGetPopularSearchListFail(code, message);
            }
        }));
    }

    @Override
    void filter(String query, List<App> list) {
        List<App> resultList = new ArrayList<>();
        for (App app : list) {
            if (app.name().toLowerCase().startsWith(query.toLowerCase())) {
                resultList.add(app);
            }
        }
        // The view is called even when nothing matched, and then receives an empty list.
        mView.onGetFilterResult(resultList);
    }

    @Override
    void callSearchRequest(final String query) {
        // Removal has to happen before the field is reassigned, because once it is replaced the
        // old runnable can no longer be cancelled.
        stopPreviousRunnable();
        initNewRequestRunnable(query);
        mCallHandler.postDelayed(mCurrentCallRunnable, DELAY_MILLIS);
    }

    private void stopPreviousRunnable() {
        if (mCurrentCallRunnable != null) {
            mCallHandler.removeCallbacks(mCurrentCallRunnable);
        }
    }

    private void initNewRequestRunnable(final String query) {
        // The lambda captures query, so the request later sends the text as it stood when this
        // call was scheduled.
        mCurrentCallRunnable = () -> getSearchResult(query);
    }

    private void getSearchResult(final String query) {
        addSubscription(mRequestManager.getSearchesResult(mDeviceId, query, new ResponseSubscriber<List<App>>() {
            @Override
            public void onSuccess(List<App> list) {
                mView.onGetSearchResultSuccess(list);
            }

            @Override
            public void onError(RetrofitException error, Integer code, String message) {

            }
        }));
    }
}
