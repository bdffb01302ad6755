package com.ralvevex.app883.activity.menu;

import android.support.annotation.StringRes;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class PaymentCompletionHelper {

    public static void onPurchaseCompleted(MenuController menuController) {
        // Only purchases clear the cart, and they do it before navigating. Bookings leave the cart
        // as it is.
        menuController.getProductCartManager().clear();
        goHomeWithMessage(menuController, R.string.PURCHASE_COMPLETED);
    }

    public static void onBookingCompleted(MenuController menuController) {
        goHomeWithMessage(menuController, R.string.BOOKING_CONFIRMED);
    }

    private static void goHomeWithMessage(MenuController menuController, @StringRes int messageResourceId) {
        menuController.getNavigationController().goHomePage();
        menuController.getNavigationController().attemptShowRateDialog();
        ShowToastHelper.show(menuController.getActivity(), messageResourceId, ToastType.SUCCESS);
    }
}
