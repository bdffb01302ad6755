/*
 * Runs a checkout screen: it shows the cart's price breakdown, collects buyer details, a delivery
 * option, a payment method and a coupon, and sends the order through FinalizePurchasePresenter.
 * Subclasses supply the layout, colours, drawables, title, progress states and field validation.
 * onViewCreated reads the cart and app settings and preselects options, and each selection change
 * reprices through initShippingPrice and initPrice. The add-payment-info click builds the request,
 * confirmPurchase checks the account and the shop schedule, and requestMakePurchase sends it.
 * Presenter callbacks may show feedback popups before the result is completed or handed to
 * payment, deferred through a PendingUIExecutor that pauses with the fragment.
 */
package com.ralvevex.app883.fragment.shop.finalize;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.activity.menu.PaymentCompletionHelper;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.fragment.account.personalinfosetter.PersonalInfoSetterDialogFragment;
import com.ralvevex.app883.fragment.shop.finalize.deliveryprovider.DeliveryProviderDialogFragment;
import com.ralvevex.app883.model.about.ShopSchedule;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.account.AccountAddress;
import com.ralvevex.app883.model.eventbus.shop.DismissDialogEvent;
import com.ralvevex.app883.model.eventbus.shop.FinalizePurchaseEvent;
import com.ralvevex.app883.model.feedback.FeedbackModel;
import com.ralvevex.app883.model.settings.AppSettings;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.settings.DeliveryProvider;
import com.ralvevex.app883.model.shop.coupon.CouponModel;
import com.ralvevex.app883.model.shop.coupon.CouponType;
import com.ralvevex.app883.model.shop.coupon.DiscountedProductModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseDelivery;
import com.ralvevex.app883.model.shop.purchase.PurchaseRequestBuilder;
import com.ralvevex.app883.model.shop.purchase.PurchaseResponse;
import com.ralvevex.app883.model.tool.ShopScheduleHelper;
import com.ralvevex.app883.recycler.adapter.shop.DiscountedProductRecyclerAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.CountryCodeHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.PendingUIExecutor;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.ShowFeedbackPopupHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.TextMandatoryUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.address.BlueberryAddressContainer;
import com.ralvevex.app883.view.coupon.BlueberryCouponView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseFinalizePurchaseFragment extends BaseFragment implements FinalizePurchaseContract.View {

    public static final String TAG = BaseFinalizePurchaseFragment.class.getSimpleName();
    /**
     * Bundle key under which getArgumentsBundle stores the cart and onViewCreated reads it back.
     */
    private static final String CART_EXTRA = "CART_EXTRA";

    protected MenuController mMenuController;
    private AccountManager mAccountManager;
    private AppSettings mAppSettings;
    private FinalizePurchaseContract.Presenter mPresenter;
    /**
     * Defers post-purchase UI work. Each deferred job is also kept in mPendingRunnable, so onPause
     * can cancel it and onResume can schedule it again.
     */
    private PendingUIExecutor mAfterMorphingExecutor = new PendingUIExecutor(1100L);
    /**
     * Active feedback forms found by onRequestFeedbackQuestionsSuccess: the first is shown on
     * arrival, the second after a successful purchase.
     */
    private FeedbackModel mBeforeFeedbackQuestions;
    private FeedbackModel mAfterFeedbackQuestions;
    /**
     * Kept because finishPurchase may run later, from the feedback popup's dismiss event rather
     * than straight from the success callback.
     */
    private PurchaseResponse mResponse;
    /**
     * Non-null only while a deferred job has not yet run; each job clears it at its end, so a job
     * cancelled by onPause is rescheduled on the next onResume.
     */
    private Runnable mPendingRunnable;
    private List<DeliveryProvider> mProviders;
    private DeliveryProviderDialogFragment mDeliveryProviderDialogFragment;
    /**
     * Free-shipping threshold settings copied from the selected provider in the order currency;
     * initPrice compares the cart subtotal against them.
     */
    private boolean mIsMinimumPriceEnabled = false;
    private double mMinPriceForFreeShipping = 0.0D;
    private double mShippingPrice = 0.0D;
    /**
     * Coupon discount amount from onGetDiscountedProductsSuccess; zero keeps the discount row
     * hidden.
     */
    private double mValueDiscount = 0.0D;
    /**
     * Retained across view recreation so onViewCreated can reapply the coupon to the new views.
     */
    private CouponModel mCouponModel;
    private DeliveryProvider mSelectedDeliveryProvider;
    private Drawable mSelectedDrawable;
    private Drawable mUnselectedDrawable;
    private List<ProductModel> mCart;
    /**
     * Created by onAddPaymentInfoClicked. requestMakePurchase reuses it and only sets the payment
     * type, so a purchase can only be sent after that click has run.
     */
    private PurchaseRequestBuilder mPurchaseRequestBuilder;
    // 0 = card, 1 = cash, -1 = none
    private int mPaymentType = -1;
    // 0 = deliver to home, 1 = pick from store, -1 = none
    private int mDeliveryType = -1;

    @BindView(R.id.first_name_et)
    EditText mFirstNameEt;
    @BindView(R.id.last_name_et)
    EditText mLastNameEt;
    @BindView(R.id.email_et)
    EditText mEmailNameEt;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.address_container)
    BlueberryAddressContainer mAddressContainer;
    @BindView(R.id.comment_et)
    EditText mCommentEt;
    @BindView(R.id.coupon_view)
    BlueberryCouponView mCouponView;
    @BindView(R.id.subtotal_price_tv)
    TextView mSubTotalPriceView;
    @BindView(R.id.shipping_price_tv)
    TextView mShippingPriceView;
    @BindView(R.id.discount_price_tv)
    TextView mDiscountPriceView;
    @BindView(R.id.total_price_tv)
    TextView mTotalPriceView;
    @BindView(R.id.pay_cash_tv)
    Button mPayCashTv;
    @BindView(R.id.pay_card_tv)
    Button mPayCardTv;
    @BindView(R.id.payment_methods_container)
    View mPaymentMethodContainer;
    @BindView(R.id.payment_method_title)
    TextView mPaymentMethodTitle;
    @BindView(R.id.delivery_options_title)
    TextView mDeliveryMethodTitle;
    @BindView(R.id.deliver_to_home_tv)
    Button mDeliverToHomeTv;
    @BindView(R.id.pick_from_store_tv)
    Button mPickFromStoreTv;
    @BindView(R.id.discounted_product_list_recycler)
    RecyclerView mDiscountedProductsRecycler;
    @BindView(R.id.delivery_option_name_tv)
    TextView mDeliveryOptionNameTv;
    @BindView(R.id.delivery_methods_container)
    View mDeliveryMethodContainer;

    @NonNull
    protected static Bundle getArgumentsBundle(List<ProductModel> cart) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CART_EXTRA, (Serializable) cart);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called, which hides the activity's menu group.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity is used as a MenuController. App settings and the account manager are
        // taken from it here, so they are ready before onViewCreated needs them.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
        mAppSettings = mMenuController.appConfigStorage().appSettings();
        mAccountManager = mMenuController.getAccountManager();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before onViewInflated so the subclass hook can already use the bound
        // views.
        ButterKnife.bind(this, view);
        onViewInflated(view);
        return view;
    }

    protected abstract void onViewInflated(View view);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Only read from the arguments when the field is empty, so a cart kept by the same
        // fragment instance survives view recreation.
        if (mCart == null)
            mCart = (List<ProductModel>) getArguments().getSerializable(CART_EXTRA);
        mPresenter = new FinalizePurchasePresenter(this, mMenuController);
        // Feedback is fetched only for a signed-in user when purchase feedback is enabled. The
        // result arrives in onRequestFeedbackQuestionsSuccess.
        if (mAccountManager.isAccountExist() && mAppSettings.hasPurchaseFeedback())
            mPresenter.requestFeedbackQuestions(1);
        mSubTotalPriceView.setTextColor(getTextColor());
        // The drawables must be set before the init calls below, because selectView and
        // unSelectView apply them while preselecting buttons.
        mSelectedDrawable = getSelectedDrawable();
        mUnselectedDrawable = getUnselectedDrawable();
        mCouponView.setApplyButtonColor(getTextColor());
        mCouponView.setApplyButtonColor(getTextColor());
        mCouponView.setOnButtonsClickListener(this);
        mProviders = mMenuController.appConfigStorage().deliveryProviders();
        // Reuses a provider dialog already attached to the child fragment manager, such as one
        // restored after recreation, instead of creating a second one.
        mDeliveryProviderDialogFragment = (DeliveryProviderDialogFragment) getChildFragmentManager()
                .findFragmentByTag(DeliveryProviderDialogFragment.TAG);
        if (mDeliveryProviderDialogFragment == null)
            mDeliveryProviderDialogFragment = DeliveryProviderDialogFragment.newInstance(mProviders, this);
        // initDeliveryOptionsView must run after mProviders is read, because it decides home
        // delivery from that list and starts the first price calculation.
        initDeliveryOptionsView();
        initPaymentMethods();
        initAddressContainer();
        initProfileData();
        setMandatoryFields();
        if (mCouponModel != null)
            setupCoupon(mCouponModel);
    }

    private void setMandatoryFields() {
        TextMandatoryUtils.showTextViewsAsMandatory(mPaymentMethodTitle, mDeliveryMethodTitle);
    }

    private void initProfileData() {
        if (mAccountManager.isAccountExist()) {
            Account account = mAccountManager.restoreAccount();
            mFirstNameEt.setText(account.firstName());
            mLastNameEt.setText(account.lastName());
            mEmailNameEt.setText(account.email());
            mPhoneEt.setText(account.phoneNumber());
        }
    }

    /**
     * Cash is preferred: card becomes the default only when cash is unavailable. With neither
     * enabled mPaymentType stays -1, and updatePaymentType highlights the cash button because it
     * treats every value except 0 as cash.
     */
    private void initPaymentMethods() {
        AppSettings appSettings = mMenuController.appConfigStorage().appSettings();
        if (appSettings.isCashPaymentAvailable()) {
            mPayCashTv.setVisibility(View.VISIBLE);
            mPaymentType = 1;
        }

        if (appSettings.isCreditCardPaymentAvailable()) {
            mPayCardTv.setVisibility(View.VISIBLE);
            if (mPaymentType == -1)
                mPaymentType = 0;
        }
        updatePaymentType();
    }

    private boolean isPickFromStoreAvailable() {
        AppSettings appSettings = mMenuController.appConfigStorage().appSettings();
        return appSettings.isPickFromStoreAvailable();
    }

    /**
     * Pick-from-store is preselected when both options exist, because home delivery only takes the
     * default while mDeliveryType is still -1. If neither exists, both the container and its title
     * are hidden and mDeliveryType stays -1, which onAddPaymentInfoClicked sends as pick-up.
     */
    private void initDeliveryOptionsView() {
        AppSettings appSettings = mMenuController.appConfigStorage().appSettings();
        boolean pickFromSoreAvailable = isPickFromStoreAvailable();
        // Home delivery needs both the setting and at least one configured provider.
        boolean deliverToHomeAvailable = appSettings.isDeliveryPaymentAvailable() && !Utils.isEmpty(mProviders);

        if (!pickFromSoreAvailable && !deliverToHomeAvailable) {
            mDeliveryMethodContainer.setVisibility(View.GONE);
            mDeliveryMethodTitle.setVisibility(View.GONE);
            return;
        }

        if (pickFromSoreAvailable) {
            mPickFromStoreTv.setVisibility(View.VISIBLE);
            if (mDeliveryType == -1)
                mDeliveryType = 1;
        }
        if (deliverToHomeAvailable) {
            mDeliverToHomeTv.setVisibility(View.VISIBLE);
            if (mDeliveryType == -1) {
                mDeliveryType = 0;
                setDeliveryVisibility(true);
            }
            // Runs even when pick-up was preselected. It still sets the first provider, but
            // updateDeliveryType then takes the pick-up branch and prices shipping at zero.
            updateDeliveryProviderList(mProviders);
        } else {
            updateDeliveryType();
        }
    }

    private void updateDeliveryProviderList(List<DeliveryProvider> deliveryProviders) {
        if (!Utils.isEmpty(deliveryProviders)) {
            // Always starts from the first provider. A provider picked in the dialog is only kept
            // until the next reset to the first one.
            mSelectedDeliveryProvider = deliveryProviders.get(0);
            updateDeliveryType();
            initShippingPrice();
        }
    }

    private boolean isDeliverySelected() {
        return mDeliveryType == 0;
    }

    /**
     * Recomputes shipping for the current delivery choice and then redraws all totals. A
     * free-shipping coupon overrides the provider price in both branches.
     */
    private void initShippingPrice() {
        if (isDeliverySelected()) {
            int currencyId = mMenuController.getCurrency().id();
            mIsMinimumPriceEnabled = mSelectedDeliveryProvider.isMinimumPriceEnabled();
            // Threshold and price depend on the active currency id, so the same provider can give
            // different amounts per currency.
            mMinPriceForFreeShipping = mSelectedDeliveryProvider.minPriceForFreeShipping(currencyId);
            mShippingPrice = mSelectedDeliveryProvider.shippingPrice(currencyId);
            mDeliveryOptionNameTv.setVisibility(View.VISIBLE);
            mDeliveryOptionNameTv.setText(mSelectedDeliveryProvider.name());
        } else {
            mDeliveryOptionNameTv.setVisibility(View.GONE);
            mShippingPrice = 0D;
        }
        if (mCouponModel != null && mCouponModel.getType() == CouponType.FREE_SHIPPING)
            mShippingPrice = 0D;
        initPrice(mShippingPrice);
    }

    private void initAddressContainer() {
        // A saved account address fills the form. Without an account, only the country is
        // prefilled, from the device's detected country.
        if (mMenuController.getAccountManager().isAccountExist()) {
            Account account = mMenuController.getAccountManager().restoreAccount();
            AccountAddress accountAddress = account.address();
            if (accountAddress != null) {
                mAddressContainer.setAddress(accountAddress.address());
                mAddressContainer.setCity(accountAddress.city());
                mAddressContainer.setCountry(CountryCodeHelper.getCountryName(accountAddress.country()));
                mAddressContainer.setZipCode(accountAddress.zipCode());
            }
        } else {
            mAddressContainer.setCountry(CountryCodeHelper
                    .getCountryName(CountryCodeHelper.getUserCountry(getContext())));
        }
    }

    /**
     * The shipping argument is zeroed locally when the threshold is met, so mShippingPrice still
     * holds the provider price. Example: subtotal 40, shipping 5, threshold 50 gives total 45, and
     * a discount of 10 then shows 35. Subtotal 60 shows shipping 0 and total 60.
     */
    private void initPrice(double shippingPriceDouble) {
        Timber.d("initPrice, shippingPrice " + shippingPriceDouble + ", mMinPriceForFreeShipping " + mMinPriceForFreeShipping);
        double productPrice = calcTotalPrice();
        Currency currency = mMenuController.getCurrency();
        mSubTotalPriceView.setText(getString(R.string.FINALIZE_SHIPPING_SUBTOTAL_PRICE,
                PriceFormatter.format(currency, productPrice)));

        // mIsMinimumPriceEnabled keeps the last delivery provider's value after switching to
        // pick-up, but shipping is already zero in that case.
        if (mIsMinimumPriceEnabled && productPrice >= mMinPriceForFreeShipping)
            shippingPriceDouble = 0D;

        mShippingPriceView.setText(getString(R.string.FINALIZE_SHIPPING_PRICE,
                PriceFormatter.format(currency, shippingPriceDouble)));
        double totalPriceDouble = productPrice + shippingPriceDouble;
        String totalPrice = PriceFormatter.format(currency, totalPriceDouble);
        // The discount is subtracted only from the displayed total. The subtotal and shipping rows
        // show undiscounted amounts.
        if (mValueDiscount != 0D) {
            mDiscountPriceView.setVisibility(View.VISIBLE);
            mDiscountPriceView.setText(getString(R.string.FINALIZE_DISCOUNT_PRICE,
                    PriceFormatter.format(currency, mValueDiscount)));
            mTotalPriceView.setText(getString(R.string.FINALIZE_PRODUCT_PRICE,
                    PriceFormatter.format(currency, (totalPriceDouble - mValueDiscount))));
        } else {
            mDiscountPriceView.setVisibility(View.GONE);
            mTotalPriceView.setText(getString(R.string.FINALIZE_PRODUCT_PRICE, totalPrice));
        }
    }

    /**
     * Sums each product's totalPrice in the current currency id. An empty cart gives 0.0.
     */
    private double calcTotalPrice() {
        double totalPrice = 0.0D;
        for (ProductModel productModel : mCart) {
            double productPrice = productModel.totalPrice(mMenuController.getCurrency().id());
            totalPrice += productPrice;
        }
        return totalPrice;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // The subscription lasts from resume to pause, so purchase and dialog events are only
        // handled while the screen is in front.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.CHECK_OUT));
        // Reschedules a deferred job that onPause cancelled before it could run.
        if (mPendingRunnable != null)
            mAfterMorphingExecutor.runPending(mPendingRunnable);
    }

    protected abstract void setTitle(String title);

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        EventBus.getDefault().unregister(this);
        SoftKeyboardUtils.hideKeyboard(getActivity());
        // Cancels the job but keeps mPendingRunnable set, so onResume can run it later.
        if (mPendingRunnable != null)
            mAfterMorphingExecutor.cancel();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.pay_cash_tv)
    public void onPayCashClicked() {
        mPaymentType = 1;
        updatePaymentType();
    }

    @OnClick(R.id.pay_card_tv)
    public void onPayCardClicked() {
        mPaymentType = 0;
        updatePaymentType();
    }

    /**
     * Switching to home delivery resets the provider to the first one and opens the provider
     * dialog through updateDeliveryType.
     */
    @OnClick(R.id.deliver_to_home_tv)
    public void onDeliveryHomeClicked() {
        mDeliveryType = 0;
        updateDeliveryType();
        setDeliveryVisibility(true);
    }

    @OnClick(R.id.pick_from_store_tv)
    public void onPickFromStoreClicked() {
        mDeliveryType = 1;
        updateDeliveryType();
        setDeliveryVisibility(false);
    }

    /**
     * Checks the subclass's field validation, then builds the delivery part of the request and
     * hands it to confirmPurchase.
     */
    @OnClick(R.id.add_payment_info_btn)
    public void onAddPaymentInfoClicked() {
        Timber.d("onAddPaymentInfoClicked");
        if (!isAllFieldsValid())
            return;

        PurchaseDelivery purchaseDelivery = new PurchaseDelivery();
        // Any type other than home delivery, including -1 when no option is offered, is sent as 1.
        purchaseDelivery.setDeliveryType(!isDeliverySelected() ? 1 : 0);

        // The address and provider id are attached only when the address inputs also pass their
        // own check. Otherwise a home-delivery request goes out without them.
        if (isDeliverySelected() && mAddressContainer.areInputsValid()) {
            AccountAddress accountAddress = new AccountAddress();
            accountAddress.setCountry(mAddressContainer.country());
            accountAddress.setCity(mAddressContainer.city());
            accountAddress.setAddress(mAddressContainer.address());
            accountAddress.setZipCode(mAddressContainer.zipCode());
            purchaseDelivery.setAddress(accountAddress);
            purchaseDelivery.setShipmentProviderId(mSelectedDeliveryProvider.id());
        }

        SoftKeyboardUtils.hideKeyboard(getActivity());
        mPurchaseRequestBuilder = new PurchaseRequestBuilder()
                .setProducts(mCart)
                .setDelivery(purchaseDelivery)
                .setComment(mCommentEt.getText().toString())
                .setCouponCode(mCouponView.getCouponCode());

        confirmPurchase();
    }

    private void setDeliveryVisibility(boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        mAddressContainer.setVisibility(visibility);
    }

    protected abstract boolean isAllFieldsValid();

    protected abstract void setProgressStart();

    /**
     * The checks run in a fixed order. A missing account goes to sign-in. An incomplete profile
     * opens the personal-info dialog. A closed shop shows a toast when the shop is not open all
     * the time and a schedule exists. Each check stops the purchase.
     */
    public void confirmPurchase() {
        Timber.d("onConfirmPurchaseClicked");
        Account account = mMenuController.getAccountManager().restoreAccount();
        if (account == null) {
            mMenuController.getNavigationController().goLoginSignIn();
            return;
        }

        if (!account.isValidForPurchaseOrBooking()) {
            PersonalInfoSetterDialogFragment.newInstance()
                    .show(getChildFragmentManager(), PersonalInfoSetterDialogFragment.TAG);
            return;
        }

        if (!mMenuController.appConfigStorage().appSettings().isShopAvailableAllTime()) {
            ShopSchedule schedule = mMenuController.appConfigStorage().shopSchedule();
            if (schedule != null && !ShopScheduleHelper.isShopOpenNow(schedule)) {
                ShowToastHelper.show(getContext(), R.string.SHOP_IS_NOT_WORKING_BECAUSE_TIME, ToastType.INFO);
                return;
            }
        }
        SoftKeyboardUtils.hideKeyboard(getActivity());
        requestMakePurchase();
    }

    /**
     * Sets the payment type at send time, so the latest button choice is used even when the
     * request is resent from onFinalizePurchaseEvent.
     */
    public void requestMakePurchase() {
        setProgressStart();
        mPurchaseRequestBuilder.setPaymentType(mPaymentType);
        mPresenter.requestMakePurchase(mPurchaseRequestBuilder.build());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.setGroupVisible(R.id.group_menu_activity, false);
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    /**
     * If several active forms share a show type, the last one in the list wins.
     */
    @Override
    public void onRequestFeedbackQuestionsSuccess(List<FeedbackModel> questions) {
        for (FeedbackModel questionModel : questions) {
            if (questionModel.isActive()) {
                // 0 = shown before payment, 1 = shown after payment
                switch (questionModel.getTypeOfShow()) {
                case 0:
                    mBeforeFeedbackQuestions = questionModel;
                    break;
                case 1:
                    mAfterFeedbackQuestions = questionModel;
                    break;
                }
            }
        }

        // The before-payment form is shown as soon as it arrives.
        if (mBeforeFeedbackQuestions != null)
            ShowFeedbackPopupHelper.showFeedbackPopup(getChildFragmentManager(),
                    mBeforeFeedbackQuestions);
    }

    @Override
    public void onRequestFeedbackQuestionsError(Integer error, String message) {
        ErrorHelper.showToast(getContext(), error, message);
    }

    @Override
    public void onRequestCouponDiscountSuccess(CouponModel couponModel) {
        mCouponView.onCouponVerifySuccess();
        setupCoupon(couponModel);
    }

    /**
     * Free shipping is applied locally at once. Any other coupon type asks the presenter for the
     * discounted products, and the result comes back in onGetDiscountedProductsSuccess.
     */
    private void setupCoupon(CouponModel couponModel) {
        mCouponModel = couponModel;
        if (couponModel.getType() == CouponType.FREE_SHIPPING) {
            mShippingPrice = 0D;
            initPrice(mShippingPrice);
        } else {
            mPresenter.getDiscountedProducts(mCart, couponModel);
        }
    }

    @Override
    public void onGetDiscountedProductsSuccess(List<DiscountedProductModel> discountedProducts, double discountValue) {
        mValueDiscount = discountValue;
        mCouponView.onCouponVerifySuccess();
        // Reprices with the stored mShippingPrice, so the current delivery choice is kept while
        // the discount is added.
        initPrice(mShippingPrice);
        initDiscountedProductRecycler(discountedProducts);
    }

    /**
     * Builds a new adapter and layout manager on each call, so a later coupon replaces the
     * previous product list.
     */
    private void initDiscountedProductRecycler(List<DiscountedProductModel> discountedProducts) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        DiscountedProductRecyclerAdapter adapter = new DiscountedProductRecyclerAdapter(mMenuController);
        mDiscountedProductsRecycler.setLayoutManager(linearLayoutManager);
        mDiscountedProductsRecycler.setAdapter(adapter);
        adapter.addAll(discountedProducts);
    }

    @Override
    public void onRequestCouponDiscountError(@StringRes Integer code, String message) {
        ErrorHelper.showToast(getContext(), code, message);
        mCouponView.onCouponVerifyError();
    }

    @Override
    public void onRequestMakePurchaseSuccess(PurchaseResponse response) {
        Timber.d("onRequestMakePurchaseSuccess");
        mResponse = response;

        // With an after-payment form, completion waits until the popup's dismiss event, which
        // calls finishPurchase.
        setProgressSuccess();
        if (mAfterFeedbackQuestions != null) {
            ShowFeedbackPopupHelper.showFeedbackPopup(getChildFragmentManager(),
                    mAfterFeedbackQuestions);
        } else {
            finishPurchase();
        }
    }

    @Override
    public void onRequestMakePurchaseError(Integer error, String message) {
        Timber.e("onRequestMakePurchaseError");
        // The error state and toast are deferred like the success path, so they appear after the
        // progress animation and not in the middle of it.
        mPendingRunnable = () -> {
            setProgressError();
            ErrorHelper.showToast(getActivity(), error, message);
            mPendingRunnable = null;
        };
        mAfterMorphingExecutor.runPending(mPendingRunnable);
    }

    protected abstract void setProgressError();

    protected abstract void setProgressSuccess();

    /**
     * An empty redirect URL together with empty parameters means no further payment step is
     * needed, so the purchase is completed directly. Otherwise the presenter starts the payment
     * flow with the stored response.
     */
    private void finishPurchase() {
        mPendingRunnable = () -> {
            if (Utils.isEmpty(mResponse.redirectUrl()) && Utils.isEmpty(mResponse.getParameters())) {
                PaymentCompletionHelper.onPurchaseCompleted(mMenuController);
            } else {
                mPresenter.runPayment(getActivity(), mMenuController, mResponse);
            }
            mPendingRunnable = null;
        };
        mAfterMorphingExecutor.runPending(mPendingRunnable);
    }

    private void updatePaymentType() {
        if (mPaymentType == 0) {
            selectView(mPayCardTv);
            unSelectView(mPayCashTv);
        } else {
            selectView(mPayCashTv);
            unSelectView(mPayCardTv);
        }
    }

    /**
     * Home delivery reselects the first provider, prices it and shows the provider dialog. Any
     * other value prices shipping at zero, which also hides the provider name.
     */
    private void updateDeliveryType() {
        if (mDeliveryType == 0) {
            selectDefaultDeliveryOption();
            showDeliveryOptionsDialog();
            selectView(mDeliverToHomeTv);
            unSelectView(mPickFromStoreTv);
        } else {
            initShippingPrice();
            selectView(mPickFromStoreTv);
            unSelectView(mDeliverToHomeTv);
        }
    }

    /**
     * Assumes mProviders is non-empty. The home-delivery option is only offered when the provider
     * list is not empty.
     */
    private void selectDefaultDeliveryOption() {
        mSelectedDeliveryProvider = mProviders.get(0);
        initShippingPrice();
    }

    private void selectView(TextView view) {
        view.setBackground(mSelectedDrawable);
        view.setTextColor(Color.WHITE);
    }

    private void unSelectView(TextView view) {
        view.setBackground(mUnselectedDrawable);
        // Unselected buttons take the subclass text colour, while selected ones switch to white
        // text on the selected drawable.
        view.setTextColor(getTextColor());
    }

    protected abstract Drawable getSelectedDrawable();

    protected abstract Drawable getUnselectedDrawable();

    protected abstract int getTextColor();

    private void showDeliveryOptionsDialog() {
        // The isAdded check keeps repeated home-delivery clicks from showing the same dialog
        // instance twice.
        if (!mDeliveryProviderDialogFragment.isAdded())
            mDeliveryProviderDialogFragment.show(getChildFragmentManager(), DeliveryProviderDialogFragment.TAG);
    }

    private void hideDeliveryOptionDialog() {
        mDeliveryProviderDialogFragment.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinalizePurchaseEvent(FinalizePurchaseEvent event) {
        requestMakePurchase();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissDialogEvent(DismissDialogEvent event) {
        // the after-payment feedback popup was dismissed
        if (event.getShowPosition() == 1)
            finishPurchase();
    }

    /**
     * The dialog's choice replaces the default provider, and shipping plus all totals are
     * recomputed before the dialog is closed.
     */
    @Override
    public void onProviderSelected(DeliveryProvider deliveryProvider) {
        mSelectedDeliveryProvider = deliveryProvider;
        initShippingPrice();
        hideDeliveryOptionDialog();
    }

    @Override
    public void onApplyButtonClicked(String couponCode) {
        // Empty codes are rejected locally. Other codes go to the presenter, whose answer arrives
        // in onRequestCouponDiscountSuccess or onRequestCouponDiscountError.
        if (Utils.isEmpty(couponCode)) {
            ShowToastHelper.show(getContext(),
                   R.string.ERROR_COUPON_CODE_IS_INVALID, ToastType.ERROR);
        } else {
            mPresenter.requestCouponDiscount(couponCode, mCart);
        }
    }

}
