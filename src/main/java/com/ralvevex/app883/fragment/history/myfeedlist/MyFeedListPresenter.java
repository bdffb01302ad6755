/*
 * Loads the user's feed page by page, deletes a post, toggles likes and shares posts, and reports
 * results back to the View. Each network request is added as a subscription on BasePresenter. The
 * id of the last item received becomes the cursor for the next page. Sharing keeps its helper so
 * that onPause can cancel a running share task.
 */
package com.ralvevex.app883.fragment.history.myfeedlist;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.fragment.feed.newsfeed.ToggleLikeSubscriber;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.settings.AppBrand;
import com.ralvevex.app883.model.settings.AppSettings;
import com.ralvevex.app883.util.ShareHelper;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

class MyFeedListPresenter extends MyFeedListContract.Presenter {
    private final AppBrand mAppBrand;
    private final AppSettings mAppSettings;
    private final MyFeedListContract.View mView;
    private final RequestManager mRequestManager;

    /**
     * Id of the last item in the most recent non-empty page, or null before any load and after
     * each reset for a first-page request.
     */
    private Integer mLastId;

    private ShareHelper mShareHelper;

    MyFeedListPresenter(@NonNull MyFeedListContract.View view, @NonNull MenuController controller) {
        mRequestManager = controller.getRequestManager();
        mAppBrand = controller.appConfigStorage().appBrand();
        mAppSettings = controller.appConfigStorage().appSettings();
        mView = view;
    }

    @Override
    void requestUserFeedList(boolean appendFeeds) {
        Timber.d("requestUserFeedList");
        // Start from the first page unless the next page is requested
        mLastId = appendFeeds ? mLastId : null;
        addSubscription(mRequestManager.getMyFeedPaginationInfo(mLastId, null,
                new ResponseSubscriber<PaginationResponse<FeedModel>>() {
                    @Override
                    public void onSuccess(@NonNull PaginationResponse<FeedModel> response) {
                        Timber.d("requestUserFeedList, onSuccess");
                        List<FeedModel> data = response.getData();
                        if (!Utils.isEmpty(data)) {
                            // Moved forward only when the page has data, so an empty page keeps
                            // the previous cursor.
                            mLastId = data.get(data.size() - 1).id();
                        }
                        mView.onFeedPaginationInfoResponseSuccess(response, appendFeeds);
                    }

                    @Override
                    public void onError(RetrofitException error, @StringRes Integer statusCode, String message) {
                        Timber.e("requestUserFeedList, onError");
                        mView.showErrorMessage(error, statusCode, message);
                    }
                }));
    }

    /**
     * One shared listener that sends like-toggle errors to the same error display that feed
     * requests use.
     */
    private final ToggleLikeSubscriber.OnErrorListener mOnToggleLikeError = new ToggleLikeSubscriber.OnErrorListener() {
        @Override
        public void onError(RetrofitException error, @StringRes Integer statusCode, String message) {
            mView.showErrorMessage(error, statusCode, message);
        }
    };

    @Override
    public void onPause() {
        Timber.d("onPause");
        if (mShareHelper != null) {
            mShareHelper.attemptCancelTask();
        }
    }

    @Override
    public void requestToggleLike(FeedModel feedModel, RecyclerView.Adapter adapter) {
        Timber.d("requestToggleLike");
        ToggleLikeSubscriber toggleLike = new ToggleLikeSubscriber(mRequestManager);
        // Registered before the request is made, so the subscription is tracked from the moment it
        // starts.
        addSubscription(toggleLike);
        toggleLike.request(feedModel, adapter, mOnToggleLikeError);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
    }

    @Override
    public void shareFeed(Fragment fragment, FeedModel feed) {
        Timber.d("shareFeed");
        // Replaces any earlier helper, so onPause can cancel only the most recent share.
        mShareHelper = new ShareHelper(fragment, getSharedText(feed), feed.firstAttachment(),
                mRequestManager, mAppBrand);
        mShareHelper.share();
    }

    @Override
    public void requestFeedDelete(@NonNull FeedModel feed) {
        Timber.d("requestFeedDelete");
        addSubscription(mRequestManager.deleteFeed(feed.id(), new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(@NonNull ResponseBody response) {
                mView.onFeedDeleted(feed);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer statusCode, String message) {
                mView.showErrorMessage(error, statusCode, message);
            }
        }));
    }

    private String getSharedText(@NonNull FeedModel feed) {
        // Builds the description, a newline, then the share link for this id, for example "Nice
        // day" on the first line and the link on the second.
        return feed.getDescription() + "\n" + ShareHelper.getFeedShareLink(mAppSettings.getShareConfig(), String.valueOf(feed.id()));
    }
}
