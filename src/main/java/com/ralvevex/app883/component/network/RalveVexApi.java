/*
 * Retrofit service interface in which each method binds one backend endpoint to an HTTP verb and a
 * relative path. Each method returns an RxJava 1 Observable that Retrofit's adapter runs when it
 * is subscribed, and that emits the decoded body. The annotation on each parameter decides how the
 * value reaches the server: as a path segment, a query parameter, a converter-serialized body, a
 * form field, a multipart part or a header. Methods typed ResponseBody hand back the raw,
 * undecoded body. Many list calls take a nullable Integer cursor and return a PaginationResponse.
 */
package com.ralvevex.app883.component.network;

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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface RalveVexApi {

    /**
     * Sends the credentials as a form-urlencoded body rather than JSON. The login argument travels
     * under the key username, and the ints are written as decimal text, so role 2 becomes role=2.
     */
    @FormUrlEncoded
    @POST("Token")
    Observable<AccessTokenResponseModel> login(
        @Field("username") String login,
        @Field("password") String password,
        @Field("grant_type") String grantType,
        @Field("role") int role,
        @Field("appId") int appId);

    /**
     * Mixes a form body with a path segment. The device identifier goes into the URL, while email,
     * Password and AppId become form fields whose keys are sent with exactly this capitalisation.
     */
    @FormUrlEncoded
    @POST("account/register/{uniqueDeviceIdentifier}")
    Observable<AccessTokenResponseModel> register(
        @Field("email") String email,
        @Field("Password") String password,
        @Field("AppId") int appId,
        @Path("uniqueDeviceIdentifier") String uniqueDeviceIdentifier);

    /**
     * Posts a RefreshTokenBody and decodes the same AccessTokenResponseModel that login and
     * register return.
     */
    @POST("account/App/RefreshToken")
    Observable<AccessTokenResponseModel> refreshToken(@Body RefreshTokenBody bodyToken);

    /**
     * Uses the same GET path as getAppProfile; the two differ only in the model the response is
     * decoded into.
     */
    @GET("Client/AppProfile")
    Observable<Account> getAccount();

    /**
     * Sends the whole Account as the body of a PUT to the path that getAccount reads, and decodes
     * the reply back into an Account.
     */
    @PUT("Client/AppProfile")
    Observable<Account> saveAccount(@Body Account account);

    @PUT("Client/ChangePassword")
    Observable<ResponseBody> changePassword(@Body ChangePasswordRequest request);

    @PUT("Client/ContactInfo")
    Observable<ResponseBody> changeContactInfo(@Body ClientContactInfo clientContactInfo);

    @POST("account/App/ForgotPassword")
    Observable<ResponseBody> forgetPassword(@Body ForgetPasswordRequest request);

    /**
     * The app id is substituted into the URL, so appId 5 requests Application/AppConfigV2/5.
     */
    @GET("Application/AppConfigV2/{appId}")
    Observable<AppConfig> getAppConfig(@Path("appId") int appId);

    @GET("Config/Menu")
    Observable<MenuConfig> getMenuConfig();

    @GET("Client/Profile/{id}")
    Observable<UserProfile> getUserProfile(@Path("id") int id);

    @GET("Feedback/App/{type}")
    Observable<List<FeedbackModel>> getQuestions(@Path("type") int feedbackType);

    @POST("Answer/Create")
    Observable<ResponseBody> sendAnswer(@Body AnswerModel answerModel);

    @GET("Chat/App")
    Observable<List<ChatConversationModel>> getConversations();

    @GET("Chat/App/Support")
    Observable<ChatConversationModel> getConversationWithAdmin();

    @POST("Chat/App")
    Observable<ChatMessage> sendMessage(@Body ChatCreateMessage createMessage);

    /**
     * This DELETE carries the id as a query parameter, for example Chat/App?messageId=42, and
     * still decodes a ChatMessage from the reply.
     */
    @DELETE("Chat/App")
    Observable<ChatMessage> deleteMessage(@Query("messageId") int messageId);

    @PUT("Chat/Seen")
    Observable<ResponseBody> sendSeen(@Body ChatSeenModel model);

    @PUT("Chat/IsTyping")
    Observable<ResponseBody> sendIsTyping(@Body ConversationId model);

    /**
     * conversationId fills the path and must be non-null, because Retrofit rejects null path
     * values. A null messageId drops the query parameter entirely.
     */
    @GET("v2/Chat/App/{conversationId}")
    Observable<PaginationResponse<ChatMessage>> getConversationMessages(@Path("conversationId") String conversationId, @Query("messageId") Integer messageId);

    /**
     * The caller builds the MultipartBody.Part, including its form name and content type, and each
     * upload endpoint answers with a list of UploadedFileModel.
     */
    @POST("Upload")
    @Multipart
    Observable<List<UploadedFileModel>> uploadImage(@Part MultipartBody.Part image);

    @POST("Upload/File")
    @Multipart
    Observable<List<UploadedFileModel>> uploadFile(@Part MultipartBody.Part image);

    /**
     * The fixed convert=true query is part of the relative URL, so every video upload sends it
     * without any parameter.
     */
    @POST("Upload/Video?convert=true")
    @Multipart
    Observable<List<UploadedFileModel>> uploadVideo(@Part MultipartBody.Part image);

    @POST("Upload/Sound")
    @Multipart
    Observable<List<UploadedFileModel>> uploadAudio(@Part MultipartBody.Part image);

    /**
     * Push registration has one PUT per model type, and unRegisterDevice below is a POST to
     * Client/Logout.
     */
    @PUT("Client/BaiduDevice")
    Observable<ResponseBody> registerBaiduDevice(@Body RegisterBaiduDeviceModel model);

    @PUT("Client/DeviceToken")
    Observable<ResponseBody> registerGcmDevice(@Body RegisterGcmDeviceModel model);

    @POST("Client/Logout")
    Observable<ResponseBody> unRegisterDevice(@Body UnregisterDeviceModel model);

    @GET()
    Observable<ResponseBody> getWebPage(@Url String url);

    /**
     * Uses the same mechanism as getWebPage and emits the undecoded ResponseBody, which the
     * subscriber must read and close.
     */
    @GET()
    Observable<ResponseBody> downloadFile(@Url String url);
    
    @GET("AppDetails/AppV2/{appId}")
    Observable<AppDetailsModel> getAppDetails(@Path("appId") int appId);

    @GET("AppDetails/AppAllOnMap")
    Observable<List<AppDetailsOnMapModel>> getAllBusinessesLocation();

    @GET("AppPages/{pageId}")
    Observable<AppPagesModel> getAppPages(@Path("pageId") int pageId);

    /**
     * The device identifier is a path segment here, whereas the Store calls below send it as a
     * header.
     */
    @GET("Settings/Device/{uniqueDeviceIdentifier}")
    Observable<AccountSettings> getSettings(@Path("uniqueDeviceIdentifier") String uniqueDeviceIdentifier);

    /**
     * Parameter order in the signature does not matter to Retrofit: the settings object becomes
     * the body and the identifier fills the path.
     */
    @PUT("Settings/Device/{uniqueDeviceIdentifier}")
    Observable<ResponseBody> setSettings(@Body AccountSettings accountSettings, @Path("uniqueDeviceIdentifier") String uniqueDeviceIdentifier);

    @GET("Client/AppProfile")
    Observable<AppProfile> getAppProfile();

    /**
     * Cursor paging: a null wishId omits the query parameter, and otherwise a value such as 17 is
     * appended as wishId=17.
     */
    @GET("Wish/Paginated")
    Observable<PaginationResponse<WishModel>> getMyWishListPaginationInfo(@Query("wishId") Integer wishId);

    /**
     * The productId argument fills the path segment named id, giving for example Wish/12.
     */
    @DELETE("Wish/{id}")
    Observable<ResponseBody> deleteProductFromWishlist(@Path("id") int productId);

    /**
     * The parameter is a boxed Long rather than a long, so the caller can pass null to leave
     * appEventId out.
     */
    @GET("AppEvent")
    Observable<EventsResponseModel> getEvents(@Query("appEventId") Long eventId);

    @GET("AppEvent/{eventId}")
    Observable<Event> getEventDetails(@Path("eventId") long eventId);

    /**
     * Subscription changes are issued as GET requests, with the event id in the path for both
     * subscribe and unsubscribe.
     */
    @GET("AppEvent/{eventId}/Subscribe")
    Observable<ResponseBody> subscribeEvent(@Path("eventId") long eventId);

    @GET("AppEvent/{eventId}/Unsubscribe")
    Observable<ResponseBody> unSubscribeEvent(@Path("eventId") long eventId);

    @GET("v2/categories")
    Observable<List<BookingCategory>> getBookingCategories();

    /**
     * categoryId is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("v2/appointments")
    Observable<List<BookingService>>    getBookingServices(@Query("categoryId") int categoryId);

    /**
     * parentId is a String path segment. Retrofit URL-encodes it and throws
     * IllegalArgumentException if it is null.
     */
    @GET("CategoryProduct/app/{parentId}")
    Observable<List<ShopCategoryModel>> getShopCategories(@Path("parentId") String parentId);

    /**
     * Both filters are nullable and each is dropped when null, so the request can carry neither,
     * one or both of categoryId and id.
     */
    @GET("v2/Product/App/ByCategory")
    Observable<CategoryProductsModel>    getShopCategoryProducts(@Query("categoryId") Integer categoryId, @Query("id") Integer productId);

    @GET("v2/Product/App/{id}")
    Observable<ProductModel>            getProductInfo(@Path("id") int productId);

    @POST("Wish")
    Observable<ResponseBody>            addProductToWishlist(@Body ProductIdModel productIdModel);

    @GET("Purchase/MyPurchases")
    Observable<PaginationResponse<PurchaseModel>> getMyPurchaseProductsPaginationInfo(@Query("purchaseId") Integer purchaseId);

    @GET("Purchase/{purchaseId}")
    Observable<PurchaseModel>           getMyPurchaseProduct(@Path("purchaseId") int purchaseId);

    /**
     * The id goes in the query here rather than the path, for example Purchase?purchaseId=9.
     */
    @DELETE("Purchase")
    Observable<ResponseBody>            deletePurchase(@Query("purchaseId") int purchaseId);

    @GET("Wish")
    Observable<List<ProductModel>>      getWishProducts();

    /**
     * Shares the PurchaseResponse result type with confirmBooking.
     */
    @POST("v2/Purchase/Create")
    Observable<PurchaseResponse>               makePurchase(@Body PurchaseRequestModel purchaseRequestModel);

    @POST("v2/Feed/App")
    Observable<FeedModel>               postFeed(@Body NewFeedModel feed);

    /**
     * Sends the edited feed as the body and decodes an EditFeedModel from the reply.
     */
    @PUT("v2/Feed/Client")
    Observable<EditFeedModel>           editFeed(@Body EditFeedModel feed);

    @DELETE("v2/Feed/Client/{id}")
    Observable<ResponseBody>            deleteFeed(@Path("id") int id);

    @GET("v2/Feed/App/Pagination")
    Observable<PaginationResponse<FeedModel>> getFeedPaginationInfo(@Query("feedId") Integer feedId);

    /**
     * The two optional queries are independent: a null clientId leaves out anotherProfileClientId,
     * and a null feedId leaves out the cursor.
     */
    @GET("v2/Feed/Profile")
    Observable<PaginationResponse<FeedModel>> getMyFeedPaginationInfo(@Query("feedId") Integer feedId, @Query("anotherProfileClientId") Integer clientId);

    @GET("Feed/{id}/Likes")
    Observable<List<LikeModel>>         getFeedLikes(@Path("id") int feedId);

    /**
     * The feed id in the path is required, while count and commentId are each omitted when null.
     */
    @GET("Feed/{id}/CommentsPaginated")
    Observable<PaginationResponse<CommentModel>> getFeedCommentsPaginated(@Path("id") int feedId, @Query("count") Integer count, @Query("commentId") Integer startId);

    @PUT("Comment")
    Observable<ResponseBody>            editComment(@Body EditCommentModel commentModel);

    @POST("Feed/App/Like")
    Observable<ResponseBody>            toggleFeedLike(@Body ToggleFeedLikeModel toggleFeedLikeModel);

    @POST("Feed/App/AddComment")
    Observable<CommentModel>            postComment(@Body FeedNewCommentModel comment);

    @POST("Feed/App/AddReport")
    Observable<ResponseBody>            reportFeed(@Body ReportModel report);

    @GET("Client/App/Search")
    Observable<List<User>> searchUsers(@Query("keywords") String keywords);

    /**
     * The identifier travels as an HTTP header. The doubles are rendered with their string form,
     * for example Longitude=13.4&Latitude=52.5.
     */
    @GET("Store/Nearby")
    Observable<List<App>> getNearbyApps(
            @Header("UniqueDeviceIdentifier") String uniqueDeviceIdentifier,
            @Query("Longitude") double longitude,
            @Query("Latitude") double latitude);

    @GET("Store/Search/Popular")
    Observable<List<App>> getPopularSearches(
            @Header("UniqueDeviceIdentifier") String uniqueDeviceIdentifier);

    @GET("Store/Search")
    Observable<List<App>> getSearchesResult(
            @Header("UniqueDeviceIdentifier") String uniqueDeviceIdentifier,
            @Query("keywords") String keywords);

    /**
     * A boolean path value is rendered as true or false, so app 7 installed from search posts to
     * Store/Install/7/true.
     */
    @POST("Store/Install/{appId}/{fromSearch}")
    Observable<ResponseBody> installApp(
            @Header("UniqueDeviceIdentifier") String uniqueDeviceIdentifier,
            @Path("appId") int appId,
            @Path("fromSearch") boolean fromSearch);

    @POST("Store/Uninstall/{appId}")
    Observable<ResponseBody> unInstallApp(
            @Header("UniqueDeviceIdentifier") String uniqueDeviceIdentifier,
            @Path("appId") int appId);

    @POST("Store/Remove/{appId}")
    Observable<ResponseBody> removeApp(
            @Header("UniqueDeviceIdentifier") String uniqueDeviceIdentifier,
            @Path("appId") int appId);

    @PUT("PushTracker/Location")
    Observable<ResponseBody> sendLocation(@Body DeviceLocationModel model);

    /**
     * The path selects the album file, and id and count are optional paging queries that are
     * dropped when null.
     */
    @GET("AlbumFile/Comments/{albumFileId}")
    Observable<PaginationResponse<CommentModel>> getGalleryAlbumFileCommentsPaginationInfo(@Path("albumFileId") int albumFileId, @Query("id") Integer id, @Query("count") Integer count);

    @POST("AlbumFileComment")
    Observable<CommentModel> postGalleryComment(@Body GalleryNewCommentModel model);

    @PUT("AlbumFileComment")
    Observable<ResponseBody> editGalleryComment(@Body EditCommentModel model);

    @DELETE("AlbumFileComment/{id}")
    Observable<ResponseBody> deleteGalleryComment(@Path("id") int commentId);

    @DELETE("Feed/App/DeleteComment/{id}")
    Observable<ResponseBody> deleteComment(@Path("id") int commentId);

    @GET("AlbumFiles/All")
    Observable<PaginationResponse<AlbumFile>> getGalleryAlbumAllItems(@Query("id") Integer id, @Query("count") Integer count);

    /**
     * A null albumId drops that filter from the query, just as a null id or count does.
     */
    @GET("v2/AlbumFiles")
    Observable<PaginationResponse<AlbumFile>> getGalleryAlbumItems(@Query("albumId") Integer albumId, @Query("id") Integer id, @Query("count") Integer count);

    @GET("v2/Album")
    Observable<PaginationResponse<Album>> getGalleryAlbums(@Query("id") Integer id, @Query("count") Integer count);

    @POST("AlbumFiles/Like")
    Observable<ResponseBody> toggleAlbumItemLike(@Body ToggleAlbumItemLikeModel toggleAlbumItemLikeModel);

    /**
     * A POST with no body; only the path carries the album file id.
     */
    @POST("AlbumFiles/IncrementAmountOfShares/{albumFileId}")
    Observable<ResponseBody> incrementAmountOfShares(@Path("albumFileId") int albumFileId);

    /**
     * The coupon code goes in the query and the id list becomes the request body. For example, ids
     * 3 and 8 serialize as the array [3,8].
     */
    @POST("Coupon/booking")
    Observable<CouponModel> applyBookingCoupon(@Query("couponCode") String couponCode, @Body List<Integer> bookingIds);

    /**
     * Has the same request shape as applyBookingCoupon, but against the shop endpoint and with
     * product ids.
     */
    @POST("Coupon/shop")
    Observable<CouponModel> getCouponDiscount(@Query("couponCode") String couponCode, @Body List<Integer> productIds);

    /**
     * dateStamp is passed through unchanged as a long query value. getEventsCalendar uses the same
     * parameter name but decodes calendar items instead of events.
     */
    @GET("AppEvent/ByDate")
    Observable<List<Event>> getEventsByDate(@Query("dateStamp") long dateStamp);

    @GET("AppEvent/ByMonthDay")
    Observable<List<EventCalendarItem>> getEventsCalendar(@Query("dateStamp") long dateStamp);

    /**
     * Fetches data with a POST: the appointment id fills the path and the CalendarRequestModel is
     * the body. The suggested variant below takes identical inputs.
     */
    @POST("v2/calendar/{appointmentId}")
    Observable<DefaultCalendar> getCalendar(@Path("appointmentId") int appointmentId, @Body CalendarRequestModel requestModel);

    @POST("v2/calendar/{appointmentId}/suggested")
    Observable<SuggestedCalendar> getSuggestedCalendar(@Path("appointmentId") int appointmentId, @Body CalendarRequestModel requestModel);

    /**
     * Same path pattern as the calendar calls, but the body is a SuggestedDatesRequestModel and
     * the reply is a list.
     */
    @POST("v2/calendar/{appointmentId}/dates")
    Observable<List<RecommendedDate>> getRecommendedDates(@Path("appointmentId") int appointmentId, @Body SuggestedDatesRequestModel requestModel);

    @POST("v2/bookings")
    Observable<PurchaseResponse> confirmBooking(@Body BookingConfirmRequestModel requestModel);

    /**
     * The reference number is a String path segment, so it is URL-encoded and must be non-null.
     */
    @DELETE("v2/bookings/{referenceNumber}")
    Observable<ResponseBody> declineBooking(@Path("referenceNumber") String referenceNumber);

    /**
     * bookingInfoId is the optional paging cursor, dropped from the query when null.
     */
    @GET("v2/bookings/Profile")
    Observable<PaginationResponse<AppointmentModel>> getMyAppointmentPaginationInfo(@Query("bookingInfoId") Integer bookingInfoId);

    @GET("v2/bookings/{bookingInfoId}")
    Observable<AppointmentModel> getMyAppointmentInfo(@Path("bookingInfoId") int bookingInfoId);

    @GET("v2/appointments/{appointmentId}")
    Observable<Appointment> getAppointment(@Path("appointmentId") int appointmentId);

    /**
     * count is a primitive int and therefore always sent, while a null search or conversationId is
     * omitted from the query.
     */
    @GET("v2/Chat/App")
    Observable<PaginationResponse<ChatConversationModel>> getSearchedModels(@Query("search") String key, @Query("conversationId") String conversationId, @Query("count") int count);

    /**
     * clientId acts as the optional cursor here; its Integer type allows null, which omits it.
     */
    @GET("v2/Chat/App/Search")
    Observable<PaginationResponse<NewUserConversationModel>> getSearchedNewUser(@Query("search") String key, @Query("clientId") Integer clientId, @Query("count") int count);
}
