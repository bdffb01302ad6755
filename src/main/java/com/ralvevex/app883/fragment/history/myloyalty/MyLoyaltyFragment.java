/*
 * Shows the user's loyalty entries in a card that holds a vertical list with line dividers. It
 * takes the MenuController from the host activity when attached and binds its views with
 * ButterKnife after inflation. It then builds the presenter and the list adapter and asks for the
 * data. The presenter answers through onLoyaltyReceived, which either hides the card or fills the
 * adapter. The adapter and bindings are released when the view is destroyed.
 */
package com.ralvevex.app883.fragment.history.myloyalty;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.MyLoyaltyModel;
import com.ralvevex.app883.recycler.adapter.loyalty.ProfileLoyaltyAdapter;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import timber.log.Timber;

public class MyLoyaltyFragment extends Fragment implements MyLoyaltyContract.View {

    /**
     * Set in onAttach and passed to both the presenter and the adapter, so both need the fragment
     * to be attached first.
     */
    private MenuController mMenuController;
    private MyLoyaltyContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    @BindView(R.id.card)
    CardView mCard;
    @BindView(R.id.my_orders_recycler)
    RecyclerView mRecycler;

    private ProfileLoyaltyAdapter mAdapter;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for this instance.
     */
    public static MyLoyaltyFragment newInstance() {
        MyLoyaltyFragment fragment = new MyLoyaltyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public MyLoyaltyFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_history_recycler_layout_blueberry, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        mPresenter = new MyLoyaltyPresenter(this, mMenuController);

        mRecycler.addItemDecoration(new LineDividerItemDecorator(ContextCompat.getDrawable(getContext(), R.drawable.recycler_profile_line_divider)));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(manager);
        mAdapter = new ProfileLoyaltyAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);

        // Runs last because the presenter calls onLoyaltyReceived straight away, and that callback
        // needs mAdapter and the bound card already in place.
        mPresenter.requestMyLoyaltyList();
    }

    @Override
    public void onLoyaltyReceived(List<MyLoyaltyModel> loyaltyModels) {
        // An empty result hides the whole card instead of showing an empty list, and the adapter
        // is left untouched in that branch.
        if (Utils.isEmpty(loyaltyModels))
            mCard.setVisibility(View.GONE);
        else {
            mCard.setVisibility(View.VISIBLE);
            mAdapter.setLoyalty(loyaltyModels);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach the adapter before unbinding, since unbind sets mRecycler to null and a later
        // call on it would fail.
        mRecycler.setAdapter(null);
        mUnbinder.unbind();
    }
}
