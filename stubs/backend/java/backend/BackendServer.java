/*
 * Stand-in for the RalveVex servers, which cannot be had here. One HTTP server on 127.0.0.1 answers, under /api/,
 * for all the hosts the app names, once util.ServerUrlBuilder.setServerAddress(url()) points them here:
 *   - the REST API of RalveVexApi (https://backend.example/api/): AccountApi, ShopApi, BookingApi, ContentApi, ChatApi;
 *   - the media host of util.ServerUrlBuilder (https://media.example/api/uploads/{images,videos,sounds,files}/<name>):
 *     what was uploaded, else a placeholder file of the kind;
 *   - the social-login page of WebSocialLoginFragment (https://en.vendor.example/api/account/externalLogin):
 *     redirects at once with #access_token=...&refresh_token=... of the provider's user;
 *   - the payment page a purchase or booking paid by card is sent to (unpaid until its form is posted);
 *   - the tenants' share links (with OpenGraph tags);
 *   - the chat hub of service.ChatService (https://chat.example/api/signalr).
 * State is in memory (Data), seeded from seed.json. Start: BackendServer.start(0), or its main (port argument).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Data.find;
import static backend.Data.obj;
import static backend.Data.s;

public final class BackendServer {

    static final String PAYMENT_SUCCESS = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/success";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error answer: the app's ServerErrorModel, {"message": code}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String code) {
            super(code);
            this.status = status;
        }
    }

    /** A non-JSON answer (media, pages, redirects). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Raw(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    private static final class Route {
        final String verb;
        final Pattern path;
        final Handler handler;

        Route(String verb, Pattern path, Handler handler) {
            this.verb = verb;
            this.path = path;
            this.handler = handler;
        }
    }

    final Data data;
    final Gson gson = new Gson();
    final ChatHub hub;
    private final List<Route> mRoutes = new ArrayList<>();
    private final HttpServer mServer;

    private BackendServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        mServer.createContext("/", this::serve);
        data = new Data(url());
        hub = new ChatHub(this);
        AccountApi.register(this);
        ShopApi.register(this);
        BookingApi.register(this);
        ContentApi.register(this);
        ChatApi.register(this);
        hub.register();
        on("GET", "uploads/(images|videos|sounds|files)/(.+)", c -> media(c.p(1), c.p(2)));
        on("GET", "payment/([\\w-]+)", c -> page("Payment " + c.p(1) + ": " + (payment(c.p(1)).has("paid") ? "paid"
                : "awaiting payment <form method='post'><button>Pay</button></form>")));
        on("POST", "payment/([\\w-]+)", c -> {
            payment(c.p(1)).addProperty("paid", true);
            return new Raw(302, "text/plain", new byte[0], url() + "/api/payment/" + c.p(1) + "/" + PAYMENT_SUCCESS);
        });
        on("GET", "payment/[\\w-]+/b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/\\w+", c -> page("Payment done"));
        // the links the app shares (AppSettings.shareConfig), with the OpenGraph tags a post's link preview reads
        on("GET", "share/(\\d+)(/.*)?", c -> {
            JsonObject details = data.tenants.containsKey(c.pi(1)) ? data.tenants.get(c.pi(1)).getAsJsonObject("details") : null;
            if (details == null) throw new ApiError(404, "ERROR_APP_ID_IS_INCORRECT");
            return page("<meta property='og:title' content='" + s(details, "name") + "'><meta property='og:description' content='"
                    + s(details, "description") + "'><meta property='og:image' content='" + url() + "/api/uploads/images/" + s(details, "imageName")
                    + "'><meta property='og:url' content='" + url() + "/api/share/" + c.p(1) + "'>", s(details, "name"));
        });
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.mServer.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + server.url());
        Thread.currentThread().join();
    }

    /** Where the app's hosts are now: http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        hub.close();
        mServer.stop(0);
    }

    void on(String verb, String path, Handler handler) {
        mRoutes.add(new Route(verb, Pattern.compile(path), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        path = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
        Object answer;
        int status = 200;
        try {
            answer = dispatch(exchange, Call.unescape(path));
        } catch (ApiError e) {
            status = e.status;
            answer = obj("message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = obj("message", "AN_INTERNAL_SERVER_ERROR");
        }
        Raw raw = answer instanceof Raw ? (Raw) answer : new Raw(status, "application/json; charset=utf-8",
                answer == null ? new byte[0] : gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8), null);
        if (raw.location != null) exchange.getResponseHeaders().set("Location", raw.location);
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws Exception {
        boolean pathKnown = false;
        for (Route route : mRoutes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.verb.equals(exchange.getRequestMethod())) continue;
            Call call = new Call(this, exchange, m);
            if (route.handler instanceof ChatHub.Streaming) return route.handler.handle(call);
            synchronized (data) {
                return route.handler.handle(call);
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "The requested resource does not support this method." : "No HTTP resource was found that matches the request URI.");
    }

    // ---- media host ----

    private Object media(String folder, String name) {
        byte[] uploaded = data.uploads.get(name);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (folder) {
            case "images": return new Raw(200, "image/png", uploaded != null ? uploaded : PNG, null);
            case "videos": return new Raw(200, "video/mp4", uploaded != null ? uploaded : mp4(), null);
            case "sounds": return new Raw(200, "audio/wav", uploaded != null ? uploaded : wav(), null);
            default:
                return uploaded != null ? new Raw(200, "application/octet-stream", uploaded, null)
                        : ext.equals("pdf") ? new Raw(200, "application/pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1), null)
                        : new Raw(200, "text/plain", ("Placeholder for " + name).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** An MP4 that holds only its file type. */
    private static byte[] mp4() {
        return ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes()).array();
    }

    /** A WAV of no samples. */
    private static byte[] wav() {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(0);
        return b.array();
    }

    // ---- pages ----

    static Raw page(String body) {
        return page("", body);
    }

    static Raw page(String head, String body) {
        String html = "<html><head>" + head + "</head><body>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
    }

    /** Where a card payment for an order (a purchase or a booking) is made: the order, by its payment reference. */
    String paymentUrl(JsonObject order) {
        String reference = java.util.UUID.randomUUID().toString();
        data.payments.put(reference, order);
        return url() + "/api/payment/" + reference;
    }

    private JsonObject payment(String reference) {
        JsonObject order = data.payments.get(reference);
        if (order == null) throw new ApiError(404, "ERROR_PURCHASE_ID_IS_INCORRECT");
        return order;
    }

    /** One request: its path groups, query, headers and body, the tenant of its appId header and its signed-in user. */
    static final class Call {
        final BackendServer server;
        final Data data;
        private final HttpExchange mExchange;
        private final Matcher mMatcher;
        private final Map<String, String> mQuery;
        private final byte[] mBody;

        Call(BackendServer server, HttpExchange exchange, Matcher matcher) throws IOException {
            this.server = server;
            data = server.data;
            mExchange = exchange;
            mMatcher = matcher;
            mQuery = decode(exchange.getRequestURI().getRawQuery());
            mBody = readAll(exchange.getRequestBody());
        }

        String p(int group) {
            return mMatcher.group(group);
        }

        int pi(int group) {
            return Integer.parseInt(mMatcher.group(group));
        }

        String q(String name) {
            String value = mQuery.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        Integer qi(String name) {
            return q(name) == null ? null : Integer.valueOf(q(name));
        }

        String header(String name) {
            return mExchange.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            return new JsonParser().parse(new String(mBody, StandardCharsets.UTF_8));
        }

        JsonObject body() {
            JsonElement json = json();
            if (!json.isJsonObject()) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
            return json.getAsJsonObject();
        }

        Map<String, String> form() {
            return decode(new String(mBody, StandardCharsets.UTF_8));
        }

        byte[] raw() {
            return mBody;
        }

        /** The tenant named by the appId header; null if there is none such; the server's error if it is blocked. */
        JsonObject tenantOrNull() {
            String appId = header("appId");
            return appId == null || !appId.matches("\\d+") ? null : checked(data.tenants.get(Integer.parseInt(appId)));
        }

        JsonObject tenant() {
            JsonObject tenant = tenantOrNull();
            if (tenant == null) throw new ApiError(400, "ERROR_APP_ID_IS_INCORRECT");
            return tenant;
        }

        static JsonObject checked(JsonObject tenant) {
            if (tenant != null && s(tenant, "status") != null) throw new ApiError(403, s(tenant, "status"));
            return tenant;
        }

        /** The user of the bearer token, if it is a user of this tenant. */
        JsonObject userOrNull() {
            String auth = header("Authorization");
            int[] owner = auth == null ? null : data.accessTokens.get(auth.replaceFirst("(?i)^bearer ", ""));
            JsonObject tenant = tenant();
            return owner == null || owner[0] != Data.i(tenant, "id") ? null : find(tenant, "users", "id", owner[1]);
        }

        JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) throw new ApiError(401, "Authorization has been denied for this request.");
            return user;
        }

        JsonObject settings() {
            return tenant().getAsJsonObject("config").getAsJsonObject("settings");
        }

        private static Map<String, String> decode(String query) {
            Map<String, String> map = new LinkedHashMap<>();
            if (query == null) return map;
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                map.put(unescape(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : unescape(pair.substring(eq + 1)));
            }
            return map;
        }

        static String unescape(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
