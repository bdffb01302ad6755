/*
 * Runs social-provider login inside a WebView and finishes it in-app. loadSocialLogin opens the
 * server's external-login page for the chosen provider. When the WebView navigates to the redirect
 * host, the access and refresh tokens are read from the URL fragment and stored, then the
 * presenter fetches the account. On success the user is logged in and the login listener is
 * called; on failure a toast is shown. The activity's BaseContract supplies the account manager,
 * request manager, app id and brand color.
 */
package com.ralvevex.app883.fragment.account.websociallogin;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.activity.menu.LoggedUserSessionHelper;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.ServerUrlBuilder;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.UrlParamsEncoder;
import com.ralvevex.app883.util.Utils;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import timber.log.Timber;

public class WebSocialLoginFragment extends BaseFragment implements WebSocialLoginContract.View {

    public static final String TAG = "WebSocialLoginFragment";

    /**
     * Login pages redirect here when done; REDIRECTED_HOST must stay the host part of this URL,
     * because interception matches on the host alone.
     */
    private static final String REDIRECTED_URL = "http://vendor.example/";
    private static final String REDIRECTED_HOST = "vendor.example";
    private static final String FACEBOOK_PROVIDER = "Facebook";
    private static final String INSTAGRAM_PROVIDER = "Instagram";
    private static final String GOOGLE_PROVIDER = "Google";
    /**
     * Main-thread handler used by loadSocialLogin, so WebView calls run on the UI thread whatever
     * thread the caller is on.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Values accepted by loadSocialLogin are 0, 1 and 2, in the order of the provider constants
     * above.
     */
    public static final int FACEBOOK_TYPE = 0;
    public static final int INSTAGRAM_TYPE = FACEBOOK_TYPE + 1;
    public static final int GOOGLE_TYPE = INSTAGRAM_TYPE + 1;

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    CircularProgressView mProgressBar;

    private WebSocialLoginPresenter mPresenter;
    private BaseContract mBaseContract;
    private OnLoginCompletedListener mOnLoginCompletedListener;

    /**
     * The listener is kept only in a field, not in the arguments bundle, so a fragment recreated
     * by the system has none until onAttach searches its parents.
     */
    public static WebSocialLoginFragment newInstance(OnLoginCompletedListener listener) {
        WebSocialLoginFragment fragment = new WebSocialLoginFragment();
        fragment.mOnLoginCompletedListener = listener;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
        // Walks up the parent fragments only while no listener is set, stopping at the first
        // parent that implements OnLoginCompletedListener; if none does, login completion is not
        // reported.
        for (Fragment parent = getParentFragment(); mOnLoginCompletedListener == null && parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof OnLoginCompletedListener) {
                mOnLoginCompletedListener = (OnLoginCompletedListener) parent;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_web_social_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Created here rather than earlier because it needs mBaseContract from onAttach;
        // getPresenter returns null until this runs.
        mPresenter = new WebSocialLoginPresenter(this, mBaseContract);

        mProgressBar.setColor(mBaseContract.getBrandColor());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d("shouldOverrideUrlLoading, url <" + url + ">");
                final Uri redirectedUri = Uri.parse(url);
                final String host = redirectedUri.getHost();
                // The tokens arrive in the fragment of the redirect URL
                if (!Utils.isEmpty(host) && host.equals(REDIRECTED_HOST)) {
                    Timber.d("shouldOverrideUrlLoading, on login completed");
                    final String accessToken = UrlParamsEncoder
                            .findParameterByKey(redirectedUri.getFragment(), "access_token");
                    final String refreshToken = UrlParamsEncoder
                            .findParameterByKey(redirectedUri.getFragment(), "refresh_token");
                    // Both tokens must be non-empty: for a fragment like
                    // access_token=A&refresh_token=B, A and B are stored, but if either is missing
                    // nothing is stored and no request starts.
                    if (!Utils.isEmpty(accessToken) && !Utils.isEmpty(refreshToken)) {
                        // The tokens are stored before getAccount, so the account request follows
                        // the token save.
                        mBaseContract.getAccountManager().storeToken(accessToken, refreshToken);
                        mPresenter.getAccount();
                    }
                }
                // After the redirect is handled, the default handling still applies, so the
                // WebView goes on to load the URL as usual.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Timber.d("onPageFinished");
                // The progress bar is hidden on every page finish, so after the first page loads
                // it stays hidden for later navigations; nothing here shows it again.
                mProgressBar.setVisibility(View.GONE);
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    private String socialLoginUrl(String provider) {
        // The provider, redirect URL and app id go into the query string, which is then passed
        // through ServerUrlBuilder.serverUrl.
        return ServerUrlBuilder.serverUrl("https://en.vendor.example/api/account/externalLogin?provider=" + provider + "&redirectUrl=" + REDIRECTED_URL
                + "&appId=" + String.valueOf(mBaseContract.appId()));
    }

    public void loadSocialLogin(final int socialType) {
        Timber.d("loadSocialLogin " + socialType);
        UI_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Any other socialType falls to default and loads nothing.
                switch (socialType) {
                    case FACEBOOK_TYPE:
                        mWebView.loadUrl(socialLoginUrl(FACEBOOK_PROVIDER));
                        break;
                    case INSTAGRAM_TYPE:
                        mWebView.loadUrl(socialLoginUrl(INSTAGRAM_PROVIDER));
                        break;
                    case GOOGLE_TYPE:
                        mWebView.loadUrl(socialLoginUrl(GOOGLE_PROVIDER));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onLoginSuccess(Account response) {
        Timber.d("createGetAccountSubscriber, onSuccess");
        // Logs the user in with the fetched account; the tokens were already stored when the
        // redirect was intercepted.
        LoggedUserSessionHelper.logInUser(mBaseContract.getAccountManager(), response);
        if (mOnLoginCompletedListener != null) {
            mOnLoginCompletedListener.onLoginCompleted();
        }
    }

    @Override
    public void onLoginError(Integer messageId, String errorMessage) {
        ErrorHelper.showToast(getContext(), messageId, errorMessage);
    }
}
