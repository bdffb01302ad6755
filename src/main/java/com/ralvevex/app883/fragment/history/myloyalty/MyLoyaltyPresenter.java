/*
 * Supplies the loyalty list to its view: on request it builds three MyLoyaltyModel entries with
 * createMocked and hands them to onLoyaltyReceived on the calling thread.
 */
package com.ralvevex.app883.fragment.history.myloyalty;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.model.account.MyLoyaltyModel;

import java.util.List;

import timber.log.Timber;

public class MyLoyaltyPresenter extends MyLoyaltyContract.Presenter {

    private final MyLoyaltyContract.View mView;
    private final RequestManager mRequestManager;

    MyLoyaltyPresenter(MyLoyaltyContract.View view, MenuController menuController) {
        mView = view;
        // Requires a non-null MenuController; the fragment passes the one it obtained in onAttach.
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    void requestMyLoyaltyList() {
        Timber.d("requestMyNotificationList");

        List<MyLoyaltyModel> loyaltyModelList = MyLoyaltyModel.createMocked(3);
        mView.onLoyaltyReceived(loyaltyModelList);
    }
}
