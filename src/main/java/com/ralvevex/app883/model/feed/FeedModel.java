/*
 * Describes one feed post as read through Gson and decides which layout kind it maps to. Gson
 * fills the fields from their SerializedName keys, and type() then combines visibility, the raw
 * feedViewType, product files and the attachment list into one of the TYPE_ constants. The first*
 * helpers and the owner helpers return null or a fallback value when attachments or owner are
 * absent. The class is Serializable, so whole instances can go through Java serialization.
 */
package com.ralvevex.app883.model.feed;

import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.OpenGraph;
import com.ralvevex.app883.model.Owner;
import com.ralvevex.app883.model.account.TaggedUser;
import com.ralvevex.app883.model.event.Event;
import com.ralvevex.app883.model.file.MediaSize;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.model.shop.coupon.CouponFeed;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedModel implements Serializable {

    /**
     * Fixed so Java serialization can restore instances written with the same value; changing it
     * makes previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 34272775528108977L;

    /**
     * Local layout kinds returned by type(). They are numbered apart from the remote codes in
     * RemoteFeedViewType, where the same numbers mean other things: remote 1 is EVENT while TYPE 1
     * is IMAGE.
     */
    public static final int TYPE_TEXT_ONLY = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MULTIPLE = 3;
    public static final int TYPE_PRODUCT_IMAGE = 4;
    public static final int TYPE_PRODUCT_VIDEO = 5;
    public static final int TYPE_POST_UNAVAILABLE = 6;
    public static final int TYPE_YOUTUBE = 7;
    public static final int TYPE_BOOKING = 8;
    public static final int TYPE_EVENT = 9;
    public static final int TYPE_COUPON = 10;

    /**
     * Raw view type code, compared against RemoteFeedViewType in type(). A value outside 1 to 4
     * falls through to the attachment checks, just like COMMON.
     */
    @SerializedName("feedViewType")
    private int feedViewType;

    @SerializedName("createdOn")
    private long createdOn;

    /**
     * When true, type() returns TYPE_POST_UNAVAILABLE for any call with isClient false, before it
     * looks at any other field.
     */
    @SerializedName("isOnlyForLoggedUsers")
    private boolean isOnlyForLoggedUsers;

    @SerializedName("isWithTitle")
    private boolean isWithTitle;

    @SerializedName("title")
    private String title;

    @SerializedName("visibilityType")
    private int visibilityType;

    @SerializedName("pinnedDateTime")
    private long pinnedDateTime;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("videoName")
    private String videoName;

    @SerializedName("url")
    private String url;

    @SerializedName("description")
    private String description;

    @SerializedName("location")
    private Location location;

    @SerializedName("id")
    private int mId;

    /**
     * Compared to 1 by isClient(); other values are stored but not interpreted here.
     */
    @SerializedName("ownerType")
    private int mOwnerType;

    @SerializedName("isFixed")
    private boolean mIsFixed;

    @SerializedName("owner")
    private Owner mFeedOwner;

    @SerializedName("isLiked")
    private boolean mIsLiked;

    @SerializedName("amountOfLikes")
    private int mLikesCount;

    @SerializedName("amountOfComments")
    private int mCommentsCount;

    @SerializedName("amountOfReports")
    private int amountOfReports;

    @SerializedName("openGraph")
    private OpenGraph openGraph;

    /**
     * Drives the attachment branch of type() and all first* helpers, which read only index 0.
     */
    @SerializedName("attachments")
    private List<ServerAttachment> mAttachments;

    /**
     * Must be non-null when feedViewType is the remote PRODUCT code, because type() calls
     * getFiles() on it without a check.
     */
    @SerializedName("product")
    private ProductModel productModel;

    @SerializedName("event")
    private Event eventModel;

    @SerializedName("booking")
    private NewsPostBooking booking;

    /**
     * Read only through getters. type() picks the coupon or booking layout from feedViewType, not
     * from whether this field is set.
     */
    @SerializedName("coupon")
    private CouponFeed couponFeed;

    @SerializedName("taggedUsers")
    private List<TaggedUser> taggedUsers;

    public int id() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * Checks run in a fixed order and the first match wins: the logged-in restriction first, then
     * the coupon, booking and event codes, then product, then attachments. For example, a coupon
     * post with isOnlyForLoggedUsers true gives TYPE_POST_UNAVAILABLE when isClient is false. A
     * COMMON post with three attachments gives TYPE_MULTIPLE.
     */
    public int type(boolean isClient) {
        if (isOnlyForLoggedUsers && !isClient) {
            return TYPE_POST_UNAVAILABLE;
        }
        if (feedViewType == RemoteFeedViewType.COUPON) {
            return TYPE_COUPON;
        }
        if (feedViewType == RemoteFeedViewType.BOOKING) {
            return TYPE_BOOKING;
        }
        if (feedViewType == RemoteFeedViewType.EVENT) {
            return TYPE_EVENT;
        }
        if (feedViewType == RemoteFeedViewType.PRODUCT) {
            // A product with no files is shown as a product image, so an empty file list never
            // selects the video layout.
            if (Utils.isEmpty(productModel.getFiles())) {
                return TYPE_PRODUCT_IMAGE;
            }
            // Only the first product file decides. File type 1 selects video, and any other value
            // selects image.
            if (productModel.getFiles().get(0).type() == 1) {
                return TYPE_PRODUCT_VIDEO;
            } else {
                return TYPE_PRODUCT_IMAGE;
            }
        }
        // Reached for COMMON or unknown view types; a post with no attachments is text-only.
        if (!Utils.isEmpty(mAttachments)) {
            if (mAttachments.size() == 1) {
                // Attachment type 1 is a video, 6 is a YouTube link
                switch (mAttachments.get(0).getType()) {
                    case 1:
                        return TYPE_VIDEO;
                    case 6:
                        return TYPE_YOUTUBE;
                    default:
                        return TYPE_IMAGE;
                }
            } else {
                // Two or more attachments always give TYPE_MULTIPLE, whatever their types.
                return TYPE_MULTIPLE;
            }
        }
        return TYPE_TEXT_ONLY;
    }

    /**
     * Repeats only the single-attachment video test from type() and ignores visibility and
     * feedViewType. It can therefore be true for a post whose type() is TYPE_EVENT or
     * TYPE_POST_UNAVAILABLE.
     */
    public boolean isSingleVideo() {
        return !Utils.isEmpty(mAttachments)
                && mAttachments.size() == 1
                && mAttachments.get(0).getType().intValue() == 1;
    }

    /**
     * Returns null instead of throwing when Utils.isEmpty reports the list empty. The three
     * helpers below follow the same rule and read the same first element.
     */
    public ServerAttachment firstAttachment() {
        return Utils.isEmpty(mAttachments) ? null : mAttachments.get(0);
    }

    public String firstThumbnail() {
        return Utils.isEmpty(mAttachments) ? null : mAttachments.get(0).getThumbnail();
    }

    public String firstFileName() {
        return Utils.isEmpty(mAttachments) ? null : mAttachments.get(0).getFileName();
    }

    public MediaSize firstMediaSize() {
        return Utils.isEmpty(mAttachments) ? null : mAttachments.get(0).getMediaSize();
    }

    public CouponFeed getCouponFeed() {
        return couponFeed;
    }

    public void setCouponFeed(CouponFeed couponFeed) {
        this.couponFeed = couponFeed;
    }

    public void setOwnerType(int ownerType) {
        mOwnerType = ownerType;
    }

    public int ownerType() {
        return mOwnerType;
    }

    /**
     * True only for ownerType 1; LikeModel applies the same test to its own ownerType.
     */
    public boolean isClient() {
        return mOwnerType == 1;
    }

    public void setIsFixed(boolean isFixed) {
        mIsFixed = isFixed;
    }

    public boolean isFixed() {
        return mIsFixed;
    }

    public void setFeedOwner(Owner owner) {
        mFeedOwner = owner;
    }

    public Owner owner() {
        return mFeedOwner;
    }

    /**
     * Boxed so that a missing owner gives null; LikeModel.ownerId returns -1 for the same case.
     */
    public Integer userId() {
        return mFeedOwner == null ? null : mFeedOwner.id();
    }

    /**
     * Falls back to the literal Unknown when there is no owner or Utils.isEmpty reports its name
     * empty, so callers get a displayable name in those cases.
     */
    public String userName() {
        return mFeedOwner != null && !Utils.isEmpty(mFeedOwner.userName()) ? mFeedOwner.userName()
                : "Unknown";
    }

    /**
     * Unlike userName, an absent owner or empty image name gives null rather than a placeholder.
     */
    public String userImageName() {
        return mFeedOwner != null && !Utils.isEmpty(mFeedOwner.imageName())
                ? mFeedOwner.imageName() : null;
    }

    public boolean isLiked() {
        return mIsLiked;
    }

    public void setIsLiked(boolean isLiked) {
        mIsLiked = isLiked;
    }

    public int  likesCount() {
        return mLikesCount;
    }

    public void setLikesCount(int likesCount) {
        mLikesCount = likesCount;
    }

    public int commentsCount() {
        return mCommentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        mCommentsCount = commentsCount;
    }

    public List<ServerAttachment> attachments() {
        return mAttachments;
    }

    public void setAttachments(List<ServerAttachment> attachments) {
        mAttachments = attachments;
    }

    public boolean isOnlyForLoggedUsers() {
        return isOnlyForLoggedUsers;
    }

    public void setOnlyForLoggedUsers(boolean onlyForLoggedUsers) {
        isOnlyForLoggedUsers = onlyForLoggedUsers;
    }

    public boolean isWithTitle() {
        return isWithTitle;
    }

    public void setWithTitle(boolean withTitle) {
        isWithTitle = withTitle;
    }

    public int getVisibilityType() {
        return visibilityType;
    }

    public void setVisibilityType(int visibilityType) {
        this.visibilityType = visibilityType;
    }

    public long getPinnedDateTime() {
        return pinnedDateTime;
    }

    public void setPinnedDateTime(long pinnedDateTime) {
        this.pinnedDateTime = pinnedDateTime;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public OpenGraph getOpenGraph() {
        return openGraph;
    }

    public void setOpenGraph(OpenGraph openGraph) {
        this.openGraph = openGraph;
    }

    /**
     * Server-side codes for feedViewType. type() never compares COMMON, so such posts are
     * classified by their attachments.
     */
    private static class RemoteFeedViewType {
        static final int COMMON = 0;
        static final int EVENT = 1;
        static final int PRODUCT = 2;
        static final int BOOKING = 3;
        static final int COUPON = 4;
    }

    public int getFeedViewType() {
        return feedViewType;
    }

    public void setFeedViewType(int feedViewType) {
        this.feedViewType = feedViewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAmountOfReports() {
        return amountOfReports;
    }

    public void setAmountOfReports(int amountOfReports) {
        this.amountOfReports = amountOfReports;
    }

    public ProductModel getProductModel() {
        return productModel;
    }

    public void setProductModel(ProductModel productModel) {
        this.productModel = productModel;
    }

    public Event getEventModel() {
        return eventModel;
    }

    public void setEventModel(Event eventModel) {
        this.eventModel = eventModel;
    }

    public List<TaggedUser> getTaggedUsers() {
        return taggedUsers;
    }

    public void setTaggedUsers(List<TaggedUser> taggedUsers) {
        this.taggedUsers = taggedUsers;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public NewsPostBooking getBooking() {
        return booking;
    }

    public void setBooking(NewsPostBooking booking) {
        this.booking = booking;
    }

    /**
     * Prints nested objects and lists through their own toString, so the output depends on those
     * classes.
     */
    @Override
    public String toString() {
        return "FeedModel{" +
                "feedViewType=" + feedViewType +
                ", createdOn=" + createdOn +
                ", isOnlyForLoggedUsers=" + isOnlyForLoggedUsers +
                ", isWithTitle=" + isWithTitle +
                ", title='" + title + '\'' +
                ", visibilityType=" + visibilityType +
                ", pinnedDateTime=" + pinnedDateTime +
                ", imageName='" + imageName + '\'' +
                ", videoName='" + videoName + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                ", location=" + location +
                ", mId=" + mId +
                ", mOwnerType=" + mOwnerType +
                ", mIsFixed=" + mIsFixed +
                ", mFeedOwner=" + mFeedOwner +
                ", mIsLiked=" + mIsLiked +
                ", mLikesCount=" + mLikesCount +
                ", mCommentsCount=" + mCommentsCount +
                ", amountOfReports=" + amountOfReports +
                ", openGraph=" + openGraph +
                ", attachments=" + mAttachments +
                ", productModel=" + productModel +
                ", eventModel=" + eventModel +
                ", booking=" + booking +
                ", couponFeed=" + couponFeed +
                ", taggedUsers=" + taggedUsers +
                '}';
    }
}
