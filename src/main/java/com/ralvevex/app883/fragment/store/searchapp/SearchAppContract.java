/*
 * Defines the calls between the app search screen and its presenter. The view is told the results
 * for popular and recent searches, server search, local filtering, and install or uninstall
 * outcomes. The presenter takes install requests by app id, loads the two lists, saves recent
 * searches, searches by query and filters a given list by text. Failures carry an optional numeric
 * code and a message.
 */
package com.ralvevex.app883.fragment.store.searchapp;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.model.store.RecentlySearchAppModel;

import java.util.List;

public interface SearchAppContract {

    interface View {
        void onGetPreviousListSuccess(RecentlySearchAppModel recentlySearchAppModel);
        void onGetPopularSearchListSuccess(List<App> popularApps);
        void onInstallAppError(Integer code, String message);
        void onInstallAppSuccess();
        void onUninstallAppError(Integer code, String message);
        void onUninstallAppSuccess();
        void onGetSearchResultSuccess(List<App> searchResult);
        void onGetFilterResult(List<App> filterResult);

        void onGetPopularSearchListFail(Integer code, String message);
    }

    abstract class Presenter extends BasePresenter {
        abstract void installApp(int appId);
        abstract void unInstallApp(int appId);

        abstract void getPopularSearchList();
        abstract void getPreviousSearchList();
        abstract void saveSearchResult(RecentlySearchAppModel app);
        abstract void callSearchRequest(String query);
        abstract void filter(String text, List<App> fullList);
    }

}
