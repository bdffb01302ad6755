/*
 * Wraps the server API so screens can start a request with a callback object and get back a
 * Subscription they can cancel. Most methods pass the API's Observable and the caller's subscriber
 * to the private subscribe helper. That helper runs the request on a new background thread,
 * delivers callbacks on the Android main thread and sends errors to handleError. handleError may
 * swap the stored refresh token for a new token pair, store it in the AccountManager and run the
 * same Observable a second time; any other outcome reaches the caller's subscriber as an error.
 * Methods that return an Observable skip all of this, and the upload methods build a multipart
 * part from a local file before subscribing.
 */
package com.ralvevex.app883.component.network;

import android.net.Uri;
import android.support.annotation.StringRes;

import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.model.DeviceLocationModel;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.about.AppDetailsModel;
import com.ralvevex.app883.model.about.AppDetailsOnMapModel;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.account.AccountSettings;
import com.ralvevex.app883.model.account.AppProfile;
import com.ralvevex.app883.model.account.ClientContactInfo;
import com.ralvevex.app883.model.account.User;
import com.ralvevex.app883.model.account.UserProfile;
import com.ralvevex.app883.model.addon.AppPagesModel;
import com.ralvevex.app883.model.booking.Appointment;
import com.ralvevex.app883.model.booking.BookingCategory;
import com.ralvevex.app883.model.booking.BookingService;
import com.ralvevex.app883.model.booking.RecommendedDate;
import com.ralvevex.app883.model.booking.requestmodel.BookingConfirmRequestModel;
import com.ralvevex.app883.model.booking.requestmodel.CalendarRequestModel;
import com.ralvevex.app883.model.booking.requestmodel.SuggestedDatesRequestModel;
import com.ralvevex.app883.model.booking.single.DefaultCalendar;
import com.ralvevex.app883.model.booking.suggested.SuggestedCalendar;
import com.ralvevex.app883.model.chat.ChatCreateMessage;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.ChatSeenModel;
import com.ralvevex.app883.model.chat.ConversationId;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.chat.search.NewUserConversationModel;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.model.comment.EditCommentModel;
import com.ralvevex.app883.model.comment.newcomment.FeedNewCommentModel;
import com.ralvevex.app883.model.comment.newcomment.GalleryNewCommentModel;
import com.ralvevex.app883.model.event.Event;
import com.ralvevex.app883.model.event.EventCalendarItem;
import com.ralvevex.app883.model.event.EventsResponseModel;
import com.ralvevex.app883.model.feed.EditFeedModel;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.feed.LikeModel;
import com.ralvevex.app883.model.feed.NewFeedModel;
import com.ralvevex.app883.model.feed.ReportModel;
import com.ralvevex.app883.model.feed.ToggleFeedLikeModel;
import com.ralvevex.app883.model.feedback.AnswerModel;
import com.ralvevex.app883.model.feedback.FeedbackModel;
import com.ralvevex.app883.model.file.UploadedFileModel;
import com.ralvevex.app883.model.gallery.Album;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.model.gallery.ToggleAlbumItemLikeModel;
import com.ralvevex.app883.model.history.WishModel;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.model.network.AccessTokenResponseModel;
import com.ralvevex.app883.model.network.ChangePasswordRequest;
import com.ralvevex.app883.model.network.ForgetPasswordRequest;
import com.ralvevex.app883.model.push.RegisterBaiduDeviceModel;
import com.ralvevex.app883.model.push.RegisterGcmDeviceModel;
import com.ralvevex.app883.model.push.UnregisterDeviceModel;
import com.ralvevex.app883.model.settings.AppConfig;
import com.ralvevex.app883.model.settings.menu.MenuConfig;
import com.ralvevex.app883.model.shop.CategoryProductsModel;
import com.ralvevex.app883.model.shop.ProductIdModel;
import com.ralvevex.app883.model.shop.ShopCategoryModel;
import com.ralvevex.app883.model.shop.coupon.CouponModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseRequestModel;
import com.ralvevex.app883.model.shop.purchase.PurchaseResponse;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.util.ServerUrlBuilder;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Keeps no per-request state; the only shared state is the token pair in mAccountManager, which
 * handleError overwrites after a successful refresh.
 */
public class RequestManager {
    /**
     * Sent as the role value on every login call, so callers never choose it.
     */
    private final static int CLIENT_ROLE = 1;
    /**
     * Sent as the grant type on every login call, next to the caller's username and password.
     */
    private final static String GRANT_TYPE = "password";

    /**
     * Source of every request Observable; this class either subscribes to them or hands them back
     * unchanged.
     */
    private final RalveVexApi mServerApi;
    /**
     * Used only by handleError: to check that an account is stored, to read the refresh token and
     * to save the new tokens.
     */
    private final AccountManager mAccountManager;

    /**
     * Both collaborators are set once here and never replaced, so every request made through one
     * instance shares the same API and the same token store.
     */
    public RequestManager(RalveVexApi serverApi, AccountManager accountManager) {
        mServerApi = serverApi;
        mAccountManager = accountManager;
    }

    /**
     * Methods of this shape build the Observable from mServerApi and give it, with the caller's
     * subscriber, to subscribe; the returned Subscription lets the caller stop further callbacks,
     * for example when a screen goes away.
     */
    public Subscription sendLocation(DeviceLocationModel locationModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.sendLocation(locationModel), subscriber);
    }

    public Subscription register(int appId, String username, String password, String confirmPassword,
                                 ResponseSubscriber<AccessTokenResponseModel> subscriber) {
        // appId goes third, after username and password, because that is the parameter order of
        // the API method; confirmPassword goes last.
        return subscribe(mServerApi.register(username, password, appId, confirmPassword), subscriber);
    }

    public Subscription login(int appId, String username, String password, ResponseSubscriber<AccessTokenResponseModel> subscriber) {
        // Adds the fixed GRANT_TYPE and CLIENT_ROLE to the caller's credentials and app id.
        return subscribe(mServerApi.login(username, password, GRANT_TYPE, CLIENT_ROLE, appId), subscriber);
    }

    public Subscription forgotPassword(int appId, String email, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.forgetPassword(ForgetPasswordRequest.create(appId, email)), subscriber);
    }

    /**
     * This public call goes through the refreshing subscribe path, while the refresh started
     * inside handleError goes through subscribeWithoutRefresh.
     */
    public Subscription refreshToken(RefreshTokenBody refreshTokenModel, ResponseSubscriber<AccessTokenResponseModel> subscriber) {
        return subscribe(mServerApi.refreshToken(refreshTokenModel), subscriber);
    }

    public Subscription registerGcmDevice(RegisterGcmDeviceModel deviceModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.registerGcmDevice(deviceModel), subscriber);
    }

    public Subscription registerBaiduDevice(RegisterBaiduDeviceModel deviceModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.registerBaiduDevice(deviceModel), subscriber);
    }

    public Subscription unRegisterDevice(UnregisterDeviceModel unRegisterDeviceModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.unRegisterDevice(unRegisterDeviceModel), subscriber);
    }

    /**
     * Returned without subscribing: no thread switch and no 401 handling happen here, so the
     * caller picks schedulers and handles errors. The same holds for every method below that
     * returns an Observable.
     */
    public Observable<AppConfig> getAppConfig(int appId) {
        return mServerApi.getAppConfig(appId);
    }

    public Observable<MenuConfig> getMenuConfig() {
        return mServerApi.getMenuConfig();
    }

    /**
     * The email is passed to the API as given; this class does not check it.
     */
    public Subscription getSettings(String userEmail, ResponseSubscriber<AccountSettings> subscriber) {
        return subscribe(mServerApi.getSettings(userEmail), subscriber);
    }

    public Subscription setSettings(AccountSettings accountSettings, String userEmail, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.setSettings(accountSettings, userEmail), subscriber);
    }

    public Subscription getAccount(ResponseSubscriber<Account> subscriber) {
        return subscribe(mServerApi.getAccount(), subscriber);
    }

    public Subscription saveAccount(Account accountInfo, ResponseSubscriber<Account> subscriber) {
        return subscribe(mServerApi.saveAccount(accountInfo), subscriber);
    }

    public Subscription changePassword(String oldPassword, String newPassword, ResponseSubscriber<ResponseBody> subscriber) {
        // ChangePasswordRequest.create packs both passwords into one request object before the
        // call.
        ChangePasswordRequest passwordRequest = ChangePasswordRequest.create(oldPassword, newPassword);
        return subscribe(mServerApi.changePassword(passwordRequest), subscriber);
    }

    public Subscription searchUsers(String search, ResponseSubscriber<List<User>> subscriber) {
        return subscribe(mServerApi.searchUsers(search), subscriber);
    }

    public Subscription changeContactInfo(ClientContactInfo contactInfo, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.changeContactInfo(contactInfo), subscriber);
    }

    /**
     * page is a boxed Integer and is forwarded as is, so a null page reaches the API as null
     * rather than being replaced with a default.
     */
    public Subscription requestFeedPaginationInfo(Integer page,
                                                  ResponseSubscriber<PaginationResponse<FeedModel>> subscriber) {
        return subscribe(mServerApi.getFeedPaginationInfo(page), subscriber);
    }

    public Subscription postFeed(NewFeedModel newFeedModel, ResponseSubscriber<FeedModel> subscriber) {
        return subscribe(mServerApi.postFeed(newFeedModel), subscriber);
    }

    public Subscription editFeed(EditFeedModel editFeed, ResponseSubscriber<EditFeedModel> subscriber) {
        return subscribe(mServerApi.editFeed(editFeed), subscriber);
    }

    public Subscription deleteFeed(int feedId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.deleteFeed(feedId), subscriber);
    }

    public Subscription getFeedCommentsPaginated(int feedId, Integer page,
                                                 ResponseSubscriber<PaginationResponse<CommentModel>> subscriber) {
        // The middle API argument is fixed at null, so callers can choose only the feed id and the
        // page.
        return subscribe(mServerApi.getFeedCommentsPaginated(feedId, null, page), subscriber);
    }

    public Subscription postComment(FeedNewCommentModel newFeedComment,
                                    ResponseSubscriber<CommentModel> subscriber) {
        return subscribe(mServerApi.postComment(newFeedComment), subscriber);
    }

    public Subscription editComment(EditCommentModel commentModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.editComment(commentModel), subscriber);
    }

    public Subscription deleteComment(int commentId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.deleteComment(commentId), subscriber);
    }

    public Subscription getFeedLikes(int feedId, ResponseSubscriber<List<LikeModel>> subscriber) {
        return subscribe(mServerApi.getFeedLikes(feedId), subscriber);
    }

    public Subscription toggleFeedLike(ToggleFeedLikeModel feedLikeModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.toggleFeedLike(feedLikeModel), subscriber);
    }

    public Subscription reportFeed(ReportModel reportModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.reportFeed(reportModel), subscriber);
    }

    /**
     * page and folderId are both nullable and are forwarded unchanged.
     */
    public Subscription getGalleryAlbums(Integer page, Integer folderId,
                                         ResponseSubscriber<PaginationResponse<Album>> subscriber) {
        return subscribe(mServerApi.getGalleryAlbums(page, folderId), subscriber);
    }

    public Subscription getGalleryAlbumItems(Integer albumId, Integer page, Integer sort,
                                             ResponseSubscriber<PaginationResponse<AlbumFile>> subscriber) {
        return subscribe(mServerApi.getGalleryAlbumItems(albumId, page, sort), subscriber);
    }

    /**
     * Takes no page argument, unlike getGalleryAlbumItems, yet the result is still typed as a
     * PaginationResponse.
     */
    public Subscription getGalleryAlbumAllItems(Integer albumId, Integer sort,
                                                ResponseSubscriber<PaginationResponse<AlbumFile>> subscriber) {
        return subscribe(mServerApi.getGalleryAlbumAllItems(albumId, sort), subscriber);
    }

    public Subscription getGalleryAlbumFileCommentsPaginationInfo(int fileId, Integer sort, Integer page,
                                                                  ResponseSubscriber<PaginationResponse<CommentModel>> subscriber) {
        return subscribe(mServerApi.getGalleryAlbumFileCommentsPaginationInfo(fileId, sort, page), subscriber);
    }

    public Subscription postGalleryComment(GalleryNewCommentModel newGalleryComment,
                                           ResponseSubscriber<CommentModel> subscriber) {
        return subscribe(mServerApi.postGalleryComment(newGalleryComment), subscriber);
    }

    public Subscription editGalleryComment(EditCommentModel commentModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.editGalleryComment(commentModel), subscriber);
    }

    public Subscription deleteGalleryComment(int commentId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.deleteGalleryComment(commentId), subscriber);
    }

    public Subscription toggleAlbumItemLike(ToggleAlbumItemLikeModel galleryItemLikeModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.toggleAlbumItemLike(galleryItemLikeModel), subscriber);
    }

    public Subscription incrementAmountOfShares(int itemId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.incrementAmountOfShares(itemId), subscriber);
    }

    public Subscription getBookingCategories(ResponseSubscriber<List<BookingCategory>> subscriber) {
        return subscribe(mServerApi.getBookingCategories(), subscriber);
    }

    public Subscription getBookingServices(int categoryId, ResponseSubscriber<List<BookingService>> subscriber) {
        return subscribe(mServerApi.getBookingServices(categoryId), subscriber);
    }

    /**
     * Like the other calendar and date lookups below, returns the API's Observable untouched for
     * the caller to subscribe.
     */
    public Observable<Appointment> getAppointment(int appointmentId) {
        return mServerApi.getAppointment(appointmentId);
    }

    public Observable<List<RecommendedDate>> getRecommendedDates(int serviceId, SuggestedDatesRequestModel requestModel) {
        return mServerApi.getRecommendedDates(serviceId, requestModel);
    }

    public Observable<DefaultCalendar> getCalendar(int serviceId, CalendarRequestModel requestModel) {
        return mServerApi.getCalendar(serviceId, requestModel);
    }

    public Observable<SuggestedCalendar> getSuggestedCalendar(int serviceId, CalendarRequestModel requestModel) {
        return mServerApi.getSuggestedCalendar(serviceId, requestModel);
    }

    /**
     * Booking confirmation returns the same PurchaseResponse type as the shop's makePurchase.
     */
    public Subscription confirmBooking(BookingConfirmRequestModel bookingConfirmModel, ResponseSubscriber<PurchaseResponse> subscriber) {
        return subscribe(mServerApi.confirmBooking(bookingConfirmModel), subscriber);
    }

    /**
     * Checks the coupon against service ids; getCouponDiscount below does the same check with
     * product ids.
     */
    public Subscription applyBookingCoupon(String couponCode, List<Integer> serviceIds, ResponseSubscriber<CouponModel> subscriber) {
        return subscribe(mServerApi.applyBookingCoupon(couponCode, serviceIds), subscriber);
    }

    public Subscription getShopCategories(Integer parentId, ResponseSubscriber<List<ShopCategoryModel>> subscriber) {
        // The API takes the parent id as a string: parentId 7 becomes "7", and a null parentId
        // becomes an empty string rather than null.
        String id = parentId != null ? String.valueOf(parentId) : "";
        return subscribe(mServerApi.getShopCategories(id), subscriber);
    }

    public Subscription getShopCategoryProducts(int categoryId, Integer sortingId,
                                                ResponseSubscriber<CategoryProductsModel> subscriber) {
        return subscribe(mServerApi.getShopCategoryProducts(categoryId, sortingId), subscriber);
    }

    public Subscription getProductInfo(int productId, ResponseSubscriber<ProductModel> subscriber) {
        return subscribe(mServerApi.getProductInfo(productId), subscriber);
    }

    public Subscription getCouponDiscount(String couponCode, List<Integer> productIds, ResponseSubscriber<CouponModel> subscriber) {
        return subscribe(mServerApi.getCouponDiscount(couponCode, productIds), subscriber);
    }

    public Subscription makePurchase(PurchaseRequestModel purchaseModel, ResponseSubscriber<PurchaseResponse> subscriber) {
        return subscribe(mServerApi.makePurchase(purchaseModel), subscriber);
    }

    /**
     * timestamp is a boxed Long, so null is passed through, while the event methods below take
     * primitive long ids that cannot be null.
     */
    public Subscription getEvents(Long timestamp, ResponseSubscriber<EventsResponseModel> subscriber) {
        return subscribe(mServerApi.getEvents(timestamp), subscriber);
    }

    public Subscription subscribeEvent(long eventId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.subscribeEvent(eventId), subscriber);
    }

    public Subscription unSubscribeEvent(long eventId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.unSubscribeEvent(eventId), subscriber);
    }

    public Subscription getEventDetails(long id, ResponseSubscriber<Event> subscriber) {
        return subscribe(mServerApi.getEventDetails(id), subscriber);
    }

    public Observable<List<Event>> getEventByDate(long timestamp) {
        return mServerApi.getEventsByDate(timestamp);
    }

    /**
     * yearMonth is forwarded as given; this method neither builds nor checks it.
     */
    public Observable<List<EventCalendarItem>> getEventsCalendar(long yearMonth) {
        return mServerApi.getEventsCalendar(yearMonth);
    }

    public Subscription getWishProducts(ResponseSubscriber<List<ProductModel>> subscriber) {
        return subscribe(mServerApi.getWishProducts(), subscriber);
    }

    public Subscription addProductToWishlist(ProductIdModel productIdModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.addProductToWishlist(productIdModel), subscriber);
    }

    public Subscription deleteProductFromWishlist(int productId, ResponseSubscriber<ResponseBody> subscriber) {
        // Takes a bare product id, while addProductToWishlist above sends the id inside a
        // ProductIdModel body.
        return subscribe(mServerApi.deleteProductFromWishlist(productId), subscriber);
    }

    public Subscription getQuestions(int appId, ResponseSubscriber<List<FeedbackModel>> subscriber) {
        return subscribe(mServerApi.getQuestions(appId), subscriber);
    }

    public Subscription sendAnswers(AnswerModel answersModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.sendAnswer(answersModel), subscriber);
    }

    public Subscription getAppProfile(ResponseSubscriber<AppProfile> subscriber) {
        return subscribe(mServerApi.getAppProfile(), subscriber);
    }

    public Subscription getUserProfile(int userId, ResponseSubscriber<UserProfile> subscriber) {
        return subscribe(mServerApi.getUserProfile(userId), subscriber);
    }

    public Subscription getMyFeedPaginationInfo(Integer userId, Integer page,
                                                ResponseSubscriber<PaginationResponse<FeedModel>> subscriber) {
        return subscribe(mServerApi.getMyFeedPaginationInfo(userId, page), subscriber);
    }

    public Subscription getMyPurchaseProductsPaginationInfo(Integer page,
                                                            ResponseSubscriber<PaginationResponse<PurchaseModel>> subscriber) {
        return subscribe(mServerApi.getMyPurchaseProductsPaginationInfo(page), subscriber);
    }

    public Subscription getMyPurchaseProduct(int productId, ResponseSubscriber<PurchaseModel> subscriber) {
        return subscribe(mServerApi.getMyPurchaseProduct(productId), subscriber);
    }

    public Subscription getMyAppointmentPaginationInfo(Integer page,
                                                       ResponseSubscriber<PaginationResponse<AppointmentModel>> subscriber) {
        return subscribe(mServerApi.getMyAppointmentPaginationInfo(page), subscriber);
    }

    public Subscription getMyAppointmentInfo(int id, ResponseSubscriber<AppointmentModel> subscriber) {
        return subscribe(mServerApi.getMyAppointmentInfo(id), subscriber);
    }

    public Subscription getMyWishListPaginationInfo(Integer page,
                                                    ResponseSubscriber<PaginationResponse<WishModel>> subscriber) {
        return subscribe(mServerApi.getMyWishListPaginationInfo(page), subscriber);
    }

    public Subscription deletePurchase(int purchaseId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.deletePurchase(purchaseId), subscriber);
    }

    /**
     * The booking id is a String here, unlike the int ids the other delete and decline calls take.
     */
    public Subscription declineBooking(String bookingId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.declineBooking(bookingId), subscriber);
    }

    public Subscription sendMessage(ChatCreateMessage message, ResponseSubscriber<ChatMessage> subscriber) {
        return subscribe(mServerApi.sendMessage(message), subscriber);
    }

    public Subscription getConversationWithAdmin(ResponseSubscriber<ChatConversationModel> subscriber) {
        return subscribe(mServerApi.getConversationWithAdmin(), subscriber);
    }

    public Subscription getConversations(ResponseSubscriber<List<ChatConversationModel>> subscriber) {
        return subscribe(mServerApi.getConversations(), subscriber);
    }

    /**
     * conversationId is a plain String here, while sendIsTyping takes a ConversationId object.
     */
    public Subscription getConversationMessages(String conversationId, Integer page,
                                                ResponseSubscriber<PaginationResponse<ChatMessage>> subscriber) {
        return subscribe(mServerApi.getConversationMessages(conversationId, page), subscriber);
    }

    public Subscription sendIsTyping(ConversationId conversationId,ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.sendIsTyping(conversationId), subscriber);
    }

    public Subscription sendSeen(ChatSeenModel seenModel, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.sendSeen(seenModel), subscriber);
    }

    /**
     * creatorSign is a String in this search but an Integer in getChatSearchNewUser; both are
     * forwarded unchanged with the query and a primitive page.
     */
    public Subscription getChatSearchResult(String query, String creatorSign, int page,
                                            ResponseSubscriber<PaginationResponse<ChatConversationModel>> subscriber) {
        return subscribe(mServerApi.getSearchedModels(query, creatorSign, page), subscriber);
    }

    public Subscription getChatSearchNewUser(String query, Integer creatorSign, int page,
                                             ResponseSubscriber<PaginationResponse<NewUserConversationModel>> subscriber) {
        return subscribe(mServerApi.getSearchedNewUser(query, creatorSign, page), subscriber);
    }

    /**
     * The delete call returns a ChatMessage rather than an empty ResponseBody.
     */
    public Subscription deleteMessage(int messageId, ResponseSubscriber<ChatMessage> subscriber) {
        return subscribe(mServerApi.deleteMessage(messageId), subscriber);
    }

    public Subscription getAppDetails(int appId, ResponseSubscriber<AppDetailsModel> subscriber) {
        return subscribe(mServerApi.getAppDetails(appId), subscriber);
    }

    public Subscription getAllBusinessesLocation(ResponseSubscriber<List<AppDetailsOnMapModel>> subscriber) {
        return subscribe(mServerApi.getAllBusinessesLocation(), subscriber);
    }

    public Subscription getAppPages(int appId, ResponseSubscriber<AppPagesModel> subscriber) {
        return subscribe(mServerApi.getAppPages(appId), subscriber);
    }

    /**
     * Builds one multipart form part for the upload methods below; the URI's path is used directly
     * as a file path, so it must name a local file.
     */
    private MultipartBody.Part createMultipartBody(Uri uri, String sectionName, ProgressResponseSubscriber subscriber) {
        // Only uri.getPath() is read, so the scheme and authority are ignored; a file URI whose
        // path is /data/a.jpg gives the File /data/a.jpg.
        File file = new File(uri.getPath());
        // The body is built with the same subscriber that later receives the server's reply, so
        // one object is linked to both the upload body and its result.
        ProgressRequestBody body = new ProgressRequestBody(file, subscriber);
        // sectionName becomes the form field name, and the file's own name is sent as the part's
        // filename.
        return MultipartBody.Part.createFormData(sectionName, file.getName(), body);
    }

    /**
     * The four upload methods differ only in the field name ("picture", "video", "audio" or
     * "file") and the endpoint. The part must exist before the endpoint is called because it is
     * that call's argument.
     */
    public Subscription uploadImage(Uri imageUri, ProgressResponseSubscriber<List<UploadedFileModel>> progressSubscriber) {
        MultipartBody.Part imageParts = createMultipartBody(imageUri, "picture", progressSubscriber);
        return subscribe(mServerApi.uploadImage(imageParts), progressSubscriber);
    }

    public Subscription uploadVideo(Uri videoUri, ProgressResponseSubscriber<List<UploadedFileModel>> progressSubscriber) {
        MultipartBody.Part videoParts = createMultipartBody(videoUri, "video", progressSubscriber);
        return subscribe(mServerApi.uploadVideo(videoParts), progressSubscriber);
    }

    public Subscription uploadAudio(Uri audioUri, ProgressResponseSubscriber<List<UploadedFileModel>> progressSubscriber) {
        MultipartBody.Part audioParts = createMultipartBody(audioUri, "audio", progressSubscriber);
        return subscribe(mServerApi.uploadAudio(audioParts), progressSubscriber);
    }

    public Subscription uploadFile(Uri fileUri, ProgressResponseSubscriber<List<UploadedFileModel>> progressSubscriber) {
        MultipartBody.Part fileParts = createMultipartBody(fileUri, "file", progressSubscriber);
        return subscribe(mServerApi.uploadFile(fileParts), progressSubscriber);
    }

    /**
     * ServerUrlBuilder turns the bare file name into a full URL; the three download methods all
     * use the single downloadFile endpoint and differ only in which builder they call.
     */
    public Subscription downloadImage(String imageFileName, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.downloadFile(ServerUrlBuilder.imageUrl(imageFileName)), subscriber);
    }

    public Subscription downloadVideo(String videoFileName, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.downloadFile(ServerUrlBuilder.videoUrl(videoFileName)), subscriber);
    }

    public Subscription downloadFile(String fileName, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.downloadFile(ServerUrlBuilder.fileUrl(fileName)), subscriber);
    }

    public Subscription getNearbyApps(String hash, double latitude, double longitude, int limit, ResponseSubscriber<List<App>> subscriber) {
        return subscribe(mServerApi.getNearbyApps(hash, longitude, latitude), subscriber);
    }

    public Subscription installApp(String hash, int appId, boolean finishDownloading, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.installApp(hash, appId, finishDownloading), subscriber);
    }

    public Subscription unInstallApp(String hash, int appId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.unInstallApp(hash, appId), subscriber);
    }

    public Subscription removeApp(String hash, int appId, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.removeApp(hash, appId), subscriber);
    }

    public Subscription getPopularSearches(String hash, ResponseSubscriber<List<App>> subscriber) {
        return subscribe(mServerApi.getPopularSearches(hash), subscriber);
    }

    public Subscription getSearchesResult(String hash, String query, ResponseSubscriber<List<App>> subscriber) {
        return subscribe(mServerApi.getSearchesResult(hash, query), subscriber);
    }

    /**
     * The URL is passed to the API as given, without going through ServerUrlBuilder.
     */
    public Subscription getWebPage(String url, ResponseSubscriber<ResponseBody> subscriber) {
        return subscribe(mServerApi.getWebPage(url), subscriber);
    }

    /**
     * Default path for the subscribing public methods; errors go to handleError, not straight to
     * the subscriber.
     */
    private <T> Subscription subscribe(Observable<T> observable, ResponseSubscriber<T> subscriber) {
        // The lambda captures this observable and this subscriber, so after a refresh handleError
        // can subscribe the same request again for the same caller.
        return subscribe(observable, subscriber, throwable -> handleError(observable, subscriber, throwable));
    }

    // Delivers errors straight to the subscriber, without a token refresh
    private <T> Subscription subscribeWithoutRefresh(Observable<T> observable, ResponseSubscriber<T> subscriber) {
        return subscribe(observable, subscriber, subscriber::onError);
    }

    /**
     * Shared by both error policies; only errorHandler differs between them.
     */
    private <T> Subscription subscribe(Observable<T> observable, ResponseSubscriber<T> subscriber, Action1<Throwable> errorHandler) {
        // Each request starts on its own new thread and every callback is moved to the main
        // thread, so subscribers may update views. unsafeSubscribe skips RxJava's SafeSubscriber
        // wrapper, so the inner subscriber's methods below are called directly.
        return observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        // Completion is passed on unchanged.
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The inner subscriber never calls subscriber.onError itself; errorHandler
                        // decides whether to forward, or to refresh and retry.
                        errorHandler.call(throwable);
                    }

                    @Override
                    public void onNext(T response) {
                        // Each value is passed on in order, on the main thread.
                        subscriber.onNext(response);
                    }
                });
    }


    // On 401 with a stored account, refreshes the token and retries the original request
    private <T> void handleError(final Observable<T> observable, final ResponseSubscriber<T> subscriber, final Throwable exception) {
        // A throwable that is not already a RetrofitException is wrapped with unexpectedError, so
        // the response can be read through one type either way.
        RetrofitException serverException = exception instanceof RetrofitException ? (RetrofitException) exception : RetrofitException.unexpectedError(exception);
        // Checked for null below; when there is no response, the error is forwarded without any
        // refresh.
        Response errorResponse = serverException.getResponse();
        // Both conditions must hold: a 401 status and a stored account. A 401 without a stored
        // account, or any other status, goes to the else branch.
        if (errorResponse != null && errorResponse.code() == 401
                && mAccountManager.isAccountExist()) {
            // The refresh body carries only the refresh token read from the account store.
            RefreshTokenBody refreshTokenModel = new RefreshTokenBody();
            String refreshToken = mAccountManager.restoreRefreshToken();
            refreshTokenModel.setToken(refreshToken);
            // Receives the refresh reply; its two callbacks choose between running the original
            // request again and failing it.
            ResponseSubscriber<AccessTokenResponseModel> refreshTokenSubscriber
                    = new ResponseSubscriber<AccessTokenResponseModel>() {

                @Override
                public void onSuccess(AccessTokenResponseModel response) {
                    // Both new tokens come from the refresh reply, so the stored refresh token is
                    // replaced as well as the access token.
                    String token = response.accessToken();
                    String refreshToken = response.refreshToken();
                    // Stored before the retry starts, so the second run of the request happens
                    // after the account already holds the new pair.
                    mAccountManager.storeToken(token, refreshToken);
                    // The retry uses subscribeWithoutRefresh, so a second 401 goes straight to the
                    // caller's subscriber; one failed call leads to at most one refresh and one
                    // retry.
                    subscribeWithoutRefresh(observable, subscriber);
                }

                @Override
                public void onError(RetrofitException refreshException,
                                    @StringRes Integer errorMsgId, String errorMsg) {
                    // The caller gets the original 401 exception; the refresh failure passed to
                    // this method is not forwarded.
                    subscriber.onError(exception);
                }
            };

            // The refresh request is also sent without refresh handling, so its own failure lands
            // in refreshTokenSubscriber's error path instead of starting another refresh.
            subscribeWithoutRefresh(mServerApi.refreshToken(refreshTokenModel), refreshTokenSubscriber);
        } else {
            // Forwards the original throwable, not the wrapped serverException built above.
            subscriber.onError(exception);
        }
    }
}
