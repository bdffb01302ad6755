/*
 * Validates the contact details entered in the dialog, sends those of the visible field groups to
 * the server, and stores them in the AccountManager once the request succeeds. attemptSetInfo
 * copies the four values into fields so the asynchronous success callback saves exactly what was
 * sent. Groups are checked in the order name, phone, email, and the first invalid one stops the
 * attempt with an error on that field.
 */
package com.ralvevex.app883.fragment.account.personalinfosetter;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.account.ClientContactInfo;
import com.ralvevex.app883.util.validation.ValidationUtils;

import okhttp3.ResponseBody;

import timber.log.Timber;

class PersonalInfoSetterPresenter extends PersonalInfoSetterContract.Presenter {

    private final PersonalInfoSetterContract.View mView;
    private final RequestManager mRequestManager;
    private final AccountManager mAccountManager;

    /**
     * Hold the last values passed to attemptSetInfo, which the success callback reads again when
     * the request returns.
     */
    private String mFirstName, mLastName;
    private String mEmail;
    private String mPhoneNumber;

    PersonalInfoSetterPresenter(PersonalInfoSetterContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
        mAccountManager = menuController.getAccountManager();
    }

    @Override
    public void attemptSetInfo(String firstName, String lastName, String phone, String email) {
        Timber.d("attemptSetInfo");
        mFirstName = firstName;
        mLastName = lastName;
        mPhoneNumber = phone;
        mEmail = email;
        // When any block is disabled, the values are not validated and the dialog just closes.
        if (mView.isContactInfoEnabled()) {
            boolean areFieldsValid;
            // Only the setters for visible groups are called; if no group is visible, the request
            // still goes out with an empty ClientContactInfo.
            ClientContactInfo contactInfo = new ClientContactInfo();
            if (mView.isUserNameVisible()) {
                // The && skips the last-name check when the first name fails, so when both names
                // are empty only the first-name error is shown.
                areFieldsValid = isFirstNameValid() && isLastNameValid();
                if (!areFieldsValid) {
                    return ;
                }

                contactInfo.setFirstName(mFirstName);
                contactInfo.setLastName(mLastName);
            }
            if (mView.isPhoneVisible()) {
                areFieldsValid = isPhoneValid();
                if (!areFieldsValid) {
                    return ;
                }

                contactInfo.setPhoneNumber(mPhoneNumber);
            }
            if (mView.isEmailVisible()) {
                areFieldsValid = isEmailValid();
                if (!areFieldsValid) {
                    return ;
                }

                contactInfo.setEmail(mEmail);
            }

            requestChangeContactInfo(contactInfo);
        } else {
            mView.closeDialog();
        }
    }

    private void requestChangeContactInfo(ClientContactInfo contactInfo) {
        Timber.d("requestChangeContactInfo");
        addSubscription(mRequestManager.changeContactInfo(contactInfo, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                Timber.d("requestChangeContactInfo, onSuccess");
                // The view is told first, then the account is updated for the same groups that
                // were visible, using the stored field values.
                mView.onChangeContactInfoSuccess();
                if (mView.isUserNameVisible()) {
                    mAccountManager.setAccountUserName(mFirstName, mLastName);
                }
                if (mView.isPhoneVisible()) {
                    mAccountManager.setAccountPhoneNumber(mPhoneNumber);
                }
                if (mView.isEmailVisible()) {
                    mAccountManager.setAccountEmail(mEmail);
                }
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer messageResId, String message) {
                Timber.e("requestChangeContactInfo, onError");
                // On failure nothing is stored in the account and the dialog stays open, so the
                // user can press Done again.
                mView.showErrorToast(messageResId, message);
            }
        }));
    }

    private boolean isFirstNameValid() {
        // Only emptiness is checked here, on the value the fragment read through trimEditText.
        boolean isValid = !mFirstName.isEmpty();
        if (!isValid) {
            Timber.d("isFirstNameValid, firstName[" + mFirstName + "] is wrong");

            mView.showFirstNameInvalid();
        }

        return isValid;
    }

    private boolean isLastNameValid() {
        boolean isValid = !mLastName.isEmpty();
        if (!isValid) {
            Timber.d("isLastNameValid, lastName[" + mLastName + "] is wrong");

            mView.showLastNameInvalid();
        }

        return isValid;
    }

    private boolean isPhoneValid() {
        // The phone format rules live in ValidationUtils.isValidCellPhone, and the number is
        // checked as typed, with no trimming.
        boolean isValid = ValidationUtils.isValidCellPhone(mPhoneNumber);
        if (!isValid) {
            Timber.d("isPhoneValid, phone[" + mPhoneNumber + "] is wrong");

            mView.showPhoneInvalid();
        }

        return isValid;
    }

    private boolean isEmailValid() {
        boolean isValid = ValidationUtils.isValidEmail(mEmail);
        if (!isValid) {
            Timber.d("isEmailValid, email[" + mEmail + "] is wrong");

            mView.showEmailInvalid();
        }

        return isValid;
    }
}
