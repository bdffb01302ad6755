/*
 * Pairs the notification list screen with its presenter: results of the presenter's
 * requestMyNotificationList arrive at the view through onNotificationReceived.
 */
package com.ralvevex.app883.fragment.history.mynotification;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.account.MyNotificationModel;

import java.util.List;

public interface MyNotificationContract {

    interface View {

        void onNotificationReceived(List<MyNotificationModel> notificationModelList);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestMyNotificationList();
    }
}
