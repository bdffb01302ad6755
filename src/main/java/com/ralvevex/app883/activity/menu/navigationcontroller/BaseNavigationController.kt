/*
 * Routes the menu activity's screen changes. Most go methods build a fragment, usually from one of
 * the menu controller's templates, and pass it to an abstract replace, add or drawer-open method
 * that a subclass implements; the execute helpers then run the fragment transactions in the single
 * fragment_container. The class listens to back-stack changes so the drawer toggle follows the top
 * fragment, and, as the action bar's menu-closed listener, it can hold a drawer choice in
 * pendingFragmentRunnable until the drawer closes. handleNotificationIntent turns notification
 * extras into navigation and reads the keys that createNotificationExtras writes.
 */
package com.ralvevex.app883.activity.menu.navigationcontroller

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.transition.Fade
import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.FullscreenImageActivity
import com.ralvevex.app883.activity.FullscreenImageGalleryActivity
import com.ralvevex.app883.activity.FullscreenVideoPlayerActivity
import com.ralvevex.app883.activity.menu.LoggedUserSessionHelper
import com.ralvevex.app883.activity.menu.MenuActivity
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.activity.menu.NavigationController
import com.ralvevex.app883.activity.menu.actionbarcontroller.BaseActionBarController
import com.ralvevex.app883.fragment.PdfViewFragment
import com.ralvevex.app883.fragment.about.aboutus.AboutUsType
import com.ralvevex.app883.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.app883.fragment.about.allbusinessesmap.AllBusinessesMapFragment
import com.ralvevex.app883.fragment.account.MyAccountFragment
import com.ralvevex.app883.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.app883.fragment.account.mysettings.MySettingsFragment
import com.ralvevex.app883.fragment.addon.BaseAddonFragment
import com.ralvevex.app883.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.app883.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.app883.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.app883.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.app883.fragment.changepassword.SubstanceChangePasswordFragment
import com.ralvevex.app883.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.app883.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.app883.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.app883.fragment.comments.BaseCommentsFragment
import com.ralvevex.app883.fragment.comments.BlueberryCommentsFragment
import com.ralvevex.app883.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.app883.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.app883.fragment.events.list.BaseEventsFragment
import com.ralvevex.app883.fragment.feed.likes.FeedLikesFragment
import com.ralvevex.app883.fragment.feed.newpost.BlueberryNewPostFragment
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.app883.fragment.feed.report.ReportFeedFragment
import com.ralvevex.app883.fragment.gallery.albums.BaseGalleryAlbumsFragment
import com.ralvevex.app883.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.app883.fragment.gallery.pager.GalleryPagerFragment
import com.ralvevex.app883.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.app883.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.app883.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.app883.fragment.shop.WebPaymentApprovedFragment
import com.ralvevex.app883.fragment.shop.WebPaymentFragment
import com.ralvevex.app883.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.app883.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.app883.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.app883.fragment.shop.productdetails.BlueberryProductDetailsFragment
import com.ralvevex.app883.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.app883.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.app883.fragment.shop.subproduct.BlueberryIngredientsListFragment
import com.ralvevex.app883.model.account.User
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.chat.ChatConversationData
import com.ralvevex.app883.model.chat.ChatInitialMessage
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.model.chat.search.ChatConversationModel
import com.ralvevex.app883.model.chat.search.NewUserConversationModel
import com.ralvevex.app883.model.eventbus.chat.UpdateMenuAdapterEvent
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.model.file.GeekFile
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.model.shop.ShopCategoryModel
import com.ralvevex.app883.model.shop.productdetails.Description
import com.ralvevex.app883.model.shop.productdetails.ProductModel
import com.ralvevex.app883.util.CookiesHelper
import com.ralvevex.app883.util.TagCompareUtils
import com.ralvevex.app883.util.listener.OnBackPressListener
import com.ralvevex.app883.view.animation.DetailsTransition
import com.ralvevex.app883.view.dialog.RateDialogHelper
import com.crashlytics.android.Crashlytics

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

abstract class BaseNavigationController(val activity: MenuActivity, val drawer: DrawerLayout) : NavigationController, FragmentManager.OnBackStackChangedListener, BaseActionBarController.OnMenuClosedListener {

    /**
     * The activity itself is the menu controller. The templates, account manager, cart and config
     * stores used below all come through this reference.
     */
    protected val menuController: MenuController = activity

    /**
     * Every transaction below goes through this manager and targets R.id.fragment_container. Calls
     * such as updateMenuState read the same container to find the top fragment.
     */
    internal val fragmentManager: FragmentManager = activity.supportFragmentManager
    /**
     * Stays null until a subclass assigns it. The safe calls in updateMenuState make drawer
     * toggling do nothing while it is null.
     */
    internal var actionBarController: BaseActionBarController? = null
    /**
     * Work held back until the drawer finishes closing. onMenuClosed runs it and then clears it. A
     * drawer runnable reads it right after opening a screen to decide whether its pop-ups must
     * wait too.
     */
    internal var pendingFragmentRunnable: Runnable? = null

    /**
     * Registering here makes back-stack changes refresh the drawer state from the first
     * transaction on. The popup service is loaded with the configured pop-ups before any drawer
     * section can ask runPopupIfNeed to show one.
     */
    init {
        fragmentManager.addOnBackStackChangedListener(this)
        menuController.getPopupService().updatePopups(menuController.appConfigStorage().appPopups())
    }

    /**
     * Subclasses build their own action bar controller on the toolbar, which updateMenuState later
     * turns on and off.
     */
    abstract fun initActionBar(toolbar: Toolbar)

    /**
     * The common path for opening a screen. The go methods pass true for checkIfExist, except
     * goSomeBusinessAbout and goProductDetails, which pass false.
     */
    abstract protected fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String, checkIfExist: Boolean)

    /**
     * Used only by the drawer runnables. A subclass may leave work in pendingFragmentRunnable,
     * which the wrapping runnable in getDrawerRunnables then picks up.
     */
    abstract protected fun openDrawerFragment(fragment: Fragment, addToBackStack: Boolean, tag: String)

    abstract protected fun addFragment(fragment: Fragment, addToBackStack: Boolean, tag: String)

    /**
     * Implementations are expected to end in executeReplaceFragmentWithTransition or an equivalent
     * that pairs sharedView with transitionName.
     */
    abstract protected fun replaceFragmentWithTransition(fragment: Fragment, tag: String, sharedView: View, transitionName: String)

    /**
     * When any chat history, search or room screen is on top, no event is posted. Otherwise
     * UpdateMenuAdapterEvent is posted so the menu can refresh its chat entry.
     */
    fun onChatMessageReceived() {
        val lastFragment = fragmentManager.findFragmentById(R.id.fragment_container)
        if (lastFragment is BaseChatHistoryFragment
                || lastFragment is BaseChatSearchFragment
                || lastFragment is BaseChatRoomFragment) {
            return
        }
        EventBus.getDefault().post(UpdateMenuAdapterEvent())
    }

    /**
     * The conversation is marked read only when a chat room is the top fragment. This keeps a room
     * that is not yet showing from clearing its unread state.
     */
    fun onChatRoomOpened(conversationId: String) {
        val lastFragment = fragmentManager.findFragmentById(R.id.fragment_container)
        if (lastFragment is BaseChatRoomFragment) {
            menuController.getUnreadMessagesConfig().removeUnreadChat(conversationId)
            EventBus.getDefault().post(UpdateMenuAdapterEvent())
        }
    }

    /**
     * Returns true only when the top fragment implements OnBackPressListener and reports that it
     * consumed the press. A false result, including an empty container, tells the caller the press
     * was not handled. Overrides must call super so fragments still get the first chance.
     */
    @CallSuper
    open fun onBackPressed(): Boolean {
        val fragment = fragmentManager.findFragmentById(R.id.fragment_container)
        return fragment is OnBackPressListener && fragment.onBackPressed()

    }

    /**
     * Fires after every push or pop, so the drawer toggle always follows the fragment that is now
     * on top.
     */
    override fun onBackStackChanged() {
        Timber.d("onBackStackChanged")
        updateMenuState()
    }

    /**
     * Only fragments that implement OnDrawerOptionEnabled change the toggle. For other top
     * fragments the action bar keeps its previous state, and the options menu is not invalidated.
     */
    fun updateMenuState() {
        val f = fragmentManager.findFragmentById(R.id.fragment_container)
        if (f is OnDrawerOptionEnabled) {
            Timber.d("updateMenuState, instanceof OnDrawerOptionEnabled")
            if (f.isDrawerEnabled()) {
                val controller = actionBarController
                controller?.turnOn()
            } else {
                val controller = actionBarController
                controller?.turnOff()
            }
            // Rebuilds the options menu so its items match the toggle state just set.
            activity.invalidateOptionsMenu()
        }
    }

    /**
     * Maps a drawer section type to a runnable that opens that section's screen. The mapping is 0
     * feed, 1 shop categories, 2 my profile, 3 about us, 4 gallery, 5 chat history, 6 settings, 7
     * booking categories, 8 events and 10 the add-on for itemId. Any other type, such as 9,
     * returns null and nothing is opened.
     */
    override fun getDrawerRunnables(type: Int, itemId: Int, addToBackStack: Boolean): Runnable? {
        val runnable = when (type) {
            0 -> Runnable {
                openDrawerFragment(menuController.feedTemplate.createFeedFragment(), addToBackStack, BaseNewsFeedFragment.TAG)
            }
            1 -> Runnable {
                openDrawerFragment(menuController.shopTemplate.createCategoriesFragment(),
                        addToBackStack, BaseShopCategoriesFragment.TAG)
            }
            2 -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createMyProfileFragment(),
                        addToBackStack, BaseMyProfileFragment.TAG)
            }
            3 -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createAboutUsFragment(AboutUsType.ABOUT_US),
                        addToBackStack, BaseAboutUsFragment.TAG)
            }
            4 -> Runnable {
                // Type 4 picks between two screens from app settings. The album list is used when
                // only albums are shown; otherwise one files view is used, built with a null
                // album.
                if (menuController.appConfigStorage().appSettings().isAlbumsOnlyShown) {
                    openDrawerFragment(menuController.galleryTemplate.getGalleryAlbumsFragment(),
                            addToBackStack, BaseGalleryAlbumsFragment.TAG)
                } else {
                    openDrawerFragment(menuController.galleryTemplate.createGalleryFilesFragment(null),
                            addToBackStack, BaseGalleryFilesFragment.TAG)
                }
            }
            5 -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createChatHistoryFragment(),
                        addToBackStack, BaseChatHistoryFragment.TAG)
            }
            6 -> Runnable {
                openDrawerFragment(MySettingsFragment.newInstance(), addToBackStack, MySettingsFragment.TAG)
            }
            7 -> Runnable {
                openDrawerFragment(menuController.bookingTemplate.createCategoryFragment(),
                        addToBackStack, BaseBookingCategoryFragment.TAG)
            }
            8 -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createEventsFragment(),
                        addToBackStack, BaseEventsFragment.TAG)
            }
            10 -> Runnable {
                // itemId is used only for add-ons and is ignored by every other type.
                openDrawerFragment(menuController.mainTemplate.createAddonFragment(itemId),
                        addToBackStack, BaseAddonFragment.TAG)
            }
            else -> null
        } ?: return null

        // the section's pop-ups come once its screen has replaced the one before, whose onDestroyView cancels
        // pop-ups; a screen chosen in the drawer is opened when the drawer has closed
        return Runnable {
            // This first opens the section screen, which may store work in
            // pendingFragmentRunnable.
            runnable.run()
            val openScreen = pendingFragmentRunnable
            val openPopups = Runnable {
                openScreen?.run()
                // This forces the replace to finish now, so the new screen is in the container
                // before its pop-ups are requested.
                fragmentManager.executePendingTransactions()
                menuController.getPopupService().runPopupIfNeed(type)
            }
            // If nothing was deferred, the pop-ups run at once. Otherwise the deferred screen and
            // the pop-ups are chained into a single pending runnable, which onMenuClosed runs when
            // the drawer closes.
            if (openScreen == null) openPopups.run() else pendingFragmentRunnable = openPopups
        }
    }

    /**
     * This opens the profile screen built with argument 1. It is reached from notification types 0
     * to 3.
     */
    private fun goMyPurchases() {
        Timber.d("goMyPurchases")
        replaceFragment(menuController.mainTemplate.createMyProfileFragment(1),
                true, BaseMyProfileFragment.TAG, true)
    }

    /**
     * This opens the profile screen built with argument 2. It is reached from notification types
     * 4, 5, 6 and 8.
     */
    private fun goMyBookings() {
        Timber.d("goMyBookings")
        replaceFragment(menuController.mainTemplate.createMyProfileFragment(2),
                true, BaseMyProfileFragment.TAG, true)
    }

    override fun goMyCart() {
        Timber.d("goMyCart")
        // The cart is read at call time, so the cart screen starts from the manager's current
        // contents.
        val productCartList = menuController.productCartManager.cart()
        val cartFragment = menuController.shopTemplate.createCartFragment(productCartList)
        replaceFragment(cartFragment, true, BaseCartFragment.TAG, true)
    }

    /**
     * Does nothing without an intent or extras. A missing type reads as the default of -1, and
     * then the intent action decides the route. Otherwise the numeric type picks the screen. Types
     * 7 and 9, or any unlisted type, open nothing.
     */
    fun handleNotificationIntent(intent: Intent?) {
        if (intent == null || intent.extras == null) {
            return
        }
        val extras = intent.extras!!
        val notificationType = extras.getInt(NOTIFICATION_TYPE_EXTRA, NOTIFICATION_TYPE_DEFAULT_VALUE)
        val notificationData = extras.getString(NOTIFICATION_DATA)
        val notificationId = extras.getString(NOTIFICATION_ID)
        Timber.d("handleNotificationIntent, type<%d>, data<%s>, id<%s>", notificationType, notificationData, notificationId)
        when (notificationType) {
            NOTIFICATION_TYPE_DEFAULT_VALUE -> {
                when (intent.action) {
                    "ACTION_CHAT_NOTIFICATION_OPENED" -> {
                        Timber.v(TAG, "ACTION_CHAT_NOTIFICATION_OPENED")
                        // The chat message travels as a serializable extra. A conversation model
                        // is rebuilt from it, and that model's room is opened.
                        val message = intent.getSerializableExtra("CHAT_MESSAGE_EXTRA") as ChatMessage
                        val conversation = ChatConversationModel.fromMessage(message)
                        goExistedChatRoom(conversation)
                    }
                    else -> Timber.v(TAG, "handleNotificationIntent, action " + intent.action)
                }
            }
            0, 1, 2, 3 -> goMyPurchases()
            4, 5, 6, 8 -> goMyBookings()
            7 -> Timber.v(TAG, "NEW_FEED_BY_ADMIN_OR_SUPER")
            // For type 10 the id extra is parsed as an app id, and the data extra becomes the
            // notification text.
            10 -> handelGeekTrackerMessage(notificationId!!, notificationData!!)
        }
    }

    /**
     * For example, id "42" with data "Hi" opens the business about screen for app 42 with "Hi" as
     * its message. A non-numeric id is only reported to Crashlytics, and no screen is opened.
     */
    private fun handelGeekTrackerMessage(notificationId: String, notificationData: String) {
        try {
            val appId = Integer.parseInt(notificationId)
            goSomeBusinessAbout(appId, notificationData)
        } catch (e: NumberFormatException) {
            Crashlytics.logException(e)
        }
    }

    /**
     * If the top fragment is one of the account, profile, chat, booking or event calendar screens
     * listed here, it is popped first. The login or sign-in screen then opens in every case, even
     * with an empty container.
     */
    fun onUnauthorizedReceived() {
        Timber.d("onUnauthorizedReceived")
        val lastFragment = fragmentManager.findFragmentById(R.id.fragment_container)
        if (lastFragment != null) {
            // A fragment added without a tag is compared as an empty string.
            val tag = lastFragment.tag ?: ""
            when {
                TagCompareUtils.compareTag(tag, MyAccountFragment.TAG,
                        BaseMyProfileFragment.TAG, BaseUserProfileFragment.TAG, BaseChatHistoryFragment.TAG,
                        BaseChatRoomFragment.TAG, BaseBookingCategoryFragment.TAG,
                        BaseBookingCalendarFragment.TAG, BaseEventCalendarFragment.TAG) -> fragmentManager.popBackStack()
            }
        }
        goLoginSignIn()
    }

    /**
     * Each popBackStack call queues one pop, so calling it once per entry unwinds to the fragment
     * that was never put on the back stack. The back-stack listener then refreshes the drawer
     * state.
     */
    override fun goHomePage() {
        Timber.d("goHomePage")
        activity.invalidateOptionsMenu()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStack()
        }
    }

    override fun goAboutUs() {
        Timber.d("goAboutUs")
        replaceFragment(menuController.mainTemplate.createAboutUsFragment(AboutUsType.ABOUT_US),
                true, BaseAboutUsFragment.TAG, true)
    }

    /**
     * A non-null message opens the notification variant of the about screen; null opens the plain
     * business variant. Both pass false for checkIfExist.
     */
    override fun goSomeBusinessAbout(appId: Int, notificationMessage: String?) {
        Timber.d("goSomeBusinessAbout, " + appId)
        if (notificationMessage != null) {
            replaceFragment(menuController.mainTemplate.createAboutUsFragment(appId, notificationMessage, AboutUsType.ABOUT_US_NOTIFICATION),
                    true, BaseAboutUsFragment.TAG, false)
        } else {
            replaceFragment(menuController.mainTemplate.createAboutUsFragment(appId, AboutUsType.ABOUT_BUSINESS),
                    true, BaseAboutUsFragment.TAG, false)
        }
    }

    override fun goAllBusinessesMap() {
        Timber.d("goAllBusinessesMap")
        replaceFragment(AllBusinessesMapFragment.newInstance(),
                true, AllBusinessesMapFragment.TAG, true)
    }

    override fun goPdfView(pdfFileName: String, title: String) {
        Timber.d("goPdfView, pdfFileName " + pdfFileName)
        replaceFragment(PdfViewFragment.newInstance(pdfFileName, title),
                true, PdfViewFragment.TAG, true)
    }

    /**
     * A logged-out user has a null id, so every profile then opens as another user's profile. With
     * myId 7 and profileId 7 the own-profile screen opens instead.
     */
    override fun goProfile(profileId: Int) {
        val myId = menuController.getLoggedUserId()
        Timber.d("goProfile, profileId $profileId, myId $myId")

        if (myId != null && profileId == myId) {
            replaceFragment(menuController.mainTemplate.createMyProfileFragment(), true,
                    BaseMyProfileFragment.TAG, true)
        } else {
            replaceFragment(menuController.mainTemplate.createUserProfileFragment(profileId),
                    true, BaseUserProfileFragment.TAG, true)
        }
    }

    /**
     * This uses the same own-versus-other rule as goProfile, but it animates userPhoto into the
     * new screen. The new screen's photo view must carry the same transition name string.
     */
    override fun goProfileWithTransition(profileId: Int, userPhoto: ImageView) {
        val myId = menuController.getLoggedUserId()
        Timber.d("goProfileWithTransition, profileId $profileId, myId $myId")

        if (myId != null && profileId == myId) {
            replaceFragmentWithTransition(menuController.mainTemplate.createMyProfileFragment(),
                    BaseMyProfileFragment.TAG, userPhoto,
                    activity.getString(R.string.transition_name_user_photo_image))
        } else {
            replaceFragmentWithTransition(menuController.mainTemplate.createUserProfileFragment(profileId),
                    BaseUserProfileFragment.TAG, userPhoto,
                    activity.getString(R.string.transition_name_user_photo_image))
        }
    }

    override fun goEditProfile() {
        Timber.d("goEditProfile")
        replaceFragment(menuController.mainTemplate.createEditProfileFragment(),
                true, BaseEditProfileFragment.TAG, true)
    }

    override fun goChangePassword() {
        Timber.d("goChangePassword")
        replaceFragment(SubstanceChangePasswordFragment.newInstance(),
                true, SubstanceChangePasswordFragment.TAG, true)
    }

    /**
     * After login the settings and edit-profile routes are wrapped in MyAccountFragment, so they
     * share its tag with the login and sign-in screens.
     */
    override fun goEditProfileAfterLogin() {
        Timber.d("goEditProfileAfterLogin")
        replaceFragment(MyAccountFragment.newEditProfileInstance(),
                true, MyAccountFragment.TAG, true)
    }

    override fun goMySettings() {
        Timber.d("goMySettings")
        replaceFragment(MySettingsFragment.newInstance(),
                true, MySettingsFragment.TAG, true)
    }

    override fun goMySettingsAfterLogin() {
        Timber.d("goMySettingsAfterLogin")
        replaceFragment(MyAccountFragment.newMySettingsInstance(),
                true, MyAccountFragment.TAG, true)
    }

    /**
     * When a token is stored, the session is first logged out and the login variant opens. With no
     * token, the sign-in variant opens. Both share MyAccountFragment.TAG.
     */
    override fun goLoginSignIn() {
        Timber.d("goLoginSignIn")
        val accountManager = menuController.getAccountManager()
        if (accountManager.isTokenExist()) {
            LoggedUserSessionHelper.logOutUser(menuController.getAccountManager())
            replaceFragment(MyAccountFragment.newLoginInstance(),
                    true, MyAccountFragment.TAG, true)
        } else {
            replaceFragment(MyAccountFragment.newSignInInstance(),
                    true, MyAccountFragment.TAG, true)
        }
    }

    /**
     * This clears cookies and unregisters the device token. No screen change happens here.
     */
    override fun goLogOut() {
        Timber.d("goLogOut")
        CookiesHelper.clearCookies(activity)
        menuController.onUnregisterDeviceToken()
    }

    override fun goNewPost() {
        Timber.d("goNewPost")
        replaceFragment(menuController.feedTemplate.createNewPostFragment(),
                true, BlueberryNewPostFragment.TAG, true)
    }

    /**
     * Editing reuses the new-post screen's tag, so new and edited posts share one back-stack name.
     */
    override fun goEditPost(feed: FeedModel) {
        Timber.d("goEditPost, feed " + feed)
        replaceFragment(menuController.feedTemplate.createEditPostFragment(feed),
                true, BlueberryNewPostFragment.TAG, true)
    }

    override fun goComments(feedModel: FeedModel) {
        Timber.d("goComments, feedModel " + feedModel)
        replaceFragment(menuController.feedTemplate.createCommentsFragment(feedModel),
                true, BlueberryCommentsFragment.TAG, true)
    }

    override fun goComments(galleryItem: AlbumFile) {
        Timber.d("goComments, galleryItem " + galleryItem)
        replaceFragment(menuController.galleryTemplate.createCommentsFragment(galleryItem),
                true, BaseCommentsFragment.TAG, true)
    }

    override fun goFeedReport(feedId: Int) {
        Timber.d("goFeedReport, " + feedId)
        replaceFragment(ReportFeedFragment.newInstance(feedId),
                true, ReportFeedFragment.TAG, true)
    }

    override fun goFeedLikes(feedId: Int) {
        Timber.d("goFeedLikes, feedId " + feedId)
        replaceFragment(FeedLikesFragment.newInstance(feedId),
                true, FeedLikesFragment.TAG, true)
    }

    /**
     * The image is prefetched before the activity starts, so the full-screen view can load it
     * sooner. Full-screen media opens a separate activity and not a fragment.
     */
    override fun goImageFullScreen(sharedImage: ImageView?, imageName: String?) {
        Timber.d("goImageFullScreen, imageName " + imageName)
        menuController.getImageDownloader().prefetchArtyGeekImage(imageName)
        FullscreenImageActivity.show(activity, sharedImage, imageName)
    }

    override fun goVideoFullScreen(sharedImage: ImageView?, imageName: String?, videoName: String?) {
        Timber.d("goVideoFullScreen, imageName " + imageName + ", videoName " + videoName)
        menuController.getImageDownloader().prefetchArtyGeekImage(imageName)
        FullscreenVideoPlayerActivity.start(activity, sharedImage, imageName, videoName)
    }

    /**
     * A category with subcategories opens another category level. A null category, or one with
     * none, opens the product list for that category, which may be null.
     */
    override fun goShopCategory(category: ShopCategoryModel?) {
        Timber.d("goShopCategory, " + category)

        val hasSubCategories = category?.isAnySubCategory ?: false
        val subCategory: ShopCategoryModel? = if (hasSubCategories) category else null

        subCategory?.let {
            replaceFragment(menuController.shopTemplate.createCategoriesFragment(category),
                    true, BaseShopCategoriesFragment.TAG + it.id(), true)
            return@goShopCategory
        }
        replaceFragment(menuController.shopTemplate.createProductListFragment(category),
                true, BaseProductListFragment.TAG, true)
    }

    override fun goShopCategory() {
        replaceFragment(menuController.shopTemplate.createCategoriesFragment(),
                true, BaseShopCategoriesFragment.TAG, true)
    }

    override fun goAboutProduct(aboutProductModelList: List<Description>) {
        replaceFragment(menuController.shopTemplate.createAboutProductFragment(aboutProductModelList),
                true, BaseAboutProductFragment.TAG, true)
    }

    override fun goFullScreenGallery(sharedImage: ImageView, files: List<GeekFile>, position: Int) {
        Timber.d("goFullScreenGallery, " + files + ", position " + position)
        FullscreenImageGalleryActivity.show(activity, sharedImage, files, position)
    }

    /**
     * This passes false for checkIfExist, like goSomeBusinessAbout.
     */
    override fun goProductDetails(id: Int) {
        replaceFragment(menuController.shopTemplate.createProductDetailsFragment(id),
                true, BlueberryProductDetailsFragment.TAG, false)
    }

    override fun goSubProducts(product: ProductModel) {
        Timber.d("goSubProducts(product, subProducts)")
        replaceFragment(menuController.shopTemplate.createIngredientsListFragment(product),
                true, BlueberryIngredientsListFragment.TAG, true)
    }

    /**
     * As in goMyCart, the cart is read when the screen is requested.
     */
    override fun goFinalize() {
        Timber.d("goFinalize")
        val cart = menuController.productCartManager.cart()
        replaceFragment(menuController.shopTemplate.createFinalizePurchaseFragment(cart),
                true, BaseFinalizePurchaseFragment.TAG, true)
    }

    override fun goWebPayment(url: String, fromShop: Boolean) {
        Timber.d("goWebPayment $url")
        replaceFragment(WebPaymentFragment.newInstance(url, fromShop),
                true, WebPaymentFragment.TAG, true)
    }

    override fun goWebPaymentApproved(fromShop: Boolean) {
        Timber.d("goWebPaymentApproved")
        replaceFragment(WebPaymentApprovedFragment.newInstance(fromShop),
                true, WebPaymentApprovedFragment.TAG, true)
    }

    override fun goGalleryAlbum(album: Album) {
        Timber.d("goGalleryAlbum, " + album)
        replaceFragment(menuController.galleryTemplate.createGalleryFilesFragment(album),
                true, BaseGalleryFilesFragment.TAG, true)
    }

    override fun goGalleryItem(items: List<AlbumFile>, position: Int) {
        Timber.d("goGalleryItem, position " + position)
        replaceFragment(GalleryPagerFragment.newInstance(items, position),
                true, GalleryPagerFragment.TAG, true)
    }

    /**
     * The no-argument form opens the admin room with no initial message.
     */
    override fun goAdminChatRoom() {
        Timber.d("goAdminChatRoom")
        goAdminChatRoom(null)
    }

    override fun goAdminChatRoom(initialMessage: ChatInitialMessage?) {
        Timber.d("goAdminChatRoom <$initialMessage>")
        // The admin conversation is titled with the localized SUPPORT string.
        val conversationData = ChatConversationData.withAdmin(activity.getString(R.string.SUPPORT), initialMessage)

        replaceFragment(menuController.mainTemplate.createChatRoomFragment(conversationData), true,
                BaseChatRoomFragment.TAG, true)
    }

    override fun goChatSearch(conversations: List<ChatConversationModel>) {
        Timber.d("goChatSearch")
        replaceFragment(menuController.mainTemplate.createChatSearchFragment(conversations), true,
                BaseChatSearchFragment.TAG, true)
    }

    override fun goInitialChatRoom(user: NewUserConversationModel) {
        Timber.d("goInitialChatRoom, " + user)
        val conversationData = ChatConversationData.initialWithUser(user)

        replaceFragment(menuController.mainTemplate.createChatRoomFragment(conversationData), true,
                BaseChatRoomFragment.TAG, true)
    }

    override fun goInitialChatRoom(user: User) {
        Timber.d("goInitialChatRoom, " + user)
        val conversationData = ChatConversationData.initialWithUser(user)

        replaceFragment(menuController.mainTemplate.createChatRoomFragment(conversationData), true,
                BaseChatRoomFragment.TAG, true)
    }

    override fun goExistedChatRoom(conversation: ChatConversationModel) {
        Timber.d("goExistedChatRoom, " + conversation)
        // Existing conversations get the literal "Support" label here, not the localized string
        // used for the admin room.
        val conversationData = ChatConversationData.existedWithUser(conversation, "Support")

        replaceFragment(menuController.mainTemplate.createChatRoomFragment(conversationData), true,
                BaseChatRoomFragment.TAG, true)
    }

    override fun goAppointmentInfo(appointmentId: Int) {
        Timber.d("goAppointmentInfo, $appointmentId")
        replaceFragment(menuController.mainTemplate.createMyAppointmentInfoFragment(appointmentId),
                true, BaseMyAppointmentInfoFragment.TAG, true)
    }

    override fun goPurchaseInfo(id: Int) {
        Timber.d("goPurchaseInfo, $id")
        replaceFragment(menuController.mainTemplate.createMyPurchaseInfoFragment(id),
                true, BaseMyPurchaseInfoFragment.TAG, true)
    }

    override fun goEventDetails(eventId: Long?) {
        // The id is forced non-null here, so a null eventId throws before any transaction starts.
        Timber.d("goEventDetails, eventId = ${eventId!!}")
        replaceFragment(menuController.mainTemplate.createEventDetailsFragment(eventId),
                true, BaseEventDetailsFragment.TAG, true)
    }

    override fun goEventsCalendar() {
        Timber.d("goEventsCalendar")
        replaceFragment(menuController.mainTemplate.createEventCalendarFragment(),
                true, BaseEventCalendarFragment.TAG, true)
    }

    /**
     * The counter goes up on every call before the check. The dialog appears only once the
     * configured count is reached and the app has not been rated.
     */
    override fun attemptShowRateDialog() {
        Timber.d("attemptShowRateDialog")
        val config = menuController.getMarketingPopupConfig()
        config.incrementTillRateCounter()
        if (!config.isRated && config.isCounterForRateReached) {
            RateDialogHelper(activity, config, menuController.getBrandColor()).show()
        }
    }

    override fun goBookingServices(categoryId: Int) {
        Timber.d("goBookingServices, categoryId = $categoryId")
        replaceFragment(menuController.bookingTemplate.createServicesFragment(categoryId),
                true, BaseBookingServicesFragment.TAG, true)
    }

    override fun goBookingCalendar(serviceId: Int, additionalServiceIds: List<Int>) {
        Timber.d("goBookingCalendar, serviceId = $serviceId, additionalServiceIds = $additionalServiceIds")
        replaceFragment(menuController.bookingTemplate.createCalendarFragment(serviceId, additionalServiceIds),
                true, BaseBookingCalendarFragment.TAG, true)
    }

    override fun goBookingConfirm(calendarItem: CalendarItem, selectedStaffId: Int) {
        Timber.d("goBookingConfirm")
        replaceFragment(menuController.bookingTemplate.createConfirmationFragment(calendarItem, selectedStaffId),
                true, BaseBookingConfirmFragment.TAG, true)
    }

    /**
     * The result of onBackPressed is dropped. If the top fragment does not consume the press, this
     * call changes nothing.
     */
    override fun goBack() {
        Timber.d("goBack")
        onBackPressed()
    }

    /**
     * Runs the deferred drawer work once and then clears it, so a later close does not run it
     * again.
     */
    override fun onMenuClosed() {
        Timber.d("onDrawerClosed")
        pendingFragmentRunnable?.let {
            it.run()
            pendingFragmentRunnable = null
        }
    }

    /**
     * Replaces whatever is in the container. When addToBackStack is true, the tag is also used as
     * the back-stack entry name. commitAllowingStateLoss lets this run after the activity has
     * saved its state, but that change can be lost if the activity is recreated.
     */
    internal fun executeReplaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Adds the fragment on top of the current one and keeps the earlier fragment in the container.
     * Back-stack naming and commit work as in executeReplaceFragment.
     */
    internal fun executeAddFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
    }

    internal fun executeReplaceFragmentWithTransition(fragment: Fragment, tag: String, sharedView: View, transitionName: String) {
        // Fragment transition properties take android.transition objects, so they are set only on
        // Lollipop and newer. Older versions get the plain replace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.sharedElementEnterTransition = DetailsTransition()
            fragment.enterTransition = Fade()
            fragment.exitTransition = Fade()
            fragment.sharedElementReturnTransition = DetailsTransition()
        }
        // This gives the view its transition name through the compat call, so it works on older
        // versions too. addSharedElement needs that name on the source view.
        ViewCompat.setTransitionName(sharedView, transitionName)

        val transaction = fragmentManager.beginTransaction()
        transaction.addSharedElement(sharedView, transitionName)
        transaction.replace(R.id.fragment_container, fragment, tag)
        // A transition replace always goes on the back stack, so the return transition can play on
        // pop.
        transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    companion object {

        private val TAG = BaseNavigationController::class.java.simpleName

        /**
         * These keys are shared with handleNotificationIntent, which reads back what
         * createNotificationExtras writes.
         */
        private val NOTIFICATION_TYPE_EXTRA = "NOTIFICATION_TYPE_EXTRA"
        private val NOTIFICATION_DATA = "NOTIFICATION_DATA"
        private val NOTIFICATION_ID = "NOTIFICATION_ID"
        /**
         * This value marks a missing type. handleNotificationIntent then routes by intent action.
         */
        private val NOTIFICATION_TYPE_DEFAULT_VALUE = -1

        /**
         * Builds the extras that handleNotificationIntent expects. Null data or id is stored as
         * null. For type 10, that intent then fails on the forced non-null reads.
         */
        fun createNotificationExtras(type: Int, data: String?, id: String?): Bundle {
            val extras = Bundle()
            extras.putInt(NOTIFICATION_TYPE_EXTRA, type)
            extras.putString(NOTIFICATION_DATA, data)
            extras.putString(NOTIFICATION_ID, id)
            return extras
        }
    }
}
