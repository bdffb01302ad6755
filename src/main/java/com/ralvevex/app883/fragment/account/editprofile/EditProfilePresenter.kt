/*
 * Backs the edit-profile screen: it sends account fetch, account save, image upload and password
 * change requests through the request manager and reports each result or error back to the view.
 * Every request's subscription goes to addSubscription, and the edit-owner repository to
 * addCloseable, so the base presenter owns their lifetimes. It also builds the day, month and year
 * lists for the birth-date spinners and converts between spinner positions and date values. The
 * position lookups depend on fillSpinnerLists having finished; before that they return -1 or throw
 * on indexing.
 */
package com.ralvevex.app883.fragment.account.editprofile

import android.net.Uri

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.AccountManager
import com.ralvevex.app883.component.network.ProgressResponseSubscriber
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.db.model.feed.REditOwnerModel
import com.ralvevex.app883.db.repository.feed.EditOwnerRepository
import com.ralvevex.app883.model.SpinnerModel
import com.ralvevex.app883.model.account.Account
import com.ralvevex.app883.model.file.UploadedFileModel

import java.text.DateFormatSymbols
import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.joda.time.DateTime
import org.joda.time.LocalDate

import timber.log.Timber

class EditProfilePresenter(private val view: EditProfileContract.View,
                           menuController: MenuController) : EditProfileContract.Presenter() {
    /**
     * Created on the first addEditedOwnerModel call rather than up front, so a screen that never
     * edits an owner opens no repository.
     */
    private var editOwnerRepository: EditOwnerRepository? = null
    private val requestManager: RequestManager = menuController.requestManager
    private val accountManager: AccountManager = menuController.accountManager

    /**
     * These three lists stay empty until showData runs, and the view's adapters are handed these
     * same instances.
     */
    private val daysList = ArrayList<CharSequence>()
    private val monthList = ArrayList<CharSequence>()
    private val yearsList = ArrayList<CharSequence>()

    override fun addEditedOwnerModel(rEditOwnerModel: REditOwnerModel) {
        // The repository is registered with addCloseable only when it is created, so repeated adds
        // do not register it twice.
        if (editOwnerRepository == null) {
            editOwnerRepository = EditOwnerRepository()
            addCloseable(editOwnerRepository!!)
        }
        editOwnerRepository!!.add(rEditOwnerModel)
    }

    override fun requestGetAccount() {
        // On success the account is stored in the account manager before the view is told, so
        // anything the view reads from the manager is already current.
        val accountSubscription = requestManager.getAccount(object : ResponseSubscriber<Account>() {
            override fun onSuccess(account: Account) {
                Timber.d("getAccount, onSuccess")
                accountManager.storeAccount(account)
                view.onAccountReceived(account)
            }

            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                Timber.e("getAccount, onError")
                view.showErrorToast(errorId, errorMsg)
            }
        })
        addSubscription(accountSubscription)
    }

    override fun requestChangeImage(isProfileImage: Boolean, uri: Uri) {
        // isProfileImage only decides which view callback gets the result. Only the first uploaded
        // file's name is used, and a null or empty response triggers no callback at all.
        val uploadSubscription = requestManager.uploadImage(uri, object : ProgressResponseSubscriber<List<UploadedFileModel>>() {
            // Progress is only logged; the view receives no progress updates.
            override fun onProgress(percents: Int) {
                Timber.d("uploadImage, onProgress $percents")
            }
            override fun onSuccess(response: List<UploadedFileModel>?) {
                Timber.d("uploadImage, onSuccess")
                response?.let {
                    if (!it.isEmpty()) {
                        if (isProfileImage) {
                            view.onProfileImageChanged(it[0].fileName())
                        } else {
                            view.onCoverImageChanged(it[0].fileName())
                        }
                    }
                }
            }

            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String?) {
                Timber.e("uploadImage, onError")
                view.showErrorToast(errorId, errorMsg)
            }
        })
        addSubscription(uploadSubscription)
    }

    override fun requestChangePassword(currentPassword: String, newPassword: String) {
        val changePasswordSubscription = requestManager.changePassword(currentPassword, newPassword,
                object : ResponseSubscriber<ResponseBody>() {
            // The response body is not read; success alone triggers onPasswordChanged.
            override fun onSuccess(response: ResponseBody) {
                Timber.d("changePassword, onSuccess")
                view.onPasswordChanged()
            }

            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                Timber.e("changePassword, onError")
                view.showErrorToast(errorId, errorMsg)
            }
        })
        addSubscription(changePasswordSubscription)
    }

    override fun requestSaveAccount(account: Account) {
        val accountSubscription = requestManager.saveAccount(account, object : ResponseSubscriber<Account>() {
            // The manager stores the account the server returned, while the view receives the
            // account that was passed in to be saved.
            override fun onSuccess(response: Account) {
                Timber.d("saveAccount, onSuccess, $response")
                accountManager.storeAccount(response)
                view.onAccountSaved(account)
            }

            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                Timber.e("saveAccount, onError")
                view.showErrorToast(errorId, errorMsg)
            }
        })
        addSubscription(accountSubscription)
    }

    // Builds the birth date spinner data in the background, then hands it to the view on the UI thread
    override fun fillSpinnerLists() {
        // The lists are built on Dispatchers.Default, and the coroutine resumes on
        // Dispatchers.Main after await, so showData touches the lists and the view only on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val res: SpinnerModel = async(Dispatchers.Default) {
                fillSpinnerData()
            }.await()
            showData(res)
        }
    }

    /**
     * addAll appends to whatever the lists already hold, then the view builds its adapters and is
     * told the lists are ready.
     */
    internal fun showData(res: SpinnerModel) {
        daysList.addAll(res.daysList)
        monthList.addAll(res.monthList)
        yearsList.addAll(res.yearsList)
        view.initBirthAdapters(daysList, monthList, yearsList)
        view.onListsFilledSuccess()
    }

    /**
     * Days run from 1 to 31 whatever the month. Month names are the default locale's short names,
     * cut to 12 because DateFormatSymbols.shortMonths carries a 13th entry. Years run from 1900 to
     * the current year, so index 0 is 1900.
     */
    internal fun fillSpinnerData(): SpinnerModel {
        val res = SpinnerModel()
        val days = ArrayList<CharSequence>()
        val month = ArrayList<CharSequence>()
        for (i in 1..MAX_MONTH_DAY) {
            days.add(i.toString())
        }
        val dfs = DateFormatSymbols()
        val monthNames = dfs.shortMonths.copyOfRange(0, 12)
        val shortMonth: ArrayList<CharSequence> = ArrayList(Arrays.asList(*monthNames))
        val years = ArrayList<CharSequence>()
        val presentYear = LocalDate.now().year
        for (i in MIN_YEAR..presentYear) {
            years.add(i.toString())
        }
        month.addAll(shortMonth)
        res.daysList = days
        res.monthList = month
        res.yearsList = years
        return res
    }

    /**
     * This compares Joda's short month text with the DateFormatSymbols names, so a match relies on
     * both giving the same locale text. It returns -1 when nothing matches, including when the
     * lists are still empty.
     */
    override fun getPositionByMonth(date: DateTime): Int {
        for (index in 0 until monthList.size) {
            if (monthList[index] == date.monthOfYear().asShortText) {
                return index
            }
        }
        return -1
    }

    /**
     * Day 5 becomes "5", which is at index 4, because the list starts at "1".
     */
    override fun getPositionByDay(date: DateTime): Int {
        for (index in 0 until daysList.size) {
            if (daysList[index] == date.dayOfMonth.toString()) {
                return index
            }
        }
        return -1
    }

    /**
     * Year 1990 matches at index 90, since the list starts at 1900.
     */
    override fun getPositionByYear(date: DateTime): Int {
        for (index in 0 until yearsList.size) {
            if (yearsList[index] == date.year.toString()) {
                return index
            }
        }
        return -1
    }

    /**
     * This walks the months of the current year from January onward and returns the 1-based month
     * number whose short text equals the chosen entry, or -1 if none does. A position outside the
     * list throws.
     */
    override fun getMonthByPosition(position: Int): Int {
        val month = monthList[position].toString()
        var date = LocalDate.now().monthOfYear().withMinimumValue()
        val endDate = LocalDate.now().monthOfYear().withMaximumValue()
        while (!date.isAfter(endDate)) {
            if (month == date.monthOfYear().asShortText) {
                return date.monthOfYear
            }
            date = date.plusMonths(1)
        }
        return -1
    }

    /**
     * Position 0 holds "1", so it returns 1.
     */
    override fun getDayByPosition(position: Int): Int {
        val day = daysList[position]
        return day.toString().toInt()
    }

    /**
     * Position 0 holds "1900", so it returns 1900.
     */
    override fun getYearByPosition(position: Int): Int {
        val year = yearsList[position]
        return year.toString().toInt()
    }

    /**
     * This becomes true once showData has added entries to all three lists.
     */
    override fun isListsFilled(): Boolean {
        return (!daysList.isEmpty() && !monthList.isEmpty() && !yearsList.isEmpty())
    }

    /**
     * This returns the backing list itself, so later changes to it show through to the caller.
     */
    override fun getMonthList(): List<CharSequence> {
        return monthList
    }

    override fun getDayList(): List<CharSequence> {
        return daysList
    }

    override fun getYearList(): List<CharSequence> {
        return yearsList
    }

    companion object {

        private val TAG = "EditProfilePresenter"
        /**
         * This is the upper bound of the day list, and MIN_YEAR below is the first year in the
         * year list.
         */
        private val MAX_MONTH_DAY = 31
        private val MIN_YEAR = 1900
    }
}
