/*
 * Pairs the album list screen with its presenter: the presenter loads pages and supplies the
 * server title, and the view receives either a page result or error text.
 */
package com.ralvevex.app883.fragment.gallery.albums;

import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.gallery.Album;

interface GalleryAlbumsContract {

    /**
     * Extending OnRefreshListener makes every implementing view the pull-to-refresh handler.
     */
    interface View extends SwipeRefreshLayout.OnRefreshListener,
            OnDrawerOptionEnabled {

        void onAlbumsPaginationInfoRequestSuccess(PaginationResponse<Album> response, boolean previousPaginatedData);
        void onAlbumsPaginationInfoRequestError(@StringRes Integer errorTextRes, String errorText);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * A null count leaves the page size unspecified; previousPaginatedData is echoed back in
         * the success callback.
         */
        abstract void requestAlbumPaginationInfo(Integer count, boolean previousPaginatedData);

        abstract String serverTitle();
    }
}
