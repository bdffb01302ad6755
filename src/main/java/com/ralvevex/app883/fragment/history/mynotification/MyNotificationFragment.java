/*
 * Lists the user's notifications inside a card that holds a vertical list with line dividers. On
 * attach it gets the MenuController from the host activity, and onCreateView inflates and binds
 * the views. onViewCreated then creates the presenter and adapter and requests the list. The
 * presenter replies through onNotificationReceived, which hides the card for an empty result or
 * hands the list to the adapter. When the view is destroyed, the adapter is detached and the
 * bindings are cleared.
 */
package com.ralvevex.app883.fragment.history.mynotification;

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
import com.ralvevex.app883.model.account.MyNotificationModel;
import com.ralvevex.app883.recycler.adapter.notification.ProfileNotificationAdapter;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import timber.log.Timber;

public class MyNotificationFragment extends Fragment implements MyNotificationContract.View {

    private Unbinder mUnbinder;
    /**
     * Obtained in onAttach and shared with both the presenter and the adapter, so neither can be
     * built before attachment.
     */
    private MenuController mMenuController;
    private MyNotificationContract.Presenter mPresenter;

    @BindView(R.id.card)
    CardView mCard;
    @BindView(R.id.my_orders_recycler)
    RecyclerView mRecycler;

    private ProfileNotificationAdapter mAdapter;

    /**
     * Gives the fragment an empty argument Bundle, so getArguments() never returns null for it.
     */
    public static MyNotificationFragment newInstance() {
        MyNotificationFragment fragment = new MyNotificationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public MyNotificationFragment() {
        super();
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
        mPresenter = new MyNotificationPresenter(this, mMenuController);

        mRecycler.addItemDecoration(new LineDividerItemDecorator(ContextCompat.getDrawable(getContext(), R.drawable.recycler_profile_line_divider)));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(manager);
        mAdapter = new ProfileNotificationAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);

        // Must come after the adapter is set, because the presenter calls onNotificationReceived
        // synchronously and that callback uses mAdapter and mCard.
        mPresenter.requestMyNotificationList();
    }

    @Override
    public void onNotificationReceived(List<MyNotificationModel> notificationModelList) {
        // An empty list hides the whole card, and the adapter keeps its earlier content because it
        // is not called in that branch.
        if (Utils.isEmpty(notificationModelList))
            mCard.setVisibility(View.GONE);
        else {
            mCard.setVisibility(View.VISIBLE);
            mAdapter.setNotification(notificationModelList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter must precede unbind, which nulls mRecycler and would make this call
        // fail.
        mRecycler.setAdapter(null);
        mUnbinder.unbind();
    }
}
