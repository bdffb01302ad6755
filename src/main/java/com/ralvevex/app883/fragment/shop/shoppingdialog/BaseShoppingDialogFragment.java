/*
 * Shows a dialog with two buttons, continue shopping and go to cart. Each button dismisses the
 * dialog and posts its own event on the default EventBus. onAttach takes the menu controller from
 * the activity. onCreateDialog then inflates the subclass layout, binds the buttons and calls
 * initButton, so a subclass can rely on both the controller and the button fields being set when
 * it styles the buttons.
 */
package com.ralvevex.app883.fragment.shop.shoppingdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.shop.GoToShopCategoriesEvent;
import com.ralvevex.app883.model.shop.GoToCartEvent;
import com.ralvevex.app883.util.CastHelper;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class BaseShoppingDialogFragment extends DialogFragment {
    public static final String TAG = BaseShoppingDialogFragment.class.getName();

    @BindView(R.id.continue_shopping_btn)
    Button mContinueShoppingBtn;

    @BindView(R.id.go_to_cart_btn)
    Button mGoToCartBtn;

    protected MenuController mMenuController;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The activity is cast to MenuController through CastHelper; the subclasses' initButton
        // reads this field.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        // Binding has to come before initButton, which reads the button fields.
        ButterKnife.bind(this, view);
        initButton();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A window feature can only be requested before content is added, so the title bar is
        // removed here, before the dialog is returned and shown.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @OnClick(R.id.continue_shopping_btn)
    public void onContinueShoppingClicked() {
        dismiss();
        EventBus.getDefault().post(new GoToShopCategoriesEvent());
    }

    @OnClick(R.id.go_to_cart_btn)
    public void onGoToCartClicked() {
        dismiss();
        EventBus.getDefault().post(new GoToCartEvent());
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initButton();
}
