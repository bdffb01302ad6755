/*
 * Updates the stored account's name and phone number on the server. attemptSetInfo starts from the
 * locally restored account, overwrites three fields and sends the whole account. The account the
 * server returns then replaces the local copy and the view is notified, while errors go to a
 * toast.
 */
package com.ralvevex.app883.fragment.account.usernamephonesetter;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.Account;

import rx.Subscription;

class UserNamePhonePresenter extends UserNamePhoneContract.Presenter {
    
    private UserNamePhoneContract.View mView;
    private final AccountManager mAccountManager;
    private final RequestManager mRequestManager;
    
    UserNamePhonePresenter(UserNamePhoneContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
        mAccountManager = menuController.getAccountManager();
    }
    
    @Override
    public void attemptSetInfo(String firstName, String lastName, String phoneNumber) {
        // All other account fields keep their locally stored values, since only these three are
        // changed before the save request.
        Account account = mAccountManager.restoreAccount();
        account.setFirstName(firstName);
        account.setPhoneNumber(phoneNumber);
        account.setLastName(lastName);
        
        final Subscription subscription = mRequestManager.saveAccount(account, createChangeContactInfoSubscriber());
        addSubscription(subscription);
    }
    
    private ResponseSubscriber<Account> createChangeContactInfoSubscriber() {
        return new ResponseSubscriber<Account>() {
            @Override
            public void onSuccess(Account response) {
                // The server's response, not the edited copy, is stored, so local state matches
                // what the server returned.
                mAccountManager.storeAccount(response);
                mView.onChangeContactInfoSuccess();
            }

            @Override
            public void onError(RetrofitException error, Integer messageId, String message) {
                mView.showErrorToast(messageId, message);
            }
        };
    }
}
