/*
 * Declares the abstract hooks a concrete main template must supply, so shared screens can be
 * styled and built without knowing which subclass is in use. Integer getters return layout or
 * drawable resource ids. The other methods build fragments, dialogs and RecyclerView view holders,
 * or apply styling to views passed in. Many methods take a MenuController, and each chat
 * view-holder factory also takes the parent ViewGroup. The class declares no fields, so nothing
 * here fixes the order in which these methods are called.
 */
package com.ralvevex.app883.model.template.abstracttemplate

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v7.widget.CardView
import android.view.ViewGroup
import android.widget.Button

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.about.aboutus.AboutUsType
import com.ralvevex.app883.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.app883.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.app883.fragment.account.login.BaseSignInFragment
import com.ralvevex.app883.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.app883.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.app883.fragment.account.usernamephonesetter.BaseUserDataInputDialog
import com.ralvevex.app883.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.app883.fragment.addon.BaseAddonFragment
import com.ralvevex.app883.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.app883.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.app883.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.app883.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.app883.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.app883.fragment.events.list.BaseEventsFragment
import com.ralvevex.app883.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.app883.fragment.history.myappointmentlist.BaseMyAppointmentListFragment
import com.ralvevex.app883.fragment.history.myfeedlist.BaseMyFeedListFragment
import com.ralvevex.app883.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.app883.fragment.history.mypurchaselist.BaseMyPurchaseListFragment
import com.ralvevex.app883.fragment.history.mywishlist.BaseMyWishListFragment
import com.ralvevex.app883.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.app883.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.app883.model.chat.ChatConversationData
import com.ralvevex.app883.model.chat.search.ChatConversationModel
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import com.ralvevex.app883.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder
import com.ralvevex.app883.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder
import com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder
import com.ralvevex.app883.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder
import com.ralvevex.app883.recycler.holder.history.wish.BaseMyWishListViewHolder

import java.util.Calendar

/**
 * Every member is abstract and no members carry bodies, so a subclass must override all of them
 * before it can be instantiated.
 */
abstract class AbstractMainTemplate {

    @LayoutRes
    abstract fun getConversationItemLayoutId(): Int

    @LayoutRes
    abstract fun getPurchaseInfoProductIngredientLayoutId(): Int

    @LayoutRes
    abstract fun getMyAppointmentInfoServiceItemLayoutId(): Int

    @LayoutRes
    abstract fun getMyAppointmentInfoStaffItemLayoutId(): Int

    abstract fun getChatSearchUserItemLayoutId(): Int

    abstract fun getChatSearchConversationItemLayoutId(): Int

    abstract fun getChatSearchDelimiterLayoutId(): Int

    @DrawableRes
    abstract fun getPlaceholderImage(): Int

    @LayoutRes
    abstract fun getTabLayoutId(): Int

    /**
     * The mapping from categoryType to an icon is left entirely to the subclass. Nothing here
     * restricts which categoryType values are passed or says what an unknown one yields.
     */
    abstract fun getTabIcon(categoryType: Int): Int

    @LayoutRes
    abstract fun getAppDataLayoutId(): Int

    /**
     * Takes the same OnLoginCompletedListener type as getSignInFragment and getSignUpFragment, so
     * the web social, sign-in and sign-up screens are all built with one callback type.
     */
    abstract fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment

    @LayoutRes
    abstract fun getChatRoomSomebodyMessageLayoutId(): Int

    @LayoutRes
    abstract fun getChatRoomDateLayoutId(): Int

    @DrawableRes
    abstract fun getChatRoomMicroIcon(): Int

    @DrawableRes
    abstract fun getChatRoomAttachmentIcon(): Int

    @DrawableRes
    abstract fun getChatRoomMessageEditTextBackground(): Int

    /**
     * Eight bubble backgrounds follow. The "Other" and "Mine" sides each have single, top, middle
     * and bottom variants, so a subclass must return an id for all four on each side, even if some
     * share one drawable.
     */
    @DrawableRes
    abstract fun getChatRoomOtherSingleBgDrawable(): Int

    @DrawableRes
    abstract fun getChatRoomOtherBottomBgDrawable(): Int

    @DrawableRes
    abstract fun getChatRoomOtherMiddleBgDrawable(): Int

    @DrawableRes
    abstract fun getChatRoomOtherTopBgDrawable(): Int

    @DrawableRes
    abstract fun getChatRoomMineBottomBgDrawable(): Int

    @DrawableRes
    abstract fun getChatRoomMineMiddleBgDrawable(): Int

    @DrawableRes
    abstract fun getChatRoomMineSingleBgDrawable(): Int

    @DrawableRes
    abstract fun getChatRoomMineTopBgDrawable(): Int

    /**
     * Unlike the drawable getters above, this has no resource annotation and receives the
     * MenuController, so the returned Int may be derived from that controller instead of being a
     * fixed id.
     */
    abstract fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int

    /**
     * Each My* holder factory receives a ChatRoomAdapter.MessagesActionCallback as
     * onMessageItemClicked. Each Somebody* factory takes only the controller and the parent. So in
     * this contract, only holders for the user's own messages are given that callback.
     */
    abstract fun getChatRoomMyLocationViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyLocationMessageViewHolder

    abstract fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodyLocationMessageViewHolder

    abstract fun getChatRoomMyMessageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyMessageViewHolder

    abstract fun getChatRoomMySingleImageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleImageMessageViewHolder

    abstract fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleImageMessageViewHolder

    abstract fun getChatRoomMyVideoViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleVideoMessageViewHolder

    abstract fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleVideoMessageViewHolder

    abstract fun getChatRoomMySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleAudioMessageViewHolder

    abstract fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleAudioMessageViewHolder

    abstract fun getChatRoomMySingleFileViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleFileMessageViewHolder

    abstract fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController, parent: ViewGroup): BaseSomebodySingleFileMessageViewHolder

    /**
     * currentTime is supplied by the caller instead of being created inside the holder. This lets
     * all holders built for one list receive the same reference time.
     */
    abstract fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup, currentTime: Calendar, menuController: MenuController): BaseMyAppointmentListViewHolder

    /**
     * initButton and initStrokeButton return nothing and work on the Button passed in, so their
     * whole effect is whatever they change on that button.
     */
    abstract fun initButton(button: Button, menuController: MenuController)

    abstract fun initStrokeButton(button: Button, menuController: MenuController)

    abstract fun createPurchaseListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyPurchaseListViewHolder

    abstract fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyPurchaseInfoProductViewHolder

    abstract fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyWishListViewHolder

    /**
     * In Kotlin, a default value on an abstract function is inherited by every override, and an
     * override may not declare its own. So createMyProfileFragment() passes focusTab = 0 whichever
     * subclass runs.
     */
    abstract fun createMyProfileFragment(focusTab: Int = 0): BaseMyProfileFragment

    abstract fun createUserProfileFragment(userId: Int): BaseUserProfileFragment

    abstract fun createEventsFragment(): BaseEventsFragment

    abstract fun createEventCalendarFragment(): BaseEventCalendarFragment

    /**
     * Same parent-plus-controller shape as the other holder factories. The caller supplies the
     * parent ViewGroup that the new holder's view is created for.
     */
    abstract fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup): BaseEventCalendarItemViewHolder

    @LayoutRes
    abstract fun getScheduleLayoutId(): Int

    /**
     * eventId is a Long, while the other record ids in this class are Int. Event ids therefore
     * keep their full Long range through this factory.
     */
    abstract fun createEventDetailsFragment(eventId: Long): BaseEventDetailsFragment

    abstract fun getForgotPasswordFragment(): BaseForgotPasswordFragment

    abstract fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener): BaseSignInFragment

    abstract fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): BaseSignUpFragment

    abstract fun createLoginPopupFragment(): BaseLoginDialogFragment

    /**
     * Three overloads build the about-us fragment: with an appId, with an appId and a
     * notificationMessage, or with only the AboutUsType. None has a default, so a subclass must
     * implement all three.
     */
    abstract fun createAboutUsFragment(appId: Int, aboutUsType: AboutUsType): BaseAboutUsFragment

    abstract fun createAboutUsFragment(appId: Int, notificationMessage: String, aboutUsType: AboutUsType): BaseAboutUsFragment

    abstract fun createAboutUsFragment(aboutUsType: AboutUsType): BaseAboutUsFragment

    abstract fun createAddonFragment(itemId: Int): BaseAddonFragment

    /**
     * The info factories take the id of one appointment or purchase, while the matching list
     * factories take no arguments.
     */
    abstract fun createMyAppointmentInfoFragment(appointmentId: Int): BaseMyAppointmentInfoFragment

    abstract fun createMyAppointmentListFragment(): BaseMyAppointmentListFragment

    abstract fun createMyPurchaseInfoFragment(purchaseId: Int): BaseMyPurchaseInfoFragment

    abstract fun createMyPurchaseListFragment(): BaseMyPurchaseListFragment

    abstract fun createMyWishListFragment(): BaseMyWishListFragment

    abstract fun createMyFeedListFragment(): BaseMyFeedListFragment

    abstract fun createEditProfileFragment(): BaseEditProfileFragment

    abstract fun createUserNamePhonePopup(): BaseUserDataInputDialog

    abstract fun createChatHistoryFragment(): BaseChatHistoryFragment

    /**
     * The conversation list is passed in at creation, so the search fragment is given its data by
     * the caller rather than by this class.
     */
    abstract fun createChatSearchFragment(conversations: List<ChatConversationModel>): BaseChatSearchFragment

    /**
     * Takes a ChatConversationData, while the search factory takes a list of
     * ChatConversationModel. The two chat screens are built from different model types.
     */
    abstract fun createChatRoomFragment(conversationData: ChatConversationData): BaseChatRoomFragment

    /**
     * This is the only method here that takes a Context, and the only one that returns a Float.
     * The name gives the corner radius unit as dp.
     */
    abstract fun getChatRoomImgCornerRadiusDp(context: Context): Float

    /**
     * userPhoto is nullable, so an implementation must cope with a null CardView. isMineMsg lets
     * one method handle both the user's and other people's messages.
     */
    abstract fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?)
}
