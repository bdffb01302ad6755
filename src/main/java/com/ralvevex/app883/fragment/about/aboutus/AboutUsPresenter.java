/*
 * Backs the About Us screen. It fetches app details through the RequestManager and passes the
 * success or the error to the view. It also marks the app as shared in the marketing popup config,
 * and turns a SocialLink into the icon-and-URL entries to display. The request manager and popup
 * config both come from the MenuController given to the constructor.
 */
package com.ralvevex.app883.fragment.about.aboutus;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;
import com.ralvevex.app883.model.about.AppDetailsModel;
import com.ralvevex.app883.model.about.SocialLink;
import com.ralvevex.app883.model.about.SocialModel;
import com.ralvevex.app883.util.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class AboutUsPresenter extends AboutUsContract.Presenter {

    private final AboutUsContract.View mView;
    private final RequestManager mRequestManager;
    private final MarketingPopupConfig mMarketingPopupConfig;

    AboutUsPresenter(AboutUsContract.View view, MenuController controller) {
        mView = view;
        mRequestManager = controller.getRequestManager();
        mMarketingPopupConfig = controller.getMarketingPopupConfig();
    }

    @Override
    public void requestAppDetails(int appId) {
        // The subscription goes to addSubscription from BasePresenter instead of being kept in
        // this class.
        addSubscription(mRequestManager.getAppDetails(appId, new ResponseSubscriber<AppDetailsModel>() {
            @Override
            public void onSuccess(AppDetailsModel response) {
                Timber.d("getAppDetails, onSuccess");
                mView.onRequestAppDetailsSuccess(response);
            }

            @Override
            public void onError(RetrofitException retrofitException, Integer error, String errorMessage) {
                Timber.d("getAppDetails, onError");
                // The error code and message are passed through as they are; the exception is only
                // logged by name of the call.
                mView.onRequestAppDetailsError(error, errorMessage);
            }
        }));
    }

    @Override
    public void setAppSharedTrue() {
        mMarketingPopupConfig.setIsSharedTrue();
    }

    @Override
    List<SocialModel> getSocialLinks(SocialLink link) {
        // Builds the entries in a fixed order, Facebook, Instagram, Google, LinkedIn, then
        // Twitter, skipping each URL that Utils.isEmpty rejects. For example, with only Instagram
        // and Twitter set, the list has two entries and Instagram is first. link itself must not
        // be null, since its getters are called directly. Each call returns a new list.
        List<SocialModel> socialLinksList = new ArrayList<>();
        if(!Utils.isEmpty(link.getFacebookUrl())) {
            socialLinksList.add(new SocialModel(R.drawable.ic_facebook, link.getFacebookUrl()));
        }
        if(!Utils.isEmpty(link.getInstagramUrl())) {
            socialLinksList.add(new SocialModel(R.drawable.ic_instagram, link.getInstagramUrl()));
        }
        if(!Utils.isEmpty(link.getGoogleUrl())) {
            socialLinksList.add(new SocialModel(R.drawable.ic_google, link.getGoogleUrl()));
        }
        if(!Utils.isEmpty(link.getLinkedinUrl())) {
            socialLinksList.add(new SocialModel(R.drawable.ic_linked_in, link.getLinkedinUrl()));
        }
        if(!Utils.isEmpty(link.getTwitterUrl())) {
            socialLinksList.add(new SocialModel(R.drawable.ic_twitter, link.getTwitterUrl()));
        }
        return socialLinksList;
    }
}
