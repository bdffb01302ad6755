/*
 * Shows delivery providers in a bottom sheet and reports the one the user taps. newInstance stores
 * the provider list in the arguments and sets the listener directly. onAttach takes the
 * MenuController from the activity and, when no listener is set, falls back to a parent fragment
 * that implements OnSelectProviderListener. setupDialog inflates and binds the content, then
 * initRecycler feeds the list into an adapter whose rows show each provider's shipping price in
 * the MenuController's currency. A tap goes from the row's view holder straight to the listener,
 * and this class calls dismiss only from the close button.
 */
package com.ralvevex.app883.fragment.shop.finalize.deliveryprovider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.settings.DeliveryProvider;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.PriceFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryProviderDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "DeliveryProviderDialogFragment";
    private static final String DELIVERY_PROVIDES_PREF = "DELIVERY_PROVIDES_PREF";

    @BindView(R.id.delivery_provider_recycler_view)
    RecyclerView mDeliveryRecyclerView;

    private MenuController mMenuController;
    private OnSelectProviderListener mOnSelectProviderListener;

    public static DeliveryProviderDialogFragment newInstance(List<DeliveryProvider> providerList, OnSelectProviderListener onSelectProviderListener) {
        Bundle args = new Bundle();
        // The cast needs a List implementation that is Serializable, such as ArrayList; any other
        // implementation throws ClassCastException here.
        args.putSerializable(DELIVERY_PROVIDES_PREF, (Serializable) providerList);
        DeliveryProviderDialogFragment dialogFragment = new DeliveryProviderDialogFragment();
        dialogFragment.setArguments(args);
        // The listener is kept only in this instance and not in the arguments, so a recreated
        // fragment starts with null until onAttach finds a parent fragment listener.
        dialogFragment.setListener(onSelectProviderListener);
        return dialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
        // A listener set through setListener wins; the parent fragment is checked only when none
        // is set.
        if (mOnSelectProviderListener == null && getParentFragment() instanceof OnSelectProviderListener) {
            mOnSelectProviderListener = (OnSelectProviderListener) getParentFragment();
        }
    }

    public void setListener(OnSelectProviderListener onSelectProviderListener) {
        mOnSelectProviderListener = onSelectProviderListener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_delivery_provider, null, false);
        // Binding before setContentView and initRecycler ensures mDeliveryRecyclerView is assigned
        // by the time the recycler is set up.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        setupDialogBackground(dialog);

        initRecycler();
    }

    private void setupDialogBackground(Dialog dialog) {
        // Looks up the bottom sheet container inside the dialog window to replace its background,
        // so this must run after setContentView, which creates that container.
        FrameLayout bottomSheet = (FrameLayout) dialog.getWindow().findViewById(android.support.design.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_background);
    }

    private void initRecycler() {
        // A null list from the arguments is ignored by addAll, which leaves the sheet empty.
        List<DeliveryProvider> providers = (List<DeliveryProvider>) getArguments().getSerializable(DELIVERY_PROVIDES_PREF);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter captures the listener now, so a listener set later through setListener does
        // not reach rows created by this adapter.
        DeliveryProviderRecyclerAdapter adapter = new DeliveryProviderRecyclerAdapter(mMenuController, mOnSelectProviderListener);
        mDeliveryRecyclerView.setLayoutManager(layoutManager);
        mDeliveryRecyclerView.setAdapter(adapter);
        mDeliveryRecyclerView.addItemDecoration(new DividerItemDecoration(mDeliveryRecyclerView.getContext(), layoutManager.getOrientation()));
        adapter.addAll(providers);
    }

    @OnClick(R.id.close_dialog_iv)
    public void onCloseClicked() {
        dismiss();
    }

    private static class DeliveryProviderRecyclerAdapter extends RecyclerView.Adapter<ItemDeliveryProviderViewHolder> {

        private MenuController mMenuController;
        private final List<DeliveryProvider> mDeliveryProviders = new ArrayList<>();
        private OnSelectProviderListener mOnSelectProviderListener;

        DeliveryProviderRecyclerAdapter(MenuController menuController, OnSelectProviderListener onSelectProviderListener) {
            this.mMenuController = menuController;
            this.mOnSelectProviderListener = onSelectProviderListener;
        }

        /**
         * Replaces rather than appends: it clears and then copies into the adapter's own list, and
         * null leaves the current rows untouched.
         */
        public void addAll(List<DeliveryProvider> deliveryProviderList) {
            if (deliveryProviderList != null) {
                mDeliveryProviders.clear();
                mDeliveryProviders.addAll(deliveryProviderList);
                notifyDataSetChanged();
            }
        }

        @Override
        public ItemDeliveryProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_purchase_provider, parent, false);
            ItemDeliveryProviderViewHolder viewHolder = new ItemDeliveryProviderViewHolder(root, mOnSelectProviderListener);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ItemDeliveryProviderViewHolder holder, int position) {
            // Currency is read on every bind, so rows bound after a currency change use the new
            // currency.
            holder.bind(mDeliveryProviders.get(position), mMenuController.getCurrency());
        }

        @Override
        public int getItemCount() {
            return mDeliveryProviders.size();
        }
    }

    public static class ItemDeliveryProviderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delivery_name_tv)
        TextView mDeliveryNameTv;
        @BindView(R.id.delivery_price_tv)
        TextView mDeliveryPriceTv;

        /**
         * Remembered on bind so a click reports the provider this row currently shows, even after
         * the holder is recycled and rebound.
         */
        private DeliveryProvider mDeliveryProvider;
        private OnSelectProviderListener mOnSelectProviderListener;

        ItemDeliveryProviderViewHolder(View itemView, OnSelectProviderListener onSelectProviderListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnSelectProviderListener = onSelectProviderListener;
        }

        public void bind(DeliveryProvider deliveryProvider, Currency currency) {
            this.mDeliveryProvider = deliveryProvider;
            mDeliveryNameTv.setText(deliveryProvider.name());
            // The shipping price is looked up by the currency's id and then formatted with that
            // same currency.
            mDeliveryPriceTv.setText(PriceFormatter.format(currency, mDeliveryProvider.shippingPrice(currency.id())));
        }

        @OnClick(R.id.delivery_provider_root)
        public void oDeliveryClicked() {
            // With no listener the tap does nothing, and the sheet stays open.
            if (mOnSelectProviderListener != null) {
                mOnSelectProviderListener.onProviderSelected(mDeliveryProvider);
            }
        }
    }

    public interface OnSelectProviderListener {
        void onProviderSelected(DeliveryProvider deliveryProvider);
    }
}
