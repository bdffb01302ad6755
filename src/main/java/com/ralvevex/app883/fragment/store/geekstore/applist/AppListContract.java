/*
 * Defines one store page's contract: the presenter installs an app, and the view is told of
 * success or failure together with the icon view whose download animation must be finished or
 * cancelled.
 */
package com.ralvevex.app883.fragment.store.geekstore.applist;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.view.DownloadableIconView;

public interface AppListContract {

    interface View {
        void onInstallAppSuccess(DownloadableIconView downloadableIconView);

        void onInstallAppFail(@StringRes Integer code, String description, DownloadableIconView downloadableIconView);
    }

    abstract class Presenter extends BasePresenter {

        abstract void installApp(App app, DownloadableIconView downloadableIconView);
    }
}
