/*
 * Shows one purchase's details: order id, date, shipping, discount, total and a list of its
 * products. Subclasses supply the layout, the toolbar set-up, the string and divider resources and
 * the shipping and discount text, while this class drives the flow. After onAttach stores the
 * MenuController, onCreateView inflates and binds the subclass layout. onViewCreated then reads
 * the purchase id from the arguments, builds the presenter, sets up the toolbar and list, and
 * requests the purchase. The presenter answers with onPurchaseReceived or showErrorToast, and both
 * switch the ViewFlipper to its content child.
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.recycler.adapter.profile.MyPurchaseInfoProductAdapter;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.TimeUtilsKt;

import timber.log.Timber;

public abstract class BaseMyPurchaseInfoFragment extends BaseFragment implements MyPurchaseInfoContract.View {

    public final static String TAG = BaseMyPurchaseInfoFragment.class.getSimpleName();

    /**
     * Argument key for the purchase id; a subclass factory stores it and onViewCreated reads it.
     */
    protected final static String PURCHASE_ID_EXTRA = "PURCHASE_ID_EXTRA";

    /**
     * Index of the ViewFlipper child shown once a response or an error arrives; until then the
     * flipper stays on child 0.
     */
    private final static int CONTENT_CHILD = 1;

    private MyPurchaseInfoContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindString(R.string.YOUR_PURCHASE_TITLE)
    String mTitle;

    @BindView(R.id.purchase_id)
    TextView mPurchaseId;
    @BindView(R.id.purchase_date)
    TextView mPurchaseDate;
    @BindView(R.id.purchase_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.purchase_total_price)
    TextView mTotalPrice;
    @BindView(R.id.shipping_price)
    TextView mShippingPrice;
    @BindView(R.id.discount_amount)
    TextView mDiscountAmount;

    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;

    private MyPurchaseInfoProductAdapter mRecyclerAdapter;
    /**
     * Protected so subclasses can use it, for example when setting up their toolbar; it is set in
     * onAttach.
     */
    protected MenuController mMenuController;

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
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // getArguments() must have been set by a factory; a missing key yields 0 from
        // Bundle.getInt rather than an error.
        int id = getArguments().getInt(PURCHASE_ID_EXTRA);
        mPresenter = new MyPurchaseInfoPresenter(this, mMenuController);

        initToolbar();
        initRecycler();

        // Called after initRecycler, so mRecyclerAdapter exists whenever the purchase arrives.
        mPresenter.requestPurchaseProduct(id);
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(manager);
        mRecycler.addItemDecoration(new LineDividerItemDecorator(ContextCompat.getDrawable(getContext(), getDrawableDividerId())));
        mRecyclerAdapter = new MyPurchaseInfoProductAdapter(mMenuController);
        mRecycler.setAdapter(mRecyclerAdapter);
    }

    /**
     * Overrides must call super, or the shared fields stay empty. The id and date are each
     * formatted into a subclass-chosen string resource with one argument, and the total goes
     * through PriceFormatter in the purchase's currency.
     */
    @CallSuper
    protected void initContent(PurchaseModel purchaseModel) {
        Currency currency = purchaseModel.currency();

        mRecycler.setVisibility(View.VISIBLE);

        mPurchaseId.setText(getString(getOrderIdStringRes(), purchaseModel.id()));
        mPurchaseDate.setText(getString(getOrderDateStringRes(), TimeUtilsKt.getDefaultDate(purchaseModel.orderedDate())));
        mShippingPrice.setText(getShipmentPrice(purchaseModel, currency));
        mDiscountAmount.setText(getDiscountAmount(purchaseModel, currency));
        mTotalPrice.setText(PriceFormatter.format(currency, purchaseModel.price()));
        mRecyclerAdapter.setModelList(purchaseModel.getProducts());
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Applied on every resume rather than once, so the title is set again whenever the
        // fragment returns to the foreground.
        setToolbarTitle(mTitle);
    }

    @Override
    public void showErrorToast(@StringRes Integer resId, String errorMessage) {
        // Failure also moves the flipper off its initial child, just as success does.
        mViewFlipper.setDisplayedChild(CONTENT_CHILD);
        ErrorHelper.showToast(getContext(), resId, errorMessage);
    }

    @Override
    public void onPurchaseReceived(PurchaseModel purchaseModel) {
        mViewFlipper.setDisplayedChild(CONTENT_CHILD);
        initContent(purchaseModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this, so no later callback may reach initContent.
        mUnbinder.unbind();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Exposes the presenter built in onViewCreated to the base class; it is null before then.
        return mPresenter;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initToolbar();

    protected abstract void setToolbarTitle(String toolbarTitle);

    @StringRes
    protected abstract int getOrderIdStringRes();

    @StringRes
    protected abstract int getOrderDateStringRes();

    @DrawableRes
    protected abstract int getDrawableDividerId();

    protected abstract String getShipmentPrice(PurchaseModel purchaseModel, Currency currency);

    protected abstract String getDiscountAmount(PurchaseModel purchaseModel, Currency currency);

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }
}
