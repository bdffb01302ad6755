/*
 * Stand-in for the RalveVex backend (see BackendServer): sign-in (Token, refresh, social login), sign-up, the
 * client's own profile, other users' profiles, device settings and push registration, and uploads.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Raw;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Data.arr;
import static backend.Data.b;
import static backend.Data.filter;
import static backend.Data.find;
import static backend.Data.has;
import static backend.Data.i;
import static backend.Data.obj;
import static backend.Data.s;

final class AccountApi {

    private static final String[] ACCOUNT_FIELDS = {"imageName", "backgroundImage", "firstName", "lastName", "email",
            "phoneNumber", "birthday", "gender", "settings", "address"};

    static void register(BackendServer server) {
        Data data = server.data;

        server.on("POST", "Token", c -> {
            Map<String, String> form = c.form();
            if (!"password".equals(form.get("grant_type"))) throw new ApiError(400, "unsupported_grant_type");
            JsonObject tenant = tenantOf(data, form.get("appId"));
            JsonObject user = byLogin(tenant, form.get("username"));
            if (user == null || !s(user, "password").equals(form.get("password"))) {
                throw new ApiError(400, "ERROR_USERNAME_OR_PASSWORD_IS_INVALID");
            }
            if (b(user, "isBlocked")) throw new ApiError(400, "ERROR_USER_IS_BLOCKED");
            return tokens(data, tenant, user);
        });

        server.on("POST", "account/register/([^/]*)", c -> {
            Map<String, String> form = c.form();
            JsonObject tenant = tenantOf(data, form.get("AppId"));
            String email = form.get("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+")) throw new ApiError(400, "ERROR_USERNAME_OR_PASSWORD_IS_INVALID");
            if (byLogin(tenant, email) != null) throw new ApiError(400, "ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS");
            String password = form.get("Password");
            if (password == null || password.length() < 6) throw new ApiError(400, "ERROR_PASSWORD_IS_INVALID");
            return tokens(data, tenant, newUser(data, tenant, email, password));
        });

        server.on("POST", "account/App/RefreshToken", c -> {
            int[] owner = data.refreshTokens.remove(s(c.body(), "token"));
            if (owner == null) throw new ApiError(400, "invalid_grant");
            JsonObject tenant = Call.checked(data.tenants.get(owner[0]));
            return tokens(data, tenant, find(tenant, "users", "id", owner[1]));
        });

        server.on("POST", "account/App/ForgotPassword", c -> {
            JsonObject request = c.body();
            JsonObject user = byLogin(tenantOf(data, s(request, "appId")), s(request, "email"));
            if (user == null) throw new ApiError(400, "ERROR_CLIENT_ID_IS_INCORRECT");
            user.addProperty("passwordResetRequestedOn", System.currentTimeMillis());
            return null;
        });

        // The provider's page signs its user in at once: it stands for an account of the tenant, made on first use.
        server.on("GET", "account/externalLogin", c -> {
            String provider = c.q("provider");
            if (provider == null || !provider.matches("Facebook|Instagram|Google")) throw new ApiError(400, "provider");
            JsonObject tenant = tenantOf(data, c.q("appId"));
            String email = provider.toLowerCase() + "-user@social.example";
            JsonObject user = byLogin(tenant, email);
            if (user == null) user = newUser(data, tenant, email, UUID.randomUUID().toString());
            String[] pair = data.issueTokens(i(tenant, "id"), i(user, "id"));
            return new Raw(302, "text/plain", new byte[0], c.q("redirectUrl") + "#access_token=" + pair[0] + "&refresh_token=" + pair[1]);
        });

        server.on("GET", "Client/AppProfile", c -> account(c.tenant(), c.user()));

        server.on("PUT", "Client/AppProfile", c -> {
            JsonObject user = c.user();
            JsonObject changes = c.body();
            checkUnique(c.tenant(), user, changes);
            for (String field : ACCOUNT_FIELDS) if (changes.has(field)) user.add(field, changes.get(field));
            return account(c.tenant(), user);
        });

        server.on("PUT", "Client/ContactInfo", c -> {
            JsonObject user = c.user();
            JsonObject changes = c.body();
            checkUnique(c.tenant(), user, changes);
            for (String field : new String[]{"firstName", "lastName", "phoneNumber", "email"}) {
                if (has(changes, field)) user.add(field, changes.get(field));
            }
            return null;
        });

        server.on("PUT", "Client/ChangePassword", c -> {
            JsonObject user = c.user();
            JsonObject request = c.body();
            if (!s(user, "password").equals(s(request, "oldPassword"))) throw new ApiError(400, "ERROR_PASSWORD_IS_INVALID");
            String password = s(request, "newPassword");
            if (password == null || password.length() < 6) throw new ApiError(400, "ERROR_PASSWORD_IS_INVALID");
            user.addProperty("password", password);
            return null;
        });

        server.on("GET", "Client/Profile/(\\d+)", c -> {
            JsonObject tenant = c.tenant();
            JsonObject other = find(tenant, "users", "id", c.pi(1));
            if (other == null) throw new ApiError(404, "ERROR_CLIENT_ID_IS_INCORRECT");
            JsonObject me = c.userOrNull();
            JsonObject chat = me == null ? null : ChatApi.conversationBetween(tenant, me, other);
            return obj("id", other.get("id"), "imageName", other.get("imageName"), "firstName", other.get("firstName"),
                    "lastName", other.get("lastName"), "feeds", ContentApi.feedsOf(tenant, me, other),
                    "chat", chat == null ? null : ChatApi.conversation(tenant, me, chat));
        });

        server.on("GET", "Client/App/Search", c -> {
            String keywords = c.q("keywords") == null ? "" : c.q("keywords").toLowerCase();
            JsonObject tenant = c.tenant();
            return Data.json(filter(arr(tenant, "users"), u -> name(u).toLowerCase().contains(keywords)).stream()
                    .map(AccountApi::user).collect(java.util.stream.Collectors.toList()));
        });

        // push registration of the signed-in user's device, and its removal at logout
        server.on("PUT", "Client/(BaiduDevice|DeviceToken)", c -> {
            arr(c.user(), "devices").add(obj("kind", c.p(1), "device", c.body()));
            return null;
        });
        server.on("POST", "Client/Logout", c -> {
            JsonObject user = c.user();
            user.add("devices", new com.google.gson.JsonArray());
            return null;
        });

        // settings of a device whose user is not signed in
        server.on("GET", "Settings/Device/([^/]+)", c -> {
            JsonObject settings = deviceSettings(c.tenant(), c.p(1));
            return settings != null ? settings.get("settings") : obj("showNotifications", true, "language", 0, "currencyId", 0);
        });
        server.on("PUT", "Settings/Device/([^/]+)", c -> {
            JsonObject settings = deviceSettings(c.tenant(), c.p(1));
            if (settings == null) arr(c.tenant(), "deviceSettings").add(settings = obj("device", c.p(1)));
            settings.add("settings", c.body());
            return null;
        });

        server.on("PUT", "PushTracker/Location", c -> {
            JsonObject location = c.body();
            arr(c.tenant(), "deviceLocations").add(obj("device", location.get("uniqueDeviceIdentifier"),
                    "coordinates", location.get("coordinates"), "on", System.currentTimeMillis()));
            return null;
        });

        server.on("POST", "Upload(/File|/Video|/Sound)?", c -> {
            c.user();
            return Data.json(java.util.Collections.singletonList(upload(c, c.p(1) == null ? "" : c.p(1))));
        });
    }

    private static JsonObject deviceSettings(JsonObject tenant, String device) {
        List<JsonObject> found = filter(arr(tenant, "deviceSettings"), s -> device.equals(s(s, "device")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject tenantOf(Data data, String appId) {
        JsonObject tenant = appId == null || !appId.matches("\\d+") ? null : data.tenants.get(Integer.parseInt(appId));
        if (tenant == null) throw new ApiError(400, "ERROR_APP_ID_IS_INVALID");
        return Call.checked(tenant);
    }

    private static JsonObject byLogin(JsonObject tenant, String login) {
        if (login == null) return null;
        for (JsonObject user : Data.list(tenant, "users")) {
            if (login.equalsIgnoreCase(s(user, "email")) || login.equals(s(user, "phoneNumber"))) return user;
        }
        return null;
    }

    private static JsonObject newUser(Data data, JsonObject tenant, String email, String password) {
        JsonObject user = obj("id", data.nextId(), "email", email, "password", password, "gender", 0,
                "settings", obj("showNotifications", true, "language", 0, "currencyId", 0));
        arr(tenant, "users").add(user);
        return user;
    }

    private static JsonObject tokens(Data data, JsonObject tenant, JsonObject user) {
        String[] pair = data.issueTokens(i(tenant, "id"), i(user, "id"));
        return obj("access_token", pair[0], "refresh_token", pair[1], "token_type", "bearer", "expires_in", 86400);
    }

    private static void checkUnique(JsonObject tenant, JsonObject user, JsonObject changes) {
        for (JsonObject other : Data.list(tenant, "users")) {
            if (other == user) continue;
            if (has(changes, "email") && s(changes, "email").equalsIgnoreCase(s(other, "email"))) {
                throw new ApiError(400, "ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS");
            }
            if (has(changes, "phoneNumber") && s(changes, "phoneNumber").equals(s(other, "phoneNumber"))) {
                throw new ApiError(400, "ERROR_ACCOUNT_WITH_SAME_PHONENUMBER_ALREADY_EXISTS");
            }
        }
    }

    /** Client/AppProfile: the app reads it both as Account and as AppProfile (with the counters). */
    static JsonObject account(JsonObject tenant, JsonObject user) {
        JsonObject account = obj("id", user.get("id"));
        for (String field : ACCOUNT_FIELDS) if (user.has(field)) account.add(field, user.get(field));
        int id = i(user, "id");
        account.addProperty("amountOfFeeds", filter(arr(tenant, "feeds"), f -> i(f, "ownerType") == 1 && i(f, "ownerId") == id).size());
        account.addProperty("amountOfPurchases", filter(arr(tenant, "purchases"), p -> i(p, "userId") == id && !b(p, "hidden")).size());
        account.addProperty("amountOfBookings", filter(arr(tenant, "bookings"), p -> i(p, "userId") == id).size());
        account.addProperty("amountOfWishes", arr(user, "wishes").size());
        return account;
    }

    static String name(JsonObject person) {
        String name = (s(person, "firstName") == null ? "" : s(person, "firstName")) + " " + (s(person, "lastName") == null ? "" : s(person, "lastName"));
        return name.trim();
    }

    /** model.account.User */
    static JsonObject user(JsonObject user) {
        return obj("id", user.get("id"), "imageName", user.get("imageName"), "firstName", user.get("firstName"),
                "lastName", user.get("lastName"), "email", user.get("email"), "phoneNumber", user.get("phoneNumber"));
    }

    /** The author of a post, comment or like: the tenant's admin (owner type 0) or one of its clients (1). */
    static JsonObject person(JsonObject tenant, int ownerType, int id) {
        return ownerType == 0 ? tenant.getAsJsonObject("admin") : find(tenant, "users", "id", id);
    }

    /** model.Owner */
    static JsonObject owner(JsonObject tenant, int ownerType, int id) {
        JsonObject person = person(tenant, ownerType, id);
        return obj("id", id, "userName", name(person), "imageName", person.get("imageName"));
    }

    /** Stores an uploaded part (multipart/form-data) for the media host: model.file.UploadedFileModel. */
    private static JsonObject upload(Call c, String kind) {
        String body = new String(c.raw(), StandardCharsets.ISO_8859_1);
        String type = c.header("Content-Type");
        String boundary = type == null || !type.contains("boundary=") ? null : "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int headerEnd = boundary == null ? -1 : body.indexOf("\r\n\r\n");
        if (headerEnd < 0) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(body.substring(0, headerEnd));
        String displayName = m.find() ? m.group(1) : "file";
        int end = body.indexOf("\r\n" + boundary, headerEnd);
        byte[] content = body.substring(headerEnd + 4, end < 0 ? body.length() : end).getBytes(StandardCharsets.ISO_8859_1);
        String ext = displayName.contains(".") ? displayName.substring(displayName.lastIndexOf('.')) : "";
        String fileName = UUID.randomUUID() + (kind.equals("/Video") ? ".mp4" : ext);
        c.data.uploads.put(fileName, content);
        String thumbnail = kind.equals("/Video") ? fileName.replace(".mp4", ".png") : kind.isEmpty() ? fileName : null;
        return obj("fileName", fileName, "thumbnail", thumbnail, "displayName", displayName);
    }

}
