/*
 * Shows the screen that confirms a web payment went through and, when its thanks button is tapped,
 * finishes the flow through the host activity. newInstance stores whether the flow came from the
 * shop in the arguments. onAttach keeps the host activity as a MenuController. onViewCreated uses
 * it to set up the toolbar and colour the button, and the click handler uses it to complete either
 * a purchase or a booking. Views are bound in onCreateView, so the toolbar and button fields can
 * be used only from then on.
 */
package com.ralvevex.app883.fragment.shop;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.activity.menu.PaymentCompletionHelper;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;

import timber.log.Timber;

public class WebPaymentApprovedFragment extends Fragment implements OnDrawerOptionEnabled {

    public static final String TAG = "WebPaymentApprovedFragment";

    /**
     * Key under which newInstance stores the shop flag; onThanksClicked reads it back from the
     * same arguments bundle, so both must use this constant.
     */
    private static final String EXTRA_FROM_SHOP = "EXTRA_FROM_SHOP";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.status_bar)
    View mStatusBar;
    @BindView(R.id.thanks_btn)
    View mThanksButton;

    private MenuController mMenuController;

    public static WebPaymentApprovedFragment newInstance(boolean fromShop) {
        WebPaymentApprovedFragment fragment = new WebPaymentApprovedFragment();

        Bundle args = new Bundle();
        args.putBoolean(EXTRA_FROM_SHOP, fromShop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity must provide MenuController, because styling the screen and finishing
        // the flow both go through this reference.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web_payment_approved, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.thanks_btn)
    void onThanksClicked() {
        Timber.d("onThanksClicked");
        // True routes to purchase completion; false, which is also what getBoolean returns when
        // the flag is absent, routes to booking completion.
        if (getArguments().getBoolean(EXTRA_FROM_SHOP)) {
            PaymentCompletionHelper.onPurchaseCompleted(mMenuController);
        } else {
            PaymentCompletionHelper.onBookingCompleted(mMenuController);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        // The button background is built from the host's brand colour rather than a fixed resource
        // colour.
        StateListDrawable shapeDrawable = ButtonStyleFactoryKt.filledRoundedButtonBg(getResources(), mMenuController.getBrandColor());
        mThanksButton.setBackground(shapeDrawable);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // The title is set again on every resume, not only when the view is created.
        mToolbar.setTitle(R.string.PAYMENT);
    }

    @Override
    public boolean isDrawerEnabled() {
        // Reports the drawer as disabled while this screen is shown.
        return false;
    }
}
