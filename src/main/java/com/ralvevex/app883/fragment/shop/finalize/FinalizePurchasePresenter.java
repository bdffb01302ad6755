/*
 * Carries out the finalize-purchase requests for a FinalizePurchaseContract.View. Feedback
 * questions, coupon lookup and purchase each go through the RequestManager taken from the
 * MenuController. Each call wraps a ResponseSubscriber that is registered with addSubscription and
 * forwards its result to the view. Coupon discounts on cart products are computed locally in the
 * current currency. runPayment picks a web redirect or the AliPay flow from the purchase
 * response's provider type.
 */
package com.ralvevex.app883.fragment.shop.finalize;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.fragment.shop.alipay.AliPayPaymentContract;
import com.ralvevex.app883.fragment.shop.alipay.AliPayPaymentPresenter;
import com.ralvevex.app883.model.feedback.FeedbackModel;
import com.ralvevex.app883.model.shop.coupon.CouponModel;
import com.ralvevex.app883.model.shop.coupon.Discount;
import com.ralvevex.app883.model.shop.coupon.DiscountedProductModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseRequestModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseResponse;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class FinalizePurchasePresenter extends FinalizePurchaseContract.Presenter {

    private final MenuController mMenuController;
    private final FinalizePurchaseContract.View mView;

    private final RequestManager mRequestManager;

    FinalizePurchasePresenter(FinalizePurchaseContract.View view, MenuController menuController) {
        mView = view;
        mMenuController = menuController;
        // The request manager is fetched once here, so every request from this presenter uses the
        // same instance.
        mRequestManager = mMenuController.getRequestManager();
    }

    @Override
    void runPayment(final Activity activity, final MenuController menuController, PurchaseResponse response) {
        // Five provider types open the web payment screen at the response's redirect URL; a type
        // not listed here matches no case and nothing happens.
        switch (response.getPaymentProviderType()) {
            case CREDIT_GUARD:
            case PAY_PAL:
            case NONE:
            case VISA:
            case LIQ_PAY:
                menuController.getNavigationController().goWebPayment(response.redirectUrl(), true);
                break;
            case ALI_PAY:
                // The anonymous view's success callback navigates to the approval screen, and its
                // context is the passed activity.
                AliPayPaymentPresenter aliPayPaymentPresenter = new AliPayPaymentPresenter(new AliPayPaymentContract.View() {
                    @Override
                    public void onAlipayPaymentSuccess() {
                        menuController.getNavigationController().goWebPaymentApproved(true);
                    }

                    @Override
                    public void onAlipayPaymentError(String error) {
                        // Only the generic ERROR string is shown; the error text passed in is not
                        // displayed.
                        ShowToastHelper.show(activity, activity.getString(R.string.ERROR), ToastType.ERROR);
                    }

                    @Override
                    public Context getContext() {
                        return activity;
                    }
                });
                aliPayPaymentPresenter.runPayment(activity, response.getParameters());
                break;
        }
    }

    @Override
    void getDiscountedProducts(List<ProductModel> productsFromCart, CouponModel couponModel) {
        // For each coupon id, every cart product with that id is discounted. An id listed twice in
        // the coupon, or a product appearing twice in the cart, adds an entry and its discount
        // each time.
        List<Integer> appliedIds = couponModel.getApplicantIds();
        List<DiscountedProductModel> discountedProducts = new ArrayList<>();
        double totalDiscount = 0;

        for (Integer id : appliedIds) {
            for (ProductModel productModel : productsFromCart) {
                if (productModel.getId() == id) {
                    DiscountedProductModel discountedProduct = getDiscountedProduct(productModel, couponModel);
                    discountedProducts.add(discountedProduct);
                    // Adds the saving per product: a price of 50 with a 20 percent coupon becomes
                    // 40, so 10 is added.
                    totalDiscount += discountedProduct.getOldPrice() - discountedProduct.getNewPrice();
                }
            }
        }

        mView.onGetDiscountedProductsSuccess(discountedProducts, totalDiscount);
    }

    private DiscountedProductModel getDiscountedProduct(ProductModel productModel, CouponModel couponModel) {
        // The current currency picks both the product price and the matching fixed discount.
        int currencyId = mMenuController.getCurrency().id();
        double productPrice = productModel.totalPrice(currencyId);
        Integer percentDiscount = couponModel.getPercentDiscountAmount();
        double newPrice;

        // A percentage, when present, wins over fixed discounts. For a price of 80 and 25 percent,
        // 80 - 25*80/100 = 60; the double cast keeps the fraction.
        if (percentDiscount != null) {
            newPrice = productPrice - (double) percentDiscount * productPrice / 100;
        } else {
            List<Discount> discounts = couponModel.getDiscounts();
            newPrice = getDiscountedPrice(discounts, productPrice, currencyId);
        }
        return new DiscountedProductModel(productModel.getName(), newPrice, productPrice);
    }

    private double getDiscountedPrice(List<Discount> discounts, double price, int currencyId) {
        // Only the first discount in the coupon's currency is used, and the result is floored at
        // zero, so a price of 30 with a 45 discount gives 0. If no currency matches, the price is
        // unchanged.
        for (Discount discount : discounts) {
            if (currencyId == discount.getCurrencyId()) {
                double newPrice = price - discount.getValue();
                return newPrice > 0 ? newPrice : 0;
            }
        }
        return price;
    }

    @Override
    public void requestFeedbackQuestions(int companyId) {
        // The subscription is handed to BasePresenter's addSubscription; both the result and the
        // error go straight to the view.
        addSubscription(mRequestManager.getQuestions(companyId, new ResponseSubscriber<List<FeedbackModel>>() {
            @Override
            public void onSuccess(List<FeedbackModel> models) {
                mView.onRequestFeedbackQuestionsSuccess(models);
            }

            @Override
            public void onError(RetrofitException exception, @StringRes Integer stringResError, String strErrorMessage) {
                mView.onRequestFeedbackQuestionsError(stringResError, strErrorMessage);
            }
        }));
    }

    @Override
    public void requestCouponDiscount(String couponCode, List<ProductModel> products) {
        // The coupon code is sent with the ids of the given products, in list order.
        addSubscription(mRequestManager.getCouponDiscount(couponCode, getProductIds(products), new ResponseSubscriber<CouponModel>() {
            @Override
            public void onSuccess(CouponModel model) {
                mView.onRequestCouponDiscountSuccess(model);
            }

            @Override
            public void onError(RetrofitException exception, @StringRes Integer stringResError, String strErrorMessage) {
                Timber.e("getCouponDiscount, onError");
                mView.onRequestCouponDiscountError(stringResError, strErrorMessage);
            }
        }));
    }

    /**
     * Keeps list order and duplicates, so a product listed twice sends its id twice.
     */
    private List<Integer> getProductIds(List<ProductModel> products) {
        List<Integer> ids = new ArrayList<>();
        for (ProductModel product : products) {
            ids.add(product.getId());
        }
        return ids;
    }

    @Override
    public void requestMakePurchase(PurchaseRequestModel request) {
        Timber.d("requestMakePurchase");
        // The view receives the PurchaseResponse on success; runPayment takes that kind of
        // response to start payment.
        addSubscription(mRequestManager.makePurchase(request, new ResponseSubscriber<PurchaseResponse>() {
            @Override
            public void onSuccess(PurchaseResponse model) {
                Timber.d("makePurchase, onSuccess");
                mView.onRequestMakePurchaseSuccess(model);
            }

            @Override
            public void onError(RetrofitException exception, Integer stringResError, String strErrorMessage) {
                Timber.e("makePurchase, onError");
                mView.onRequestMakePurchaseError(stringResError, strErrorMessage);
            }
        }));
    }
}
