/*
 * Stand-in for the RalveVex backend (see BackendServer): its in-memory state, seeded from seed.json,
 * and the JSON helpers the handlers share. Not part of the app.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Data {

    static final long DAY = 24 * 3600 * 1000L;
    private static final Pattern RELATIVE_TIME = Pattern.compile("^T([+-]\\d+)d(?:(\\d+)h)?(?:(\\d+)m)?$");

    final Map<Integer, JsonObject> tenants = new HashMap<>();
    /** access and refresh tokens -> {tenant, user} */
    final Map<String, int[]> accessTokens = new HashMap<>();
    final Map<String, int[]> refreshTokens = new HashMap<>();
    /** files uploaded through Upload/*, served back by the media host */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** card payments in progress: reference -> the order (a purchase or a booking) */
    final Map<String, JsonObject> payments = new HashMap<>();
    private final AtomicInteger mNextId = new AtomicInteger(10000);

    /** Loads seed.json; its "{server}" stands for the server's address. */
    Data(String serverUrl) {
        try (Reader reader = new InputStreamReader(Data.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = resolve(new JsonParser().parse(reader), serverUrl).getAsJsonObject();
            for (JsonElement tenant : seed.getAsJsonArray("tenants")) {
                tenants.put(i(tenant.getAsJsonObject(), "id"), tenant.getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int nextId() {
        return mNextId.incrementAndGet();
    }

    String[] issueTokens(int tenantId, int userId) {
        String[] pair = {UUID.randomUUID().toString(), UUID.randomUUID().toString()};
        accessTokens.put(pair[0], new int[]{tenantId, userId});
        refreshTokens.put(pair[1], new int[]{tenantId, userId});
        return pair;
    }

    /** Seed times are written relative to today (UTC midnight): "T+3d10h" is in three days at 10:00. */
    private static JsonElement resolve(JsonElement e, String serverUrl) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolve(entry.getValue(), serverUrl));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, resolve(a.get(k), serverUrl));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_TIME.matcher(e.getAsString());
            if (m.matches()) {
                long today = System.currentTimeMillis() / DAY * DAY;
                return new JsonPrimitive(today + Long.parseLong(m.group(1)) * DAY
                        + (m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * 3600_000L)
                        + (m.group(3) == null ? 0 : Long.parseLong(m.group(3)) * 60_000L));
            }
            return new JsonPrimitive(e.getAsString().replace("{server}", serverUrl));
        }
        return e;
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            o.add((String) keysAndValues[k], json(keysAndValues[k + 1]));
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object item : (Iterable<?>) value) a.add(json(item));
            return a;
        }
        return new JsonPrimitive(value.toString());
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<JsonObject> list(JsonObject o, String key) {
        return filter(arr(o, key), x -> true);
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) result.add(e.getAsJsonObject());
        return result;
    }

    static JsonObject find(JsonObject o, String key, String idKey, long id) {
        for (JsonElement e : arr(o, key)) {
            JsonObject item = e.getAsJsonObject();
            if (item.has(idKey) && !item.get(idKey).isJsonNull() && item.get(idKey).getAsLong() == id) return item;
        }
        return null;
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static int i(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsInt() : 0;
    }

    static long l(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsLong() : 0;
    }

    static double d(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsDouble() : 0;
    }

    static boolean b(JsonObject o, String key) {
        return has(o, key) && o.get(key).getAsBoolean();
    }

    static String s(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static boolean contains(JsonArray a, long value) {
        for (JsonElement e : a) if (e.getAsLong() == value) return true;
        return false;
    }

    /** Adds the value to the set a, or takes it out if it is there; true if it is in now. */
    static boolean toggle(JsonArray a, int value) {
        for (int k = 0; k < a.size(); k++) {
            if (a.get(k).getAsInt() == value) {
                a.remove(k);
                return false;
            }
        }
        a.add(value);
        return true;
    }

    static void remove(JsonArray a, JsonObject item) {
        for (int k = 0; k < a.size(); k++) if (a.get(k) == item) { a.remove(k); return; }
    }

    /** The server's pagination: the page after the item whose id is afterId, as {isLast, data}. */
    static JsonObject page(List<JsonObject> items, String idKey, Object afterId, int count) {
        int from = 0;
        if (afterId != null) {
            for (int k = 0; k < items.size(); k++) if (afterId.toString().equals(s(items.get(k), idKey))) from = k + 1;
        }
        int to = Math.min(items.size(), from + count);
        return obj("isLast", to >= items.size(), "data", items.subList(from, to));
    }

    /** The value of prices (a list of {currencyId, value}) in the currency, or the first one. */
    static double price(JsonArray prices, int currencyId) {
        for (JsonElement p : prices) {
            if (i(p.getAsJsonObject(), "currencyId") == currencyId) return d(p.getAsJsonObject(), "value");
        }
        return prices.size() == 0 ? 0 : d(prices.get(0).getAsJsonObject(), "value");
    }
}
