/*
 * Loads a payment page in a WebView and watches each URL it navigates to for a result marker.
 * newInstance stores the page URL and the shop flag in the arguments. onViewCreated styles the
 * toolbar and spinner from the host MenuController, installs the WebViewClient, enables JavaScript
 * and then loads the URL. When a navigation URL contains the success marker, the fragment pops
 * itself off the back stack and opens the approved screen with the same shop flag. Fail and cancel
 * markers are only logged, and the spinner hides once a page finishes loading.
 */
package com.ralvevex.app883.fragment.shop;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import timber.log.Timber;

public class WebPaymentFragment extends Fragment implements OnDrawerOptionEnabled {

    public static final String TAG = "WebPaymentFragment";

    /**
     * Argument keys written by newInstance and read back in onViewCreated and onPaymentSuccess.
     */
    private static final String URL_EXTRA = "URL_EXTRA";
    private static final String EXTRA_FROM_SHOP = "EXTRA_FROM_SHOP";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.status_bar)
    View mStatusBar;
    @BindView(R.id.progress_bar)
    CircularProgressView mProgressBar;

    private MenuController mMenuController;

    public static WebPaymentFragment newInstance(String url, boolean fromShop) {
        WebPaymentFragment fragment = new WebPaymentFragment();

        Bundle args = new Bundle();
        args.putString(URL_EXTRA, url);
        args.putBoolean(EXTRA_FROM_SHOP, fromShop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_web_payment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        mProgressBar.setColor(mMenuController.getBrandColor());

        // The client is installed before loadUrl, so the very first navigation already passes
        // through it.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d("shouldOverrideUrlLoading, url <" + url + ">");
                // Matching is by substring, so the marker counts wherever it appears in the URL.
                if (url.contains(PaymentResultStatus.SUCCESS)) {
                    Timber.d("shouldOverrideUrlLoading, success");
                    onPaymentSuccess();
                } else if (url.contains(PaymentResultStatus.FAIL) || url.contains(PaymentResultStatus.CANCEL)) {
                    Timber.d("shouldOverrideUrlLoading, fail or cancel");
                }

                // The superclass result is returned unchanged, so the WebView still loads each URL
                // as it would without this check, including after success.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing here makes the spinner visible again, so it stays hidden after the first
                // page finishes.
                mProgressBar.setVisibility(View.GONE);
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // getString returns null if no URL was stored under this key.
        String url = getArguments().getString(URL_EXTRA);
        mWebView.loadUrl(url);
    }

    private void onPaymentSuccess() {
        Timber.d("onPaymentSuccess");
        // The payment page is popped before the approved screen opens, so it does not stay beneath
        // that screen on the back stack.
        getFragmentManager().popBackStack();
        mMenuController.getNavigationController().goWebPaymentApproved(getArguments().getBoolean(EXTRA_FROM_SHOP));
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        mToolbar.setTitle(R.string.PAYMENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Hides any keyboard the page opened once the fragment leaves the foreground.
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    /**
     * Markers matched against navigation URLs; all three share one prefix and differ only in their
     * last segment.
     */
    interface PaymentResultStatus {
        String SUCCESS = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/success";
        String FAIL = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/fail";
        String CANCEL = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/cancel";
    }
}
