/*
 * Supplies the notification list to its view: each request builds eleven MyNotificationModel
 * entries with createMocked and passes them to onNotificationReceived before returning.
 */
package com.ralvevex.app883.fragment.history.mynotification;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.model.account.MyNotificationModel;

import java.util.List;

import timber.log.Timber;

public class MyNotificationPresenter extends MyNotificationContract.Presenter {

    private final MyNotificationContract.View mView;
    private final RequestManager mRequestManager;

    MyNotificationPresenter(MyNotificationContract.View view, MenuController menuController) {
        mView = view;
        // Reads the request manager from the MenuController at construction, so a null controller
        // fails here rather than later.
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    void requestMyNotificationList() {
        Timber.d("requestMyNotificationList");

        List<MyNotificationModel> messageModelList = MyNotificationModel.createMocked(11);
        mView.onNotificationReceived(messageModelList);
    }
}
