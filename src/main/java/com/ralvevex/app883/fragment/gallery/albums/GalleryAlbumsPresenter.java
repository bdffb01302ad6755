/*
 * Loads album pages through the RequestManager and reports each result or error to the view. It
 * remembers the id of the last album received so that the next continuation request can start
 * after it. Both collaborators come from the MenuController at construction, and every request is
 * registered through addSubscription from BasePresenter. The toolbar title is looked up in the
 * menu configuration.
 */
package com.ralvevex.app883.fragment.gallery.albums;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.gallery.Album;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import timber.log.Timber;

class GalleryAlbumsPresenter extends GalleryAlbumsContract.Presenter {

    private final GalleryAlbumsContract.View mView;
    private final MenuConfigStorage mMenuConfigStorage;
    private final RequestManager mRequestManager;

    /**
     * Id of the last album in the most recent non-empty page; null until one arrives and left
     * unchanged by empty pages.
     */
    private Integer mLastId;

    GalleryAlbumsPresenter(GalleryAlbumsContract.View view, MenuController controller) {
        mView = view;
        mMenuConfigStorage = controller.menuConfigStorage();
        mRequestManager = controller.getRequestManager();
    }

    @Override
    public void requestAlbumPaginationInfo(Integer count, boolean previousPaginatedData) {
        Timber.d("requestAlbumPaginationInfo");

        Integer fromId;
        // For example, after a page ending with album id 57, a continuation request sends fromId
        // 57, while a refresh sends null.
        if (previousPaginatedData) {
            fromId = mLastId;
        } else {
            fromId = null;
        }

        addSubscription(mRequestManager.getGalleryAlbums(fromId, count,
                new ResponseSubscriber<PaginationResponse<Album>>() {

                    @Override
                    public void onSuccess(PaginationResponse<Album> data) {
                        Timber.d("requestAlbumPaginationInfo, onSuccess");

                        List<Album> loadedAlbums = data.getData();
                        // A null or empty page leaves mLastId as it is, so a later continuation
                        // request repeats the previous starting point.
                        if (!Utils.isEmpty(loadedAlbums)) {
                            Album lastModel = loadedAlbums.get(loadedAlbums.size() - 1);
                            mLastId = lastModel.getId();
                        }

                        // previousPaginatedData is captured from the enclosing call, so each
                        // response is reported with the mode it was requested in.
                        mView.onAlbumsPaginationInfoRequestSuccess(data, previousPaginatedData);
                    }

                    @Override
                    public void onError(RetrofitException e, @StringRes Integer errorTextRes, String errorText) {
                        Timber.e("requestAlbumPaginationInfo, onError");

                        mView.onAlbumsPaginationInfoRequestError(errorTextRes, errorText);
                    }
                }));
    }

    @Override
    public String serverTitle() {
        // Looks up the title at fixed navigation index 4; an empty result makes the fragment fall
        // back to its default title.
        return mMenuConfigStorage.findNavigationItemTitle(4);
    }
}
