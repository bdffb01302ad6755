/*
 * Supplies the Blueberry look by implementing the factory methods of AbstractMainTemplate. Screens
 * are built through each fragment's newInstance. List rows are built by inflating a Blueberry
 * layout into the given parent and wrapping it in the matching view holder. Styling queries are
 * answered with fixed layout, drawable, dimension or color resources. The class holds no fields,
 * so calls share no state, may come in any order, and every factory call returns a new object.
 */
package com.ralvevex.app883.model.template.blueberry

import android.content.Context
import android.graphics.Color
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.about.aboutus.AboutUsType
import com.ralvevex.app883.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.app883.fragment.about.aboutus.BlueberryAboutUsFragment
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.fragment.account.editprofile.BlueberryEditProfileFragment
import com.ralvevex.app883.fragment.account.forgotpassword.BlueberryForgotPasswordFragment
import com.ralvevex.app883.fragment.account.login.BlueberrySignInFragment
import com.ralvevex.app883.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.app883.fragment.account.signup.BlueberrySignUpFragment
import com.ralvevex.app883.fragment.account.usernamephonesetter.BlueberryUserDataInputDialog
import com.ralvevex.app883.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.app883.fragment.addon.BlueberryAddonFragment
import com.ralvevex.app883.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.app883.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.app883.fragment.chat.search.BlueberryChatSearchFragment
import com.ralvevex.app883.fragment.events.calendar.BlueberryEventCalendarFragment
import com.ralvevex.app883.fragment.events.details.BlueberryEventDetailsFragment
import com.ralvevex.app883.fragment.events.list.BlueberryEventsFragment
import com.ralvevex.app883.fragment.history.myappointmentinfo.BlueberryMyAppointmentInfoFragment
import com.ralvevex.app883.fragment.history.myappointmentlist.BlueberryMyAppointmentListFragment
import com.ralvevex.app883.fragment.history.myfeedlist.BlueberryMyFeedListFragment
import com.ralvevex.app883.fragment.history.mypurchaseinfo.BlueberryMyPurchaseInfoFragment
import com.ralvevex.app883.fragment.history.mypurchaselist.BlueberryMyPurchaseListFragment
import com.ralvevex.app883.fragment.history.mywishlist.BlueberryMyWishListFragment
import com.ralvevex.app883.fragment.profile.myprofile.BlueberryMyProfileFragment
import com.ralvevex.app883.fragment.profile.userprofile.BlueberryUserProfileFragment
import com.ralvevex.app883.model.chat.ChatConversationData
import com.ralvevex.app883.model.chat.search.ChatConversationModel
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.recycler.holder.chat.message.myfile.BlueberryMySingleFileMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mylocation.BlueberryMyLocationMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mymessage.BlueberryMyMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysingleaudio.BlueberryMySingleAudioMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysingleimage.BlueberryMySingleImageMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysinglevideo.BlueberryMySingleVideoMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodyfile.BlueberrySomebodySingleFileMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodylocation.BlueberrySomebodyLocationMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleaudio.BlueberrySomebodySingleAudioMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleimage.BlueberrySomebodySingleImageMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysinglevideo.BlueberrySomebodySingleVideoMessageViewHolder
import com.ralvevex.app883.recycler.holder.event.calendar.BlueberryEventCalendarItemViewHolder
import com.ralvevex.app883.recycler.holder.history.appointment.BlueberryMyAppointmentListViewHolder
import com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct.BlueberryMyPurchaseInfoProductViewHolder
import com.ralvevex.app883.recycler.holder.history.purchase.purchaselist.BlueberryMyPurchaseListViewHolder
import com.ralvevex.app883.recycler.holder.history.wish.BlueberryMyWishListViewHolder
import com.ralvevex.app883.util.ColorButtonHelper
import com.ralvevex.app883.util.extension.android.inflate

import java.util.Calendar

/**
 * Narrows each return type to a concrete Blueberry class, so a caller holding this type gets the
 * specific fragment or holder without a cast, while callers of the abstract template see the base
 * types.
 */
class BlueberryMainTemplate : AbstractMainTemplate() {

    /**
     * The listener goes into the fragment so it can report a finished sign-in back to the code
     * that opened it.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener): BlueberrySignInFragment {
        return BlueberrySignInFragment.newInstance(onLoginCompletedListener)
    }

    /**
     * Uses the same listener path as sign-in, so a successful registration ends the flow the same
     * way a login does.
     */
    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): BlueberrySignUpFragment {
        return BlueberrySignUpFragment.newInstance(onLoginCompletedListener)
    }

    override fun getForgotPasswordFragment(): BlueberryForgotPasswordFragment {
        return BlueberryForgotPasswordFragment.newInstance()
    }

    /**
     * Uses the shared WebSocialLoginFragment rather than a Blueberry subclass. newInstance returns
     * a nullable value, and !! turns a null into a NullPointerException here instead of in the
     * caller.
     */
    override fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment {
        return WebSocialLoginFragment.newInstance(onLoginCompletedListener)!!
    }

    /**
     * As with the social login factory, a null from newInstance fails right here with
     * NullPointerException.
     */
    override fun createLoginPopupFragment(): BlueberryLoginDialogFragment {
        return BlueberryLoginDialogFragment.newInstance()!!
    }

    /**
     * Fills the button with the brand color read from the menu controller, so buttons follow the
     * configured app color rather than a fixed Blueberry color.
     */
    override fun initButton(button: Button, menuController: MenuController) {
        ColorButtonHelper.setColorSimpleButton(menuController.brandColor, button)
    }

    override fun initStrokeButton(button: Button, menuController: MenuController) {
        // don't init stroke button
    }

    override fun createEventsFragment(): BlueberryEventsFragment {
        return BlueberryEventsFragment.newInstance()
    }

    override fun createEventDetailsFragment(eventId: Long): BlueberryEventDetailsFragment {
        return BlueberryEventDetailsFragment.newInstance(eventId)
    }

    override fun createEventCalendarFragment(): BlueberryEventCalendarFragment {
        return BlueberryEventCalendarFragment.newInstance()
    }

    /**
     * Inflates the calendar row into parent through the project's inflate extension and hands the
     * holder the menu controller, the same object that supplies the brand color used in
     * initButton.
     */
    override fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup): BlueberryEventCalendarItemViewHolder {
        return BlueberryEventCalendarItemViewHolder(parent.inflate(R.layout.item_event_calendar_blueberry), menuController)
    }

    override fun createEditProfileFragment(): BlueberryEditProfileFragment {
        // A null from newInstance is turned into a NullPointerException at this call.
        return BlueberryEditProfileFragment.newInstance()!!
    }

    override fun createChatHistoryFragment(): BlueberryChatHistoryFragment {
        return BlueberryChatHistoryFragment.newInstance()
    }

    /**
     * The conversation list is handed to the fragment when it is created. A null result from
     * newInstance fails here with NullPointerException.
     */
    override fun createChatSearchFragment(conversations: List<ChatConversationModel>): BlueberryChatSearchFragment {
        return BlueberryChatSearchFragment.newInstance(conversations)!!
    }

    /**
     * The conversation data is passed in at creation time. As with the other !! factories, a null
     * fragment throws here.
     */
    override fun createChatRoomFragment(conversationData: ChatConversationData): BlueberryChatRoomFragment {
        return BlueberryChatRoomFragment.newInstance(conversationData)!!
    }

    /**
     * Resources.getDimension returns the dimension converted to pixels for the current screen
     * density, as a float. For example, a value of 8dp on a device with density 2.0 comes back as
     * 16f.
     */
    override fun getChatRoomImgCornerRadiusDp(context: Context): Float {
        return context.resources.getDimension(R.dimen.chat_room_message_corner_radius_blueberry)
    }

    /**
     * Returns the same layout as getChatSearchConversationItemLayoutId, so changing this resource
     * changes both lists.
     */
    override fun getConversationItemLayoutId(): Int {
        return R.layout.item_blueberry_search_conversation
    }

    /**
     * Holders for the user's own messages receive the action callback so taps can be reported back
     * to the adapter. The holders for other people's messages are built without it.
     */
    override fun getChatRoomMyMessageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BlueberryMyMessageViewHolder {
        return BlueberryMyMessageViewHolder(parent.inflate(R.layout.item_my_message_blueberry), menuController, onMessageItemClicked)
    }

    /**
     * Incoming text messages are described by a layout ID plus a background color rather than a
     * ready holder, so the caller builds that row itself.
     */
    override fun getChatRoomSomebodyMessageLayoutId(): Int {
        return R.layout.item_somebody_message_blueberry
    }

    /**
     * Always white and ignores the brand color in menuController, so incoming bubbles look the
     * same in every app.
     */
    override fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int {
        return Color.WHITE
    }

    /**
     * Same inflate-and-wrap pattern as the text holder, using the single-image layout for the
     * user's own messages.
     */
    override fun getChatRoomMySingleImageViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BlueberryMySingleImageMessageViewHolder {
        return BlueberryMySingleImageMessageViewHolder(parent.inflate(R.layout.item_my_single_image_message_blueberry), menuController, onMessageItemClicked)
    }

    /**
     * Shows the photo on the user's own messages and hides it on others. INVISIBLE rather than
     * GONE keeps the photo's space in the row. When userPhoto is null, the safe call skips the
     * assignment and nothing happens.
     */
    override fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?) {
        userPhoto?.visibility = if (isMineMsg) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The incoming-image holder gets only the inflated view and the menu controller, with no
     * action callback.
     */
    override fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController, parent: ViewGroup): BlueberrySomebodySingleImageMessageViewHolder {
        return BlueberrySomebodySingleImageMessageViewHolder(parent.inflate(R.layout.item_somebody_single_image_message_blueberry), menuController)
    }

    override fun getChatRoomMySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BlueberryMySingleAudioMessageViewHolder {
        return BlueberryMySingleAudioMessageViewHolder(parent.inflate(R.layout.item_my_single_audio_message_blueberry), menuController, onMessageItemClicked)
    }

    override fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup): BlueberrySomebodySingleAudioMessageViewHolder {
        return BlueberrySomebodySingleAudioMessageViewHolder(parent.inflate(R.layout.item_somebody_single_audio_message_blueberry), menuController)
    }

    override fun getChatRoomMyLocationViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BlueberryMyLocationMessageViewHolder {
        return BlueberryMyLocationMessageViewHolder(parent.inflate(R.layout.item_my_location_message_blueberry), menuController, onMessageItemClicked)
    }

    override fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController, parent: ViewGroup): BlueberrySomebodyLocationMessageViewHolder {
        return BlueberrySomebodyLocationMessageViewHolder(parent.inflate(R.layout.item_somebody_location_message_blueberry), menuController)
    }

    override fun getChatRoomMyVideoViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BlueberryMySingleVideoMessageViewHolder {
        return BlueberryMySingleVideoMessageViewHolder(parent.inflate(R.layout.item_my_single_video_message_blueberry), menuController, onMessageItemClicked)
    }

    override fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController, parent: ViewGroup): BlueberrySomebodySingleVideoMessageViewHolder {
        return BlueberrySomebodySingleVideoMessageViewHolder(parent.inflate(R.layout.item_somebody_single_video_message_blueberry), menuController)
    }

    override fun getChatRoomMySingleFileViewHolder(menuController: MenuController, parent: ViewGroup, onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BlueberryMySingleFileMessageViewHolder {
        return BlueberryMySingleFileMessageViewHolder(parent.inflate(R.layout.item_my_single_file_message_blueberry), menuController, onMessageItemClicked)
    }

    override fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController, parent: ViewGroup): BlueberrySomebodySingleFileMessageViewHolder {
        return BlueberrySomebodySingleFileMessageViewHolder(parent.inflate(R.layout.item_somebody_single_file_message_blueberry), menuController)
    }

    /**
     * This and the following drawable getters return resource IDs only. Nothing is loaded in this
     * class; the caller resolves them.
     */
    override fun getChatRoomAttachmentIcon(): Int {
        return R.drawable.ic_plus_circle
    }

    override fun getChatRoomMicroIcon(): Int {
        return R.drawable.ic_record_mic
    }

    /**
     * All three overloads build BlueberryAboutUsFragment. They differ only in whether an app ID
     * and a notification message reach the fragment.
     */
    override fun createAboutUsFragment(aboutUsType: AboutUsType): BaseAboutUsFragment {
        return BlueberryAboutUsFragment.newInstance(aboutUsType)
    }

    override fun createAboutUsFragment(appId: Int, notificationMessage: String, aboutUsType: AboutUsType): BaseAboutUsFragment {
        return BlueberryAboutUsFragment.newInstance(appId, notificationMessage, aboutUsType)
    }

    /**
     * Passes null as the notification message, so this equals the three-argument overload without
     * a message.
     */
    override fun createAboutUsFragment(appId: Int, aboutUsType: AboutUsType): BaseAboutUsFragment {
        return BlueberryAboutUsFragment.newInstance(appId, null, aboutUsType)
    }

    override fun createAddonFragment(itemId: Int): BlueberryAddonFragment {
        return BlueberryAddonFragment.newInstance(itemId)
    }

    override fun createUserNamePhonePopup(): BlueberryUserDataInputDialog {
        return BlueberryUserDataInputDialog.newInstance()
    }

    /**
     * focusTab is forwarded unchanged to the fragment.
     */
    override fun createMyProfileFragment(focusTab: Int): BlueberryMyProfileFragment {
        return BlueberryMyProfileFragment.newInstance(focusTab)
    }

    /**
     * Maps profile tab category numbers 0 to 3 to their icons. For example, categoryType 2 returns
     * the appointments icon, while 4 or -1 throws IllegalArgumentException. Any new tab category
     * therefore needs a branch here before its icon is requested.
     */
    @DrawableRes
    override fun getTabIcon(categoryType: Int): Int {
        return when (categoryType) {
            0 -> R.drawable.ic_profile_my_posts
            1 -> R.drawable.ic_profile_purchases
            2 -> R.drawable.ic_profile_appointments
            3 -> R.drawable.ic_profile_wishes
            else -> throw IllegalArgumentException("CategoryType is not supported")
        }
    }

    override fun createUserProfileFragment(userId: Int): BlueberryUserProfileFragment {
        return BlueberryUserProfileFragment.newInstance(userId)
    }

    override fun createMyFeedListFragment(): BlueberryMyFeedListFragment {
        return BlueberryMyFeedListFragment.newInstance()
    }

    override fun getPlaceholderImage(): Int {
        return R.drawable.ic_blueberry_placeholder
    }

    @LayoutRes
    override fun getTabLayoutId(): Int {
        return R.layout.item_my_tab_category_blueberry
    }

    /**
     * Same inflate-and-wrap pattern as the chat holders: the purchase row layout is inflated into
     * parent, and the holder receives the menu controller.
     */
    override fun createPurchaseListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BlueberryMyPurchaseListViewHolder {
        return BlueberryMyPurchaseListViewHolder(parent.inflate(R.layout.item_purchase_history_blueberry), menuController)
    }

    override fun createMyPurchaseListFragment(): BlueberryMyPurchaseListFragment {
        return BlueberryMyPurchaseListFragment.newInstance()
    }

    override fun createMyPurchaseInfoFragment(purchaseId: Int): BlueberryMyPurchaseInfoFragment {
        return BlueberryMyPurchaseInfoFragment.newInstance(purchaseId)
    }

    override fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BlueberryMyPurchaseInfoProductViewHolder {
        return BlueberryMyPurchaseInfoProductViewHolder(parent.inflate(R.layout.item_purchase_info_product_blueberry), menuController)
    }

    /**
     * currentTime is forwarded to the holder together with the inflated appointment row and the
     * menu controller.
     */
    override fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup, currentTime: Calendar, menuController: MenuController): BlueberryMyAppointmentListViewHolder {
        return BlueberryMyAppointmentListViewHolder(parent.inflate(R.layout.item_my_appointment_blueberry), currentTime, menuController)
    }

    override fun createMyAppointmentListFragment(): BlueberryMyAppointmentListFragment {
        return BlueberryMyAppointmentListFragment.newInstance()
    }

    override fun createMyAppointmentInfoFragment(appointmentId: Int): BlueberryMyAppointmentInfoFragment {
        return BlueberryMyAppointmentInfoFragment.newInstance(appointmentId)
    }

    override fun createMyWishListFragment(): BlueberryMyWishListFragment {
        return BlueberryMyWishListFragment.newInstance()
    }

    override fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BlueberryMyWishListViewHolder {
        return BlueberryMyWishListViewHolder(parent.inflate(R.layout.item_my_wish_blueberry), menuController)
    }

    /**
     * Returns only the layout ID; the caller inflates each ingredient row itself.
     */
    override fun getPurchaseInfoProductIngredientLayoutId(): Int {
        return R.layout.item_purchase_info_ingredient_blueberry
    }

    @LayoutRes
    override fun getScheduleLayoutId(): Int {
        return R.layout.item_blueberry_schedule
    }

    @LayoutRes
    override fun getChatRoomDateLayoutId(): Int {
        return R.layout.item_chat_date_blueberry
    }

    @LayoutRes
    override fun getAppDataLayoutId(): Int {
        return R.layout.item_blueberry_about_data
    }

    @LayoutRes
    override fun getMyAppointmentInfoStaffItemLayoutId(): Int {
        return R.layout.item_my_appointment_info_staff_blueberry
    }

    @LayoutRes
    override fun getMyAppointmentInfoServiceItemLayoutId(): Int {
        return R.layout.item_my_appointment_info_service_blueberry
    }

    /**
     * Bubbles come in four shapes per side: single for a message standing alone, and top, middle
     * and bottom for messages in a run. The caller chooses which getter to use.
     */
    @DrawableRes
    override fun getChatRoomMineSingleBgDrawable(): Int {
        return R.drawable.chat_mine_single_msg_bg
    }

    @DrawableRes
    override fun getChatRoomOtherSingleBgDrawable(): Int {
        return R.drawable.chat_mine_single_msg_bg
    }

    @DrawableRes
    override fun getChatRoomMineTopBgDrawable(): Int {
        return R.drawable.chat_mine_top_msg_bg
    }

    @DrawableRes
    override fun getChatRoomMineMiddleBgDrawable(): Int {
        return R.drawable.chat_mine_middle_msg_bg
    }

    @DrawableRes
    override fun getChatRoomMineBottomBgDrawable(): Int {
        return R.drawable.chat_mine_bottom_msg_bg
    }

    @DrawableRes
    override fun getChatRoomOtherTopBgDrawable(): Int {
        return R.drawable.chat_other_top_msg_bg
    }

    @DrawableRes
    override fun getChatRoomOtherMiddleBgDrawable(): Int {
        return R.drawable.chat_other_middle_msg_bg
    }

    @DrawableRes
    override fun getChatRoomOtherBottomBgDrawable(): Int {
        return R.drawable.chat_other_bottom_msg_bg
    }

    /**
     * Returns 0, which is never a valid Android resource ID, instead of a drawable. Loading it
     * with getDrawable throws Resources.NotFoundException, while View.setBackgroundResource(0)
     * removes the background.
     */
    override fun getChatRoomMessageEditTextBackground(): Int {
        return 0
    }

    /**
     * Shares its layout with getConversationItemLayoutId, so search results and the conversation
     * list render conversations with the same row.
     */
    override fun getChatSearchConversationItemLayoutId(): Int {
        return R.layout.item_blueberry_search_conversation
    }

    override fun getChatSearchUserItemLayoutId(): Int {
        return R.layout.item_search_user_blueberry
    }

    /**
     * Together with the two getters above, this gives the search screen three row layouts:
     * conversation, user and delimiter.
     */
    override fun getChatSearchDelimiterLayoutId(): Int {
        return R.layout.item_chat_search_delimeter_blueberry
    }
}
