/*
 * Defines the two sides of the finalize-purchase screen. Presenter exposes the requests, and View
 * receives their results through callbacks. Feedback questions, coupon discount and purchase each
 * have a success and an error callback. getDiscountedProducts reports only success, and runPayment
 * reports nothing back through View.
 */
package com.ralvevex.app883.fragment.shop.finalize;

import android.app.Activity;
import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.fragment.shop.finalize.deliveryprovider.DeliveryProviderDialogFragment;
import com.ralvevex.app883.model.feedback.FeedbackModel;
import com.ralvevex.app883.model.shop.coupon.CouponModel;
import com.ralvevex.app883.model.shop.coupon.DiscountedProductModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseRequestModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseResponse;
import com.ralvevex.app883.view.coupon.BaseCouponView;

import java.util.List;

interface FinalizePurchaseContract {

    /**
     * View also extends the drawer-option, provider-selection and coupon-button listener
     * interfaces, so one implementation handles all of them.
     */
    interface View extends OnDrawerOptionEnabled, DeliveryProviderDialogFragment.OnSelectProviderListener, BaseCouponView.OnButtonsClickListener {

        void onGetDiscountedProductsSuccess(List<DiscountedProductModel> products, double totalDiscount);

        void onRequestFeedbackQuestionsSuccess(List<FeedbackModel> models);

        /**
         * The error callbacks pass both a nullable string resource id and a message string, as
         * received from the request layer.
         */
        void onRequestFeedbackQuestionsError(Integer stringResError, String strErrorMessage);

        void onRequestCouponDiscountSuccess(CouponModel model);

        void onRequestCouponDiscountError(@StringRes Integer stringResError, String strErrorMessage);

        void onRequestMakePurchaseSuccess(PurchaseResponse model);

        void onRequestMakePurchaseError(Integer stringResError, String strErrorMessage);
    }

    /**
     * Declared as an abstract class over BasePresenter rather than an interface, so
     * implementations inherit BasePresenter's members and the methods can stay package-private.
     */
    abstract class Presenter extends BasePresenter {

        /**
         * Receives the PurchaseResponse returned by requestMakePurchase and starts payment for
         * that response.
         */
        abstract void runPayment(Activity activity, MenuController menuController, PurchaseResponse response);

        abstract void getDiscountedProducts(List<ProductModel> requiredProducts, CouponModel couponModel);

        abstract void requestFeedbackQuestions(int companyId);

        abstract void requestCouponDiscount(String couponCode, List<ProductModel> products);

        abstract void requestMakePurchase(PurchaseRequestModel request);
    }
}
