/*
 * Supplies the Substance-styled member of the main template family by overriding
 * AbstractMainTemplate: each override either builds a Substance fragment or dialog through its
 * newInstance factory, inflates a Substance item layout into a view holder, or returns a Substance
 * drawable, layout or dimension resource. Callers work only against the abstract template, so the
 * same screen and adapter code gets this look whenever this instance is the active template. The
 * class declares no fields of its own, so calls need no particular order. Brand colours are not
 * cached here; they are read from the MenuController passed into each call.
 */
package com.ralvevex.app883.model.template.substance

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.about.aboutus.AboutUsType
import com.ralvevex.app883.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.app883.fragment.about.aboutus.SubstanceAboutUsFragment
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.fragment.account.editprofile.SubstanceEditProfileFragment
import com.ralvevex.app883.fragment.account.forgotpassword.SubstanceForgotPasswordFragment
import com.ralvevex.app883.fragment.account.login.SubstanceSignInFragment
import com.ralvevex.app883.fragment.account.logindialog.SubstanceLoginDialogFragment
import com.ralvevex.app883.fragment.account.signup.SubstanceSignUpFragment
import com.ralvevex.app883.fragment.account.usernamephonesetter.SubstanceUserDataInputDialog
import com.ralvevex.app883.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.app883.fragment.addon.SubstanceAddonFragment
import com.ralvevex.app883.fragment.chat.history.SubstanceChatHistoryFragment
import com.ralvevex.app883.fragment.chat.room.SubstanceChatRoomFragment
import com.ralvevex.app883.fragment.chat.search.SubstanceChatSearchFragment
import com.ralvevex.app883.fragment.events.calendar.SubstanceEventCalendarFragment
import com.ralvevex.app883.fragment.events.details.SubstanceEventDetailsFragment
import com.ralvevex.app883.fragment.events.list.SubstanceEventsFragment
import com.ralvevex.app883.fragment.history.myappointmentinfo.SubstanceMyAppointmentInfoFragment
import com.ralvevex.app883.fragment.history.myappointmentlist.SubstanceMyAppointmentListFragment
import com.ralvevex.app883.fragment.history.myfeedlist.SubstanceMyFeedListFragment
import com.ralvevex.app883.fragment.history.mypurchaseinfo.SubstanceMyPurchaseInfoFragment
import com.ralvevex.app883.fragment.history.mypurchaselist.SubstanceMyPurchaseListFragment
import com.ralvevex.app883.fragment.history.mywishlist.SubstanceMyWishListFragment
import com.ralvevex.app883.fragment.profile.myprofile.SubstanceMyProfileFragment
import com.ralvevex.app883.fragment.profile.userprofile.SubstanceUserProfileFragment
import com.ralvevex.app883.model.chat.ChatConversationData
import com.ralvevex.app883.model.chat.search.ChatConversationModel
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.recycler.holder.chat.message.myfile.SubstanceMySingleFileMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mylocation.SubstanceMyLocationMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mymessage.SubstanceMyMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysingleaudio.SubstanceMySingleAudioMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysingleimage.SubstanceMySingleImageMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.mysinglevideo.SubstanceMySingleVideoMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodyfile.SubstanceSomebodySingleFileMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodylocation.SubstanceSomebodyLocationMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleaudio.SubstanceSomebodySingleAudioMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleimage.SubstanceSomebodySingleImageMessageViewHolder
import com.ralvevex.app883.recycler.holder.chat.message.somebodysinglevideo.SubstanceSomebodySingleVideoMessageViewHolder
import com.ralvevex.app883.recycler.holder.event.calendar.SubstanceEventCalendarItemViewHolder
import com.ralvevex.app883.recycler.holder.history.appointment.SubstanceMyAppointmentListViewHolder
import com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct.SubstanceMyPurchaseInfoProductViewHolder
import com.ralvevex.app883.recycler.holder.history.purchase.purchaselist.SubstanceMyPurchaseListViewHolder
import com.ralvevex.app883.recycler.holder.history.wish.SubstanceMyWishListViewHolder
import com.ralvevex.app883.util.extension.android.inflate
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.util.stylefactory.substanceButtonStrokeBg

import java.util.Calendar

/**
 * Stateless overrides only; every returned object or id is built from the method's arguments and
 * compiled resources, so one instance can serve any number of screens.
 */
class SubstanceMainTemplate : AbstractMainTemplate() {

    /**
     * The listener is handed straight to the fragment factory, so login completion reaches whoever
     * asked for the sign-in screen, not this template.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener): SubstanceSignInFragment {
        return SubstanceSignInFragment.newInstance(onLoginCompletedListener)
    }

    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): SubstanceSignUpFragment {
        return SubstanceSignUpFragment.newInstance(onLoginCompletedListener)
    }

    override fun getForgotPasswordFragment(): SubstanceForgotPasswordFragment {
        return SubstanceForgotPasswordFragment.newInstance()
    }

    /**
     * The social web login fragment is shared rather than Substance-specific; the !! makes a null
     * result from newInstance throw NullPointerException here instead of handing null to the
     * caller.
     */
    override fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener) =
            WebSocialLoginFragment
                    .newInstance(onLoginCompletedListener)!!

    /**
     * The !! means a null from the dialog factory fails at this call site.
     */
    override fun createLoginPopupFragment(): SubstanceLoginDialogFragment {
        return SubstanceLoginDialogFragment.newInstance()!!
    }

    /**
     * The background is rebuilt from menuController.brandGradient on every call, so a button
     * initialised after the brand gradient changes picks up the new colours. The text colour is
     * left as the layout defines it.
     */
    override fun initButton(button: Button, menuController: MenuController) {
        val resources = button.resources
        val brandGradient = menuController.brandGradient
        button.background = substanceButtonBg(resources, brandGradient)
    }

    /**
     * Unlike initButton, this variant uses the stroke background and also forces the text colour
     * to text_primary_substance. ContextCompat.getColor resolves the colour against the button's
     * own context, so theme-dependent colour resources follow that context.
     */
    override fun initStrokeButton(button: Button, menuController: MenuController) {
        val resources = button.resources
        val brandGradient = menuController.brandGradient
        button.background = substanceButtonStrokeBg(resources, brandGradient)
        val context = button.context
        button.setTextColor(ContextCompat.getColor(context, R.color.text_primary_substance))
    }

    override fun createAddonFragment(itemId: Int): SubstanceAddonFragment {
        return SubstanceAddonFragment.newInstance(itemId)
    }

    override fun getPlaceholderImage(): Int {
        return R.drawable.ic_substance_placeholder
    }

    override fun getTabLayoutId(): Int {
        return R.layout.item_my_tab_category_substance
    }

    /**
     * Returns -1 for every categoryType; the argument is not read.
     */
    override fun getTabIcon(categoryType: Int): Int {
        return -1
    }

    override fun createEventDetailsFragment(eventId: Long): SubstanceEventDetailsFragment {
        return SubstanceEventDetailsFragment.newInstance(eventId)
    }

    override fun createEventsFragment(): SubstanceEventsFragment {
        return SubstanceEventsFragment.newInstance()
    }

    override fun createEventCalendarFragment(): SubstanceEventCalendarFragment {
        return SubstanceEventCalendarFragment.newInstance()
    }

    /**
     * The inflated row and the menuController go into the holder together, so the holder can apply
     * brand styling when it binds.
     */
    override fun createCalendarRecyclerViewHolder(menuController: MenuController,
                                                  parent: ViewGroup): SubstanceEventCalendarItemViewHolder {
        val view = parent.inflate(R.layout.item_event_calendar_substance)
        return SubstanceEventCalendarItemViewHolder(view, menuController)
    }

    /**
     * The !! turns a null result from the factory into an immediate NullPointerException.
     */
    override fun createEditProfileFragment() = SubstanceEditProfileFragment.newInstance()!!

    override fun createChatHistoryFragment(): SubstanceChatHistoryFragment {
        return SubstanceChatHistoryFragment.newInstance()
    }

    /**
     * The conversations list is passed through unchanged to the search fragment; this template
     * neither copies nor filters it.
     */
    override fun createChatSearchFragment(conversations: List<ChatConversationModel>) =
            SubstanceChatSearchFragment.newInstance(conversations)!!

    override fun createChatRoomFragment(conversationData: ChatConversationData) =
            SubstanceChatRoomFragment.newInstance(conversationData)!!

    /**
     * Messages from other users are tinted with the current brand colour, read from menuController
     * at call time rather than from a fixed resource.
     */
    override fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int {
        return menuController.getBrandColor()
    }

    override fun getChatRoomAttachmentIcon(): Int {
        return R.drawable.ic_attachment_subsance
    }

    override fun getChatRoomMicroIcon(): Int {
        return R.drawable.ic_microphone_substance
    }

    /**
     * Resources.getDimension returns the dimension already converted to pixels for the current
     * display metrics, so the returned float is a pixel value despite the method name.
     */
    override fun getChatRoomImgCornerRadiusDp(context: Context): Float {
        return context.resources.getDimension(R.dimen.chat_room_message_corner_radius_substance)
    }

    /**
     * All four positions of the user's own messages (top, middle, bottom, single) map to the same
     * drawable, so grouped bubbles show no position-specific shape. Giving a position its own look
     * means changing only that getter.
     */
    override fun getChatRoomMineTopBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    override fun getChatRoomMineMiddleBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    override fun getChatRoomMineBottomBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    override fun getChatRoomMineSingleBgDrawable(): Int {
        return R.drawable.chat_mine_msg_bg_substance
    }

    /**
     * The four positions for other users' messages likewise share one drawable.
     */
    override fun getChatRoomOtherTopBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    override fun getChatRoomOtherMiddleBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    override fun getChatRoomOtherBottomBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    override fun getChatRoomOtherSingleBgDrawable(): Int {
        return R.drawable.chat_other_msg_bg_substance
    }

    override fun getChatRoomDateLayoutId(): Int {
        return R.layout.item_chat_date_substance
    }

    /**
     * Holders for the user's own messages take the MessagesActionCallback so the holder can report
     * clicks back to the ChatRoomAdapter. Holders for other users' messages are built without it.
     */
    override fun getChatRoomMyMessageViewHolder(
            menuController: MenuController, parent: ViewGroup,
            onMessageItemClicked: (ChatRoomAdapter.MessagesActionCallback)) = SubstanceMyMessageViewHolder(
            parent.inflate(R.layout.item_my_message_substance),
            menuController, onMessageItemClicked)

    override fun getChatRoomMessageEditTextBackground(): Int {
        return R.drawable.background_profile_edit_edittext_substance
    }

    /**
     * Only a layout id is returned for other users' text messages, unlike own text messages, which
     * get a fully built holder.
     */
    override fun getChatRoomSomebodyMessageLayoutId(): Int {
        return R.layout.item_somebody_message_substance
    }

    override fun getChatRoomMySingleImageViewHolder(
            menuController: MenuController, parent: ViewGroup,
            onMessageItemClicked: (ChatRoomAdapter.MessagesActionCallback))
            = SubstanceMySingleImageMessageViewHolder(
            parent.inflate(R.layout.item_my_single_image_message_substance),
            menuController, onMessageItemClicked)

    /**
     * Ignores isMineMsg and shows the photo for both own and others' messages. The safe call makes
     * a null CardView a no-op.
     */
    override fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?) {
        userPhoto?.visibility = View.VISIBLE
    }

    /**
     * Built with only the view and menuController, so this holder receives no message action
     * callback from the template.
     */
    override fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController,
                                                          parent: ViewGroup): SubstanceSomebodySingleImageMessageViewHolder {
        return SubstanceSomebodySingleImageMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_image_message_substance), menuController)
    }

    /**
     * Same pattern as the other own-message holders: inflate the Substance layout, then pass
     * menuController and the click callback.
     */
    override fun getChatRoomMySingleAudioViewHolder(
            menuController: MenuController, parent: ViewGroup,
            onMessageItemClicked: (ChatRoomAdapter.MessagesActionCallback))
            = SubstanceMySingleAudioMessageViewHolder(
            parent.inflate(R.layout.item_my_single_audio_message_substance),
            menuController, onMessageItemClicked)


    override fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController,
                                                          parent: ViewGroup): SubstanceSomebodySingleAudioMessageViewHolder {
        return SubstanceSomebodySingleAudioMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_audio_message_substance), menuController)
    }

    override fun getChatRoomMyLocationViewHolder(
            menuController: MenuController, parent: ViewGroup,
            onMessageItemClicked: (ChatRoomAdapter.MessagesActionCallback))
            = SubstanceMyLocationMessageViewHolder(
            parent.inflate(R.layout.item_my_location_message_substance),
            menuController, onMessageItemClicked)

    /**
     * Location messages from others receive only view and menuController, matching the other
     * non-own holders.
     */
    override fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController,
                                                       parent: ViewGroup): SubstanceSomebodyLocationMessageViewHolder {
        return SubstanceSomebodyLocationMessageViewHolder(
                parent.inflate(R.layout.item_somebody_location_message_substance), menuController)
    }

    override fun getChatRoomMyVideoViewHolder(
            menuController: MenuController,
            parent: ViewGroup, onMessageItemClicked: (ChatRoomAdapter.MessagesActionCallback))
            = SubstanceMySingleVideoMessageViewHolder(
            parent.inflate(R.layout.item_my_single_video_message_substance),
            menuController, onMessageItemClicked)

    override fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController,
                                                    parent: ViewGroup): SubstanceSomebodySingleVideoMessageViewHolder {
        return SubstanceSomebodySingleVideoMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_video_message_substance), menuController)
    }

    /**
     * Own file messages get the action callback; the counterpart below for other users does not.
     */
    override fun getChatRoomMySingleFileViewHolder(
            menuController: MenuController,
            parent: ViewGroup, onMessageItemClicked: (ChatRoomAdapter.MessagesActionCallback))
            = SubstanceMySingleFileMessageViewHolder(
            parent.inflate(R.layout.item_my_single_file_message_substance),
            menuController, onMessageItemClicked)

    override fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController,
                                                         parent: ViewGroup): SubstanceSomebodySingleFileMessageViewHolder {
        return SubstanceSomebodySingleFileMessageViewHolder(
                parent.inflate(R.layout.item_somebody_single_file_message_substance), menuController)
    }

    /**
     * The three overloads all delegate to SubstanceAboutUsFragment.newInstance. The one-argument
     * form uses a separate factory overload without an app id.
     */
    override fun createAboutUsFragment(aboutUsType: AboutUsType): BaseAboutUsFragment =
            SubstanceAboutUsFragment.newInstance(aboutUsType)

    /**
     * Passes null as notificationMessage, so this overload behaves like the three-argument one
     * called with no notification text.
     */
    override fun createAboutUsFragment(appId: Int, aboutUsType: AboutUsType): BaseAboutUsFragment =
            SubstanceAboutUsFragment.newInstance(appId, null, aboutUsType)

    /**
     * The notification text is forwarded as given; the argument is non-null here.
     */
    override fun createAboutUsFragment(appId: Int, notificationMessage: String, aboutUsType: AboutUsType): BaseAboutUsFragment =
            SubstanceAboutUsFragment.newInstance(appId, notificationMessage, aboutUsType)

    override fun getChatSearchUserItemLayoutId(): Int {
        return R.layout.item_search_user_substance
    }

    /**
     * Returns the same layout as getChatSearchConversationItemLayoutId, so conversation rows look
     * identical in the conversation list and in chat search results. Changing one id alone
     * separates the two.
     */
    override fun getConversationItemLayoutId(): Int {
        return R.layout.item_substance_search_conversation
    }

    override fun getChatSearchConversationItemLayoutId(): Int {
        return R.layout.item_substance_search_conversation
    }

    override fun getChatSearchDelimiterLayoutId(): Int {
        return R.layout.item_chat_search_delimeter_substance
    }

    override fun createUserNamePhonePopup() = SubstanceUserDataInputDialog.newInstance()

    override fun createMyFeedListFragment() = SubstanceMyFeedListFragment.newInstance()

    /**
     * The userId is forwarded unchanged; no lookup or validation happens here.
     */
    override fun createUserProfileFragment(userId: Int) = SubstanceUserProfileFragment.newInstance(userId)

    /**
     * focusTab goes straight to the profile fragment factory, which decides what each value
     * selects.
     */
    override fun createMyProfileFragment(focusTab: Int) = SubstanceMyProfileFragment.newInstance(focusTab)

    /**
     * Argument order here is parent first, then menuController, the reverse of the calendar holder
     * method.
     */
    override fun createPurchaseListAdapterViewHolder(
            parent: ViewGroup, menuController: MenuController): SubstanceMyPurchaseListViewHolder {
        return SubstanceMyPurchaseListViewHolder(
                parent.inflate(R.layout.item_purchase_history_substance), menuController)
    }

    override fun createMyPurchaseListFragment() = SubstanceMyPurchaseListFragment.newInstance()

    override fun getAppDataLayoutId(): Int {
        return R.layout.item_substance_about_data
    }

    override fun createMyPurchaseInfoFragment(purchaseId: Int)
            = SubstanceMyPurchaseInfoFragment.newInstance(purchaseId)

    /**
     * Each call inflates a new product row and hands it to the holder along with menuController
     * for brand styling.
     */
    override fun createMyPurchaseInfoProductAdapterViewHolder(
            parent: ViewGroup, menuController: MenuController)
            = SubstanceMyPurchaseInfoProductViewHolder(
            parent.inflate(R.layout.item_purchase_info_product_substance), menuController)

    override fun getPurchaseInfoProductIngredientLayoutId()
            = R.layout.item_purchase_info_ingredient_substance

    /**
     * currentTime is passed through to the holder unchanged, so every row built from the same
     * Calendar compares against the same moment. The caller sets that reference time, and a
     * Calendar changed later is seen by holders that kept it.
     */
    override fun createMyAppointmentListAdapterViewHolder(
            parent: ViewGroup, currentTime: Calendar, menuController: MenuController)
            = SubstanceMyAppointmentListViewHolder(
            parent.inflate(R.layout.item_my_appointment_substance), currentTime, menuController)

    override fun createMyAppointmentListFragment()= SubstanceMyAppointmentListFragment.newInstance()

    /**
     * appointmentId goes unchanged to the info fragment factory; this method does no lookup or
     * range check.
     */
    override fun createMyAppointmentInfoFragment(appointmentId: Int)
            = SubstanceMyAppointmentInfoFragment.newInstance(appointmentId)

    /**
     * Only layout ids are supplied for service and staff rows, so whichever adapter uses them
     * inflates and binds these rows itself.
     */
    override fun getMyAppointmentInfoServiceItemLayoutId()
            = R.layout.item_my_appointment_info_service_substance

    override fun getMyAppointmentInfoStaffItemLayoutId()
            = R.layout.item_my_appointment_info_staff_substance

    override fun createMyWishListFragment()= SubstanceMyWishListFragment.newInstance()

    /**
     * Follows the same inflate-then-construct pattern as the purchase holders, with menuController
     * passed for brand styling.
     */
    override fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController)
            = SubstanceMyWishListViewHolder(parent.inflate(R.layout.item_my_wish_substance),
            menuController)

    /**
     * Expression-bodied like the other one-line overrides; the return type is inferred as Int from
     * the resource id.
     */
    override fun getScheduleLayoutId() = R.layout.item_substance_schedule

}
