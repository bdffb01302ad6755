/*
 * Attaches the purchase-finalizing layout's views to fields of a BaseFinalizePurchaseFragment and
 * routes clicks on five of them to the fragment's handler methods. The constructor looks up every
 * view in source and assigns it to the target. Each clickable view is also kept in a field of this
 * class, so that unbind can later detach its listener. unbind then clears the fragment's view
 * fields and those listeners. It can run only once, because the first call sets target to null.
 */
package com.ralvevex.app883.fragment.shop.finalize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.address.BlueberryAddressContainer;
import com.ralvevex.app883.view.coupon.BlueberryCouponView;

public class BaseFinalizePurchaseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose handlers are called; unbind sets it to null,
   * which is how a repeated unbind is detected.
   */
  private BaseFinalizePurchaseFragment target;

  /**
   * Holds the pay-cash view only so that unbind can remove its click listener; the four view
   * fields below do the same for pay-card, pick-from-store, deliver-to-home and the confirm
   * button.
   */
  private View view2131296970;

  private View view2131296969;

  private View view2131296995;

  private View view2131296581;

  private View view2131296500;

  @UiThread
  public BaseFinalizePurchaseFragment_ViewBinding(final BaseFinalizePurchaseFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has another
    // type, and the quoted description names the field in that error.
    target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
    target.mLastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mLastNameEt'", EditText.class);
    target.mEmailNameEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mTotalPriceView = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceView'", TextView.class);
    target.mShippingPriceView = Utils.findRequiredViewAsType(source, R.id.shipping_price_tv, "field 'mShippingPriceView'", TextView.class);
    target.mDiscountPriceView = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'mDiscountPriceView'", TextView.class);
    target.mSubTotalPriceView = Utils.findRequiredViewAsType(source, R.id.subtotal_price_tv, "field 'mSubTotalPriceView'", TextView.class);
    // Fetched once as a plain View because it is needed twice: cast to Button for the field and
    // used directly as the click target.
    view = Utils.findRequiredView(source, R.id.pay_cash_tv, "field 'mPayCashTv' and method 'onPayCashClicked'");
    target.mPayCashTv = Utils.castView(view, R.id.pay_cash_tv, "field 'mPayCashTv'", Button.class);
    view2131296970 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the first
    // one has been handled, so one double tap triggers onPayCashClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayCashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_card_tv, "field 'mPayCardTv' and method 'onPayCardClicked'");
    target.mPayCardTv = Utils.castView(view, R.id.pay_card_tv, "field 'mPayCardTv'", Button.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_from_store_tv, "field 'mPickFromStoreTv' and method 'onPickFromStoreClicked'");
    target.mPickFromStoreTv = Utils.castView(view, R.id.pick_from_store_tv, "field 'mPickFromStoreTv'", Button.class);
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickFromStoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_to_home_tv, "field 'mDeliverToHomeTv' and method 'onDeliveryHomeClicked'");
    target.mDeliverToHomeTv = Utils.castView(view, R.id.deliver_to_home_tv, "field 'mDeliverToHomeTv'", Button.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryHomeClicked();
      }
    });
    // The two method containers are bound as plain View with no cast, so any view type in the
    // layout is accepted here.
    target.mDeliveryMethodContainer = Utils.findRequiredView(source, R.id.delivery_methods_container, "field 'mDeliveryMethodContainer'");
    target.mPaymentMethodContainer = Utils.findRequiredView(source, R.id.payment_methods_container, "field 'mPaymentMethodContainer'");
    target.mDeliveryMethodTitle = Utils.findRequiredViewAsType(source, R.id.delivery_options_title, "field 'mDeliveryMethodTitle'", TextView.class);
    target.mPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.payment_method_title, "field 'mPaymentMethodTitle'", TextView.class);
    target.mAddressContainer = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'mAddressContainer'", BlueberryAddressContainer.class);
    target.mCouponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'mCouponView'", BlueberryCouponView.class);
    target.mDeliveryOptionNameTv = Utils.findRequiredViewAsType(source, R.id.delivery_option_name_tv, "field 'mDeliveryOptionNameTv'", TextView.class);
    target.mDiscountedProductsRecycler = Utils.findRequiredViewAsType(source, R.id.discounted_product_list_recycler, "field 'mDiscountedProductsRecycler'", RecyclerView.class);
    target.mCommentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'mCommentEt'", EditText.class);
    // The confirm button gets only a click listener and no field here; the Blueberry subclass
    // looks the same id up itself to use it as a progress button.
    view = Utils.findRequiredView(source, R.id.confirm_purchase_button, "method 'onAddPaymentInfoClicked'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPaymentInfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that the field can be cleared before the views are
    // released.
    BaseFinalizePurchaseFragment target = this.target;
    // Calling unbind a second time fails here instead of dereferencing a null target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references to views from the
    // unbound layout.
    target.mFirstNameEt = null;
    target.mLastNameEt = null;
    target.mEmailNameEt = null;
    target.mPhoneEt = null;
    target.mTotalPriceView = null;
    target.mShippingPriceView = null;
    target.mDiscountPriceView = null;
    target.mSubTotalPriceView = null;
    target.mPayCashTv = null;
    target.mPayCardTv = null;
    target.mPickFromStoreTv = null;
    target.mDeliverToHomeTv = null;
    target.mDeliveryMethodContainer = null;
    target.mPaymentMethodContainer = null;
    target.mDeliveryMethodTitle = null;
    target.mPaymentMethodTitle = null;
    target.mAddressContainer = null;
    target.mCouponView = null;
    target.mDeliveryOptionNameTv = null;
    target.mDiscountedProductsRecycler = null;
    target.mCommentEt = null;

    // Each anonymous listener captures target, so the listeners are removed as well as the stored
    // views; otherwise the views would keep the fragment reachable.
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
