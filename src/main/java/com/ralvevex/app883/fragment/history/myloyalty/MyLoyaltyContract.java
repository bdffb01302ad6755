/*
 * Pairs the loyalty list screen with its presenter: the presenter's requestMyLoyaltyList delivers
 * results back through the view's onLoyaltyReceived callback.
 */
package com.ralvevex.app883.fragment.history.myloyalty;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.account.MyLoyaltyModel;

import java.util.List;

interface MyLoyaltyContract {

    interface View {
        void onLoyaltyReceived(List<MyLoyaltyModel> loyaltyModels);
    }

    abstract class Presenter extends BasePresenter {
        abstract void requestMyLoyaltyList();
    }
}
