/*
 * Stand-in for the RalveVex backend (see BackendServer): the tenant's content. News feed (posts, likes, reports,
 * comments), gallery (albums, files, likes, shares, comments), events, about-us details, addon pages and the
 * geek store's list of tenant apps.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Data.DAY;
import static backend.Data.arr;
import static backend.Data.b;
import static backend.Data.d;
import static backend.Data.filter;
import static backend.Data.find;
import static backend.Data.has;
import static backend.Data.i;
import static backend.Data.l;
import static backend.Data.list;
import static backend.Data.obj;
import static backend.Data.s;

final class ContentApi {

    private static final int PAGE = 10;
    private static final String[] POST_FIELDS = {"title", "description", "isWithTitle", "attachments", "openGraph", "location", "url", "imageName", "videoName"};

    static void register(BackendServer server) {
        // ---- what the app starts with; an app id that names no tenant gets null ----
        server.on("GET", "Config/Menu", c -> {
            JsonObject tenant = c.tenantOrNull();
            return tenant == null ? JsonNull.INSTANCE : tenant.get("menu");
        });
        server.on("GET", "Application/AppConfigV2/(\\d+)", c -> {
            c.tenantOrNull();
            JsonObject tenant = Call.checked(c.data.tenants.get(c.pi(1)));
            return tenant == null ? JsonNull.INSTANCE : tenant.get("config");
        });

        // ---- news feed ----
        server.on("GET", "v2/Feed/App/Pagination", c -> {
            List<JsonObject> feeds = sorted(list(c.tenant(), "feeds"));
            return Data.page(models(c.tenant(), c.userOrNull(), feeds), "id", c.qi("feedId"), PAGE);
        });
        server.on("GET", "v2/Feed/Profile", c -> {
            Integer otherId = c.qi("anotherProfileClientId");
            JsonObject owner = otherId == null ? c.user() : find(c.tenant(), "users", "id", otherId);
            if (owner == null) throw new ApiError(404, "ERROR_CLIENT_ID_IS_INCORRECT");
            return Data.page(feedsOf(c.tenant(), c.userOrNull(), owner), "id", c.qi("feedId"), PAGE);
        });
        server.on("POST", "v2/Feed/App", c -> {
            JsonObject user = c.user();
            if (!b(c.settings(), "canUserPostFeed")) throw new ApiError(403, "ERROR_CLIENT_ID_IS_INCORRECT");
            JsonObject post = c.body();
            JsonObject feed = obj("id", c.data.nextId(), "ownerType", 1, "ownerId", user.get("id"), "createdOn", System.currentTimeMillis(), "feedViewType", 0);
            for (String field : POST_FIELDS) if (post.has(field)) feed.add(field, post.get(field));
            measure(c, feed);
            arr(c.tenant(), "feeds").add(feed);
            return feedModel(c.tenant(), user, feed);
        });
        server.on("PUT", "v2/Feed/Client", c -> {
            JsonObject edit = c.body();
            JsonObject feed = myFeed(c, i(edit, "id"));
            feed.add("title", edit.get("text"));
            for (String field : new String[]{"description", "isWithTitle", "attachments", "openGraph"}) if (edit.has(field)) feed.add(field, edit.get(field));
            return edit;
        });
        server.on("DELETE", "v2/Feed/Client/(\\d+)", c -> {
            JsonObject feed = myFeed(c, c.pi(1));
            Data.remove(arr(c.tenant(), "feeds"), feed);
            for (JsonObject comment : filter(arr(c.tenant(), "comments"), k -> i(k, "feedId") == c.pi(1))) Data.remove(arr(c.tenant(), "comments"), comment);
            return null;
        });
        server.on("POST", "Feed/App/Like", c -> {
            JsonObject feed = feed(c.tenant(), i(c.body(), "feedId"));
            JsonObject like = find(feed, "likes", "userId", i(c.user(), "id"));
            if (like != null) Data.remove(arr(feed, "likes"), like);
            else arr(feed, "likes").add(obj("id", c.data.nextId(), "userId", c.user().get("id"), "createdOn", System.currentTimeMillis()));
            return null;
        });
        server.on("GET", "Feed/(\\d+)/Likes", c -> {
            JsonArray likes = new JsonArray();
            for (JsonObject like : list(feed(c.tenant(), c.pi(1)), "likes")) {
                likes.add(obj("id", like.get("id"), "createdOn", like.get("createdOn"), "ownerType", 1, "owner", AccountApi.owner(c.tenant(), 1, i(like, "userId"))));
            }
            return likes;
        });
        server.on("POST", "Feed/App/AddReport", c -> {
            JsonObject report = c.body();
            arr(feed(c.tenant(), i(report, "feedId")), "reports").add(obj("userId", c.user().get("id"), "reason", report.get("reason")));
            return null;
        });

        // ---- comments on posts and on gallery files ----
        server.on("GET", "Feed/(\\d+)/CommentsPaginated", c -> {
            feed(c.tenant(), c.pi(1));
            return comments(c, "feedId", c.pi(1), c.qi("commentId"), c.qi("count"));
        });
        server.on("POST", "Feed/App/AddComment", c -> addComment(c, "feedId", i(feed(c.tenant(), i(c.body(), "feedId")), "id")));
        server.on("PUT", "Comment", c -> editComment(c));
        server.on("DELETE", "Feed/App/DeleteComment/(\\d+)", c -> deleteComment(c));
        server.on("GET", "AlbumFile/Comments/(\\d+)", c -> {
            albumFile(c.tenant(), c.pi(1));
            return comments(c, "albumFileId", c.pi(1), c.qi("id"), c.qi("count"));
        });
        server.on("POST", "AlbumFileComment", c -> addComment(c, "albumFileId", i(albumFile(c.tenant(), i(c.body(), "albumFileId")), "id")));
        server.on("PUT", "AlbumFileComment", c -> editComment(c));
        server.on("DELETE", "AlbumFileComment/(\\d+)", c -> deleteComment(c));

        // ---- gallery ----
        server.on("GET", "v2/Album", c -> {
            List<JsonObject> albums = new ArrayList<>();
            for (JsonObject album : list(c.tenant(), "albums")) {
                List<JsonObject> files = filter(arr(c.tenant(), "albumFiles"), f -> i(f, "albumId") == i(album, "id"));
                albums.add(obj("id", album.get("id"), "name", album.get("name"), "amountOfFiles", files.size(),
                        "imageName", files.isEmpty() ? null : cover(files.get(0))));
            }
            return Data.page(albums, "id", c.qi("id"), count(c.qi("count")));
        });
        server.on("GET", "v2/AlbumFiles", c -> {
            Integer albumId = c.qi("albumId");
            if (albumId == null || find(c.tenant(), "albums", "id", albumId) == null) throw new ApiError(404, "AN_INTERNAL_SERVER_ERROR");
            return files(c, filter(arr(c.tenant(), "albumFiles"), f -> i(f, "albumId") == albumId));
        });
        server.on("GET", "AlbumFiles/All", c -> files(c, list(c.tenant(), "albumFiles")));
        server.on("POST", "AlbumFiles/Like", c -> {
            Data.toggle(arr(albumFile(c.tenant(), i(c.body(), "ablumFileId")), "likes"), i(c.user(), "id"));
            return null;
        });
        server.on("POST", "AlbumFiles/IncrementAmountOfShares/(\\d+)", c -> {
            JsonObject file = albumFile(c.tenant(), c.pi(1));
            file.addProperty("amountOfShares", i(file, "amountOfShares") + 1);
            return null;
        });

        // ---- events ----
        server.on("GET", "AppEvent", c -> {
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject event : byStart(list(c.tenant(), "events"))) events.add(eventModel(event, c.userOrNull()));
            return Data.page(events, "id", c.qi("appEventId"), PAGE);
        });
        server.on("GET", "AppEvent/(\\d+)", c -> eventModel(storedEvent(c.tenant(), c.pi(1)), c.userOrNull()));
        server.on("GET", "AppEvent/(\\d+)/(Subscribe|Unsubscribe)", c -> {
            JsonObject event = storedEvent(c.tenant(), c.pi(1));
            int userId = i(c.user(), "id");
            if (c.p(2).equals("Subscribe") != Data.contains(arr(event, "subscribers"), userId)) {
                if (c.p(2).equals("Subscribe") && (!b(event, "canSubscribe") || l(event, "endDate") < System.currentTimeMillis())) {
                    throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
                }
                Data.toggle(arr(event, "subscribers"), userId);
            }
            return null;
        });
        server.on("GET", "AppEvent/ByDate", c -> {
            long day = Long.parseLong(c.q("dateStamp")) / DAY * DAY;
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject event : byStart(list(c.tenant(), "events"))) if (l(event, "startDate") / DAY * DAY == day) events.add(eventModel(event, c.userOrNull()));
            return Data.json(events);
        });
        server.on("GET", "AppEvent/ByMonthDay", c -> {
            java.time.LocalDate first = java.time.Instant.ofEpochMilli(Long.parseLong(c.q("dateStamp"))).atZone(java.time.ZoneOffset.UTC).toLocalDate().withDayOfMonth(1);
            JsonArray days = new JsonArray();
            for (java.time.LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
                long millis = day.toEpochDay() * DAY;
                days.add(obj("day", millis, "isEventsExists", !filter(arr(c.tenant(), "events"), e -> l(e, "startDate") / DAY * DAY == millis).isEmpty()));
            }
            return days;
        });

        // ---- about us, addon pages ----
        server.on("GET", "AppDetails/AppV2/(\\d+)", c -> {
            c.tenant();
            JsonObject other = c.data.tenants.get(c.pi(1));
            if (other == null || !has(other, "details")) throw new ApiError(404, "ERROR_APP_ID_IS_INCORRECT");
            return other.get("details");
        });
        server.on("GET", "AppDetails/AppAllOnMap", c -> {
            c.tenant();
            JsonArray all = new JsonArray();
            for (JsonObject tenant : c.data.tenants.values()) {
                if (has(tenant, "details") && s(tenant, "status") == null) {
                    JsonObject details = tenant.getAsJsonObject("details");
                    all.add(obj("id", tenant.get("id"), "name", details.get("name"), "locations", arr(details, "locations")));
                }
            }
            return all;
        });
        server.on("GET", "AppPages/(\\d+)", c -> {
            JsonObject page = find(c.tenant(), "pages", "pageId", c.pi(1));
            if (page == null) throw new ApiError(404, "ERROR_APP_ID_IS_INCORRECT");
            return page;
        });

        // ---- geek store: the tenant apps, installed per device ----
        server.on("GET", "Store/Nearby", c -> {
            double longitude = Double.parseDouble(c.q("Longitude")), latitude = Double.parseDouble(c.q("Latitude"));
            return apps(c, a -> true, Comparator.comparingDouble(a -> Math.hypot(d(a.getAsJsonObject("location"), "latitude") - latitude,
                    d(a.getAsJsonObject("location"), "longitude") - longitude)));
        });
        server.on("GET", "Store/Search/Popular", c -> apps(c, a -> true, Comparator.comparingInt(a -> -i(a, "installCount"))));
        server.on("GET", "Store/Search", c -> {
            String keywords = c.q("keywords") == null ? "" : c.q("keywords").toLowerCase();
            return apps(c, a -> s(a, "name").toLowerCase().contains(keywords), Comparator.comparing(a -> s(a, "name")));
        });
        server.on("POST", "Store/(Install|Uninstall|Remove)/(\\d+)(/\\w+)?", c -> {
            String device = device(c);
            JsonObject app = c.data.tenants.get(c.pi(2));
            if (app == null || !has(app, "store")) throw new ApiError(404, "ERROR_APP_ID_IS_INCORRECT");
            JsonObject store = app.getAsJsonObject("store");
            JsonArray installedOn = arr(store, "installedOn");
            boolean installed = false;
            for (JsonElement d : installedOn) installed |= d.getAsString().equals(device);
            if (c.p(1).equals("Install") && !installed) {
                installedOn.add(device);
                store.addProperty("installCount", i(store, "installCount") + 1);
            } else if (!c.p(1).equals("Install") && installed) {
                JsonArray rest = new JsonArray();
                for (JsonElement d : installedOn) if (!d.getAsString().equals(device)) rest.add(d);
                store.add("installedOn", rest);
            }
            return null;
        });
    }

    // ---- feed ----

    private static JsonObject feed(JsonObject tenant, int id) {
        JsonObject feed = find(tenant, "feeds", "id", id);
        if (feed == null) throw new ApiError(404, "ERROR_FEED_ID_IS_INCORRECT");
        return feed;
    }

    private static JsonObject myFeed(Call c, int id) {
        JsonObject feed = feed(c.tenant(), id);
        if (i(feed, "ownerType") != 1 || i(feed, "ownerId") != i(c.user(), "id")) throw new ApiError(403, "ERROR_CLIENT_ID_IS_INCORRECT");
        return feed;
    }

    /** Pinned posts first, then the newest. */
    private static List<JsonObject> sorted(List<JsonObject> feeds) {
        feeds.sort(Comparator.comparing((JsonObject f) -> !b(f, "isFixed")).thenComparing(f -> -l(f, "pinnedDateTime")).thenComparing(f -> -l(f, "createdOn")));
        return feeds;
    }

    static List<JsonObject> feedsOf(JsonObject tenant, JsonObject viewer, JsonObject owner) {
        return models(tenant, viewer, sorted(filter(arr(tenant, "feeds"), f -> i(f, "ownerType") == 1 && i(f, "ownerId") == i(owner, "id"))));
    }

    private static List<JsonObject> models(JsonObject tenant, JsonObject viewer, List<JsonObject> feeds) {
        return feeds.stream().map(f -> feedModel(tenant, viewer, f)).collect(Collectors.toList());
    }

    /** The server measures the images and videos uploaded for a post: model.file.MediaSize. */
    private static void measure(Call c, JsonObject post) throws java.io.IOException {
        if (!has(post, "attachments")) return;
        for (JsonObject attachment : list(post, "attachments")) {
            byte[] image = c.data.uploads.get(s(attachment, "fileName"));
            java.awt.image.BufferedImage read = image == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
            int[] size = read != null ? new int[]{read.getWidth(), read.getHeight()} : image == null ? null : videoSize(image);
            if (size != null && !has(attachment, "mediaSize")) attachment.add("mediaSize", obj("width", size[0], "height", size[1]));
        }
    }

    /** The size of an MP4 video: its first visual track's header (tkhd) gives width and height in 16.16 fixed point. */
    private static int[] videoSize(byte[] video) {
        String text = new String(video, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf("tkhd"); at >= 0 && at + 4 < video.length; at = text.indexOf("tkhd", at + 4)) {
            int from = at + (video[at + 4] == 1 ? 92 : 80); // version 1 has 64-bit times
            if (from + 8 > video.length) break;
            java.nio.ByteBuffer size = java.nio.ByteBuffer.wrap(video, from, 8);
            int width = size.getInt() >>> 16, height = size.getInt() >>> 16;
            if (width > 0) return new int[]{width, height};
        }
        return null;
    }

    /** model.feed.FeedModel as the viewer sees it, with the product, event, service or coupon it is about. */
    private static JsonObject feedModel(JsonObject tenant, JsonObject viewer, JsonObject feed) {
        JsonObject model = obj("id", feed.get("id"), "owner", AccountApi.owner(tenant, i(feed, "ownerType"), i(feed, "ownerId")),
                "isLiked", viewer != null && find(feed, "likes", "userId", i(viewer, "id")) != null, "amountOfLikes", arr(feed, "likes").size(),
                "amountOfComments", filter(arr(tenant, "comments"), k -> i(k, "feedId") == i(feed, "id")).size(),
                "amountOfReports", arr(feed, "reports").size(), "attachments", arr(feed, "attachments"), "taggedUsers", new JsonArray());
        for (String field : new String[]{"feedViewType", "createdOn", "ownerType", "pinnedDateTime", "visibilityType"}) model.addProperty(field, l(feed, field));
        for (String field : new String[]{"isOnlyForLoggedUsers", "isFixed", "isWithTitle"}) model.addProperty(field, b(feed, field));
        for (String field : POST_FIELDS) if (has(feed, field) && !model.has(field)) model.add(field, feed.get(field));
        if (has(feed, "productId")) {
            JsonObject product = ShopApi.product(tenant, i(feed, "productId")).deepCopy();
            product.addProperty("isWished", viewer != null && find(viewer, "wishes", "productId", i(product, "id")) != null);
            model.add("product", product);
        }
        if (has(feed, "eventId")) model.add("event", eventModel(storedEvent(tenant, i(feed, "eventId")), viewer));
        if (has(feed, "serviceId")) {
            JsonObject service = BookingApi.service(tenant, i(feed, "serviceId"));
            model.add("booking", obj("appointmentId", service.get("id"), "name", service.get("name"), "imageName", service.get("imageName"),
                    "duration", service.get("duration"), "prices", arr(service, "price"), "description", service.get("description")));
        }
        if (has(feed, "couponCode")) {
            for (JsonObject coupon : list(tenant, "coupons")) {
                if (!s(coupon, "couponCode").equals(s(feed, "couponCode"))) continue;
                model.add("coupon", obj("id", coupon.get("id"), "couponCode", coupon.get("couponCode"), "name", coupon.get("name"),
                        "description", coupon.get("description"), "imageName", coupon.get("imageName"), "type", i(coupon, "type"),
                        "target", i(coupon, "target"), "percentDiscountAmount", s(coupon, "percentDiscountAmount")));
            }
        }
        return model;
    }

    // ---- comments ----

    private static JsonObject comments(Call c, String key, int id, Integer afterId, Integer count) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : filter(arr(c.tenant(), "comments"), k -> i(k, key) == id)) comments.add(0, commentModel(c.tenant(), comment));
        return Data.page(comments, "id", afterId, count(count));
    }

    private static JsonObject addComment(Call c, String key, int id) {
        String text = s(c.body(), "text");
        if (text == null || text.trim().isEmpty()) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
        JsonObject comment = obj("id", c.data.nextId(), key, id, "ownerType", 1, "ownerId", c.user().get("id"), "text", text, "createdOn", System.currentTimeMillis());
        arr(c.tenant(), "comments").add(comment);
        return commentModel(c.tenant(), comment);
    }

    private static Object editComment(Call c) {
        myComment(c, i(c.body(), "id")).add("text", c.body().get("text"));
        return null;
    }

    private static Object deleteComment(Call c) {
        Data.remove(arr(c.tenant(), "comments"), myComment(c, c.pi(1)));
        return null;
    }

    private static JsonObject myComment(Call c, int id) {
        JsonObject comment = find(c.tenant(), "comments", "id", id);
        if (comment == null) throw new ApiError(404, "AN_INTERNAL_SERVER_ERROR");
        if (i(comment, "ownerType") != 1 || i(comment, "ownerId") != i(c.user(), "id")) throw new ApiError(403, "ERROR_CLIENT_ID_IS_INCORRECT");
        return comment;
    }

    /** model.comment.CommentModel */
    private static JsonObject commentModel(JsonObject tenant, JsonObject comment) {
        return obj("id", comment.get("id"), "text", comment.get("text"), "createdOn", comment.get("createdOn"), "ownerType", i(comment, "ownerType"),
                "owner", AccountApi.owner(tenant, i(comment, "ownerType"), i(comment, "ownerId")), "commentAnswers", new JsonArray(),
                "feedId", i(comment, "feedId"), "parentCommentId", 0);
    }

    private static int count(Integer count) {
        return count == null || count <= 0 ? 20 : count;
    }

    // ---- gallery ----

    private static JsonObject albumFile(JsonObject tenant, int id) {
        JsonObject file = find(tenant, "albumFiles", "id", id);
        if (file == null) throw new ApiError(404, "AN_INTERNAL_SERVER_ERROR");
        return file;
    }

    private static String cover(JsonObject file) {
        return has(file, "thumbnail") ? s(file, "thumbnail") : s(file, "fileName");
    }

    /** model.gallery.AlbumFile, paged */
    private static JsonObject files(Call c, List<JsonObject> files) {
        JsonObject viewer = c.userOrNull();
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject file : files) {
            JsonObject model = file.deepCopy();
            model.remove("likes");
            model.addProperty("amountOfLikes", arr(file, "likes").size());
            model.addProperty("isLiked", viewer != null && Data.contains(arr(file, "likes"), i(viewer, "id")));
            model.addProperty("amountOfComments", filter(arr(c.tenant(), "comments"), k -> i(k, "albumFileId") == i(file, "id")).size());
            models.add(model);
        }
        return Data.page(models, "id", c.qi("id"), count(c.qi("count")));
    }

    // ---- events ----

    private static JsonObject storedEvent(JsonObject tenant, int id) {
        JsonObject event = find(tenant, "events", "id", id);
        if (event == null) throw new ApiError(404, "AN_INTERNAL_SERVER_ERROR");
        return event;
    }

    private static List<JsonObject> byStart(List<JsonObject> events) {
        events.sort(Comparator.comparingLong(e -> l(e, "startDate")));
        return events;
    }

    /** model.event.Event as the viewer sees it: canSubscribe while not attending (the app flips both on attending). */
    private static JsonObject eventModel(JsonObject event, JsonObject viewer) {
        JsonObject model = event.deepCopy();
        model.remove("subscribers");
        model.addProperty("isSubscribed", viewer != null && Data.contains(arr(event, "subscribers"), i(viewer, "id")));
        model.addProperty("canSubscribe", b(event, "canSubscribe") && !b(model, "isSubscribed"));
        return model;
    }

    // ---- geek store ----

    private static String device(Call c) {
        String device = c.header("UniqueDeviceIdentifier");
        if (device == null || device.isEmpty()) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
        return device;
    }

    /** model.store.App for every tenant in the store, isInstalled on the calling device. */
    private static JsonArray apps(Call c, java.util.function.Predicate<JsonObject> which, Comparator<JsonObject> order) {
        String device = device(c);
        c.tenant();
        List<JsonObject> apps = new ArrayList<>();
        for (JsonObject tenant : c.data.tenants.values()) {
            if (!has(tenant, "store")) continue;
            JsonObject store = tenant.getAsJsonObject("store");
            boolean installed = false;
            for (JsonElement d : arr(store, "installedOn")) installed |= d.getAsString().equals(device);
            JsonObject app = obj("id", tenant.get("id"), "name", store.get("name"), "imageIconName", store.get("imageIconName"),
                    "imageSplashScreenName", store.get("imageSplashScreenName"), "location", store.get("location"), "isInstalled", installed,
                    "installCount", i(store, "installCount"));
            if (which.test(app)) apps.add(app);
        }
        apps.sort(order);
        return (JsonArray) Data.json(apps);
    }
}
