/*
 * Changes the stored account and announces it on the default EventBus. Logging in stores the
 * account before posting UserLoggedInEvent, and logging out removes it before posting
 * UserLoggedOutEvent. Subscribers such as MenuActivity therefore read the new state when they
 * refresh.
 */
package com.ralvevex.app883.activity.menu;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.eventbus.profile.UserLoggedInEvent;
import com.ralvevex.app883.model.eventbus.profile.UserLoggedOutEvent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LoggedUserSessionHelper {

    public static void logInUser(AccountManager accountManager, Account account) {
        Timber.d("logInUser");
        accountManager.storeAccount(account);
        EventBus.getDefault().post(new UserLoggedInEvent());
    }

    public static void logOutUser(AccountManager accountManager) {
        Timber.d("logOutUser");
        accountManager.removeAccount();
        EventBus.getDefault().post(new UserLoggedOutEvent());
    }
}
