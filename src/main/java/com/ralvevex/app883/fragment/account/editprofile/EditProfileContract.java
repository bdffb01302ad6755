/*
 * Defines how the edit-profile screen and its presenter talk: the presenter loads, saves and
 * updates the account, password and images, and reports back through the View callbacks. The
 * birthday pickers work by list position: the presenter fills day, month and year lists, and
 * converts between a list position and a date component in both directions.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.db.model.feed.REditOwnerModel;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.account.Account;

import java.util.List;

import org.joda.time.DateTime;

public interface EditProfileContract {

    /**
     * Through its parent interfaces a View also handles pull-to-refresh and the drawer option
     * callback.
     */
    interface View extends OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        void onAccountReceived(Account account);
        void onListsFilledSuccess();
        /**
         * Default no-op, so a view that has no in-place password change need not override it.
         */
        default void onPasswordChanged() {}
        void onProfileImageChanged(String url);
        void onCoverImageChanged(String url);
        void onAccountSaved(Account account);
        void initBirthAdapters(List<CharSequence> days, List<CharSequence> months, List<CharSequence> years);
        void showErrorToast(Integer errorResId, String errorMessage);
    }

    /**
     * The abstract methods are package-private, so only presenter classes in this package can
     * implement them and only code in this package can call them.
     */
    @SuppressWarnings("UnusedParameters")
    abstract class Presenter extends BasePresenter {

        abstract void addEditedOwnerModel(REditOwnerModel model);
        abstract void requestGetAccount();
        abstract void requestChangePassword(String currentPassword, String newPassword);
        abstract void requestChangeImage(boolean isProfileImage, Uri imageUri);
        abstract void requestSaveAccount(Account account);
        /**
         * The fill step pairs with the view's onListsFilledSuccess callback and the isListsFilled
         * check below.
         */
        abstract void fillSpinnerLists();
        abstract boolean isListsFilled();
        abstract List<CharSequence> getMonthList();
        abstract List<CharSequence> getDayList();
        abstract List<CharSequence> getYearList();
        /**
         * These map a date to its index in the matching list; the ByPosition methods go back from
         * an index to the numeric month, day or year, which callers pass straight to Joda setters.
         */
        abstract int getPositionByMonth(DateTime month);
        abstract int getPositionByDay(DateTime day);
        abstract int getPositionByYear(DateTime year);
        abstract int getMonthByPosition(int position);
        abstract int getDayByPosition(int position);
        abstract int getYearByPosition(int position);
    }
}
