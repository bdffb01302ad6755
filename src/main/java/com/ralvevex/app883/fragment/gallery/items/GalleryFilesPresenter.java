/*
 * Fetches album file pages through the RequestManager, either for one album or across all albums,
 * and forwards each result or error unchanged to the view. Unlike the albums presenter, it keeps
 * no paging position, so callers pass the starting id themselves. It also reads the title from the
 * menu configuration and produces random tile heights for a staggered grid.
 */
package com.ralvevex.app883.fragment.gallery.items;

import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.util.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class GalleryFilesPresenter extends GalleryFilesContract.Presenter {

    private final GalleryFilesContract.View mView;
    private final MenuConfigStorage mMenuConfigStorage;
    private final RequestManager mRequestManager;

    GalleryFilesPresenter(GalleryFilesContract.View view, MenuController controller) {
        mView = view;
        mMenuConfigStorage = controller.menuConfigStorage();
        mRequestManager = controller.getRequestManager();
    }

    @Override
    public void requestAlbumItems(Integer albumId, Integer fromId, Integer count, boolean previousPaginatedData) {
        Timber.d("requestAlbumItems");

        addSubscription(mRequestManager.getGalleryAlbumItems(albumId, fromId, count,
                new ResponseSubscriber<PaginationResponse<AlbumFile>>() {

                    @Override
                    public void onSuccess(PaginationResponse<AlbumFile> data) {
                        Timber.d("getGalleryAlbumItems, onSuccess");

                        // Nothing is recorded here, so the view has to track the last id for its
                        // next request.
                        mView.onAlbumFilesPaginationInfoRequestSuccess(data, previousPaginatedData);
                    }

                    @Override
                    public void onError(RetrofitException e, @StringRes Integer errorTextRes, String errorText) {
                        Timber.e("getGalleryAlbumItems, onError");

                        mView.onRequestError(errorTextRes, errorText);
                    }
                }));
    }

    @Override
    void requestAlbumAllItems(Integer fromId, Integer count, boolean previousPaginatedData) {
        Timber.d("requestAlbumItems");

        addSubscription(mRequestManager.getGalleryAlbumAllItems(fromId, count,
                new ResponseSubscriber<PaginationResponse<AlbumFile>>() {

                    @Override
                    public void onSuccess(PaginationResponse<AlbumFile> data) {
                        Timber.d("getGalleryAlbumItems, onSuccess");

                        // Uses the same view callbacks as requestAlbumItems, so the view cannot
                        // tell which of the two requests a page came from.
                        mView.onAlbumFilesPaginationInfoRequestSuccess(data, previousPaginatedData);
                    }

                    @Override
                    public void onError(RetrofitException e, @StringRes Integer errorTextRes, String errorText) {
                        Timber.e("getGalleryAlbumItems, onError");

                        mView.onRequestError(errorTextRes, errorText);
                    }
                }));
    }

    @Override
    public String serverTitle() {
        // Uses the same navigation index as the albums presenter, so both screens show the same
        // title.
        return mMenuConfigStorage.findNavigationItemTitle(4);
    }

    // Fixed width, random height for each item of the staggered grid
    @Override
    List<ViewGroup.LayoutParams> generateStaggeredItemSizes(Resources res, int itemsCount, int itemWidth) {
        List<ViewGroup.LayoutParams> itemSizes = new ArrayList<>();
        // An itemsCount of zero or less returns an empty list.
        for (int size = 0; size < itemsCount; size++) {
            // Each item draws its own height between the bounds 85 and 180. For example,
            // itemsCount 3 with itemWidth 300 gives three params that are each 300 wide with
            // independent heights, and every call produces a new layout.
            int height = MeasureUtils.randomPxSize(res, 85, 180);
            itemSizes.add(new ViewGroup.LayoutParams(itemWidth, height));
        }
        return itemSizes;
    }
}
