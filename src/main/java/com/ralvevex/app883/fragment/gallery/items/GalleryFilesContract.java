/*
 * Defines how the album files screen and its presenter work together. The presenter fetches file
 * pages for one album or across all albums, and supplies the title and random tile sizes. The view
 * receives either a page or an error.
 */
package com.ralvevex.app883.fragment.gallery.items;

import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.gallery.AlbumFile;

import java.util.List;

interface GalleryFilesContract {

    interface View extends SwipeRefreshLayout.OnRefreshListener,
            OnDrawerOptionEnabled {

        /**
         * previousPaginatedData is passed back unchanged from the request and tells the view
         * whether the page continues the current list.
         */
        void onAlbumFilesPaginationInfoRequestSuccess(PaginationResponse<AlbumFile> response, boolean previousPaginatedData);
        void onRequestError(@StringRes Integer errorTextRes, String errorText);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestAlbumAllItems(Integer albumId, Integer count, boolean previousPaginatedData);

        abstract void requestAlbumItems(Integer albumId, Integer lastId, Integer count, boolean previousPaginatedData);

        abstract String serverTitle();

        /**
         * Returns one LayoutParams per item, for a staggered grid with items of the given width.
         */
        abstract List<ViewGroup.LayoutParams> generateStaggeredItemSizes(Resources resources, int size, int width);
    }
}
