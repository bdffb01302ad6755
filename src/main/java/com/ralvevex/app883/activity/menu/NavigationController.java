/*
 * Declares every navigation action the menu screens use, covering login, media viewers, profile,
 * shop, booking, chat, payment, events and feed screens, plus the drawer and rating hooks. In the
 * code shown, the drawer initializers get their click actions from getDrawerRunnables. Both logout
 * handlers call goLogOut and then goHomePage. Payment completion calls goHomePage and then
 * attemptShowRateDialog.
 */
package com.ralvevex.app883.activity.menu;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.ralvevex.app883.model.account.User;
import com.ralvevex.app883.model.booking.CalendarItem;
import com.ralvevex.app883.model.chat.ChatInitialMessage;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.chat.search.NewUserConversationModel;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.gallery.Album;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.model.shop.productdetails.Description;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

import java.util.List;

public interface NavigationController {

    void goLoginSignIn();

    void goImageFullScreen(ImageView view, String imagePath);

    void goVideoFullScreen(ImageView view, String imagePath, String videoPath);

    void goPdfView(String url, String name);

    void goAllBusinessesMap();

    void goProfileWithTransition(int userId, ImageView imageView);

    void goProfile(int userId);

    void goNewPost();

    void goSomeBusinessAbout(int profileId, String businessName);

    void goChangePassword();

    void goEditProfile();

    void goEditProfileAfterLogin();

    /**
     * Both drawer logout handlers call this after closing the menu and just before goHomePage.
     */
    void goLogOut();

    void goGalleryItem(List<AlbumFile> images, int currentItem);

    void goGalleryAlbum(Album album);

    void goFullScreenGallery(ImageView image, List<GeekFile> fileList, int position);

    void goAboutUs();

    void goMyCart();

    /**
     * Builds the action for one drawer entry from its navigation type and item id. The
     * initializers pass true for logoVisible and either store the Runnable in a DrawerItem or call
     * run() on it at once. A null result for type 6 or 2 would throw when the settings or profile
     * view is clicked.
     */
    Runnable getDrawerRunnables(int itemType, int itemId, boolean logoVisible);

    /**
     * PaymentCompletionHelper calls this right after goHomePage, so the home page has already been
     * requested when it runs.
     */
    void attemptShowRateDialog();

    void goHomePage();

    void goProductDetails(int productItemId);

    void goPurchaseInfo(int productId);

    void goAppointmentInfo(int productId);

    void goShopCategory();

    void goShopCategory(ShopCategoryModel category);

    void goAboutProduct(List<Description> descriptionList);

    void goSubProducts(ProductModel listItem);

    void goMySettings();

    void goMySettingsAfterLogin();

    void goFinalize();

    void goBookingServices(int categoryId);

    void goBookingCalendar(int serviceId, List<Integer> categoryIds);

    void goBookingConfirm(CalendarItem bookingItem, int serviceId);

    /**
     * The feed overload requires a non-null model, while the AlbumFile overload below carries no
     * such annotation.
     */
    void goComments(@NonNull FeedModel feedModel);

    void goComments(AlbumFile item);

    void goChatSearch(List<ChatConversationModel> chatConversationList);

    void goAdminChatRoom();

    void goAdminChatRoom(ChatInitialMessage item);

    void goExistedChatRoom(ChatConversationModel item);

    void goInitialChatRoom(User user);

    void goInitialChatRoom(NewUserConversationModel user);

    void goWebPayment(String url, boolean isBooking);

    void goWebPaymentApproved(boolean isBooking);

    void goEventDetails(Long eventId);

    void goEventsCalendar();

    void goEditPost(FeedModel feed);

    void goFeedReport(int itemId);

    void goFeedLikes(int itemId);

    void goBack();
}
