/*
 * Stand-in for the RalveVex backend (see BackendServer): the shop (category tree, products, wishlist, coupons,
 * purchases and their history) and the feedback questionnaires.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import static backend.Data.price;
import static backend.Data.s;

final class ShopApi {

    private static final int PAGE = 10;

    static void register(BackendServer server) {
        server.on("GET", "CategoryProduct/app/(\\d*)", c -> {
            JsonObject tenant = c.tenant();
            Integer parentId = c.p(1).isEmpty() ? null : c.pi(1);
            if (parentId != null && find(tenant, "categories", "id", parentId) == null) throw new ApiError(404, "ERROR_CATEGORY_ID_IS_INCORRECT");
            List<JsonElement> result = new ArrayList<>();
            for (JsonObject category : children(tenant, parentId)) {
                result.add(obj("id", category.get("id"), "name", category.get("name"), "imageName", category.get("imageName"),
                        "isAnySubCategory", !children(tenant, i(category, "id")).isEmpty()));
            }
            return Data.json(result);
        });

        server.on("GET", "v2/Product/App/ByCategory", c -> {
            JsonObject tenant = c.tenant();
            Integer categoryId = c.qi("categoryId");
            if (categoryId == null || find(tenant, "categories", "id", categoryId) == null) throw new ApiError(404, "ERROR_CATEGORY_ID_IS_INCORRECT");
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : filter(arr(tenant, "products"), p -> i(p, "categoryId") == categoryId)) products.add(product(c, p));
            return Data.page(products, "id", c.qi("id"), PAGE);
        });

        server.on("GET", "v2/Product/App/(\\d+)", c -> product(c, product(c.tenant(), c.pi(1))));

        server.on("POST", "Wish", c -> {
            JsonObject user = c.user();
            int productId = i(c.body(), "productId");
            product(c.tenant(), productId);
            if (wish(user, productId) == null) arr(user, "wishes").add(obj("wishId", c.data.nextId(), "productId", productId));
            return null;
        });
        server.on("DELETE", "Wish/(\\d+)", c -> {
            JsonObject wish = wish(c.user(), c.pi(1));
            if (wish == null) throw new ApiError(404, "ERROR_PRODUCT_ID_IS_INCORRECT");
            Data.remove(arr(c.user(), "wishes"), wish);
            return null;
        });
        server.on("GET", "Wish", c -> {
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject wish : list(c.user(), "wishes")) products.add(product(c, product(c.tenant(), i(wish, "productId"))));
            return Data.json(products);
        });
        server.on("GET", "Wish/Paginated", c -> {
            List<JsonObject> wishes = new ArrayList<>();
            for (JsonObject wish : list(c.user(), "wishes")) {
                JsonObject item = product(c, product(c.tenant(), i(wish, "productId")));
                item.add("wishId", wish.get("wishId"));
                item.add("productId", wish.get("productId"));
                wishes.add(0, item);
            }
            return Data.page(wishes, "wishId", c.qi("wishId"), PAGE);
        });

        server.on("POST", "Coupon/shop", c -> couponModel(c, coupon(c, "shop", c.q("couponCode")), ids(c.json())));

        server.on("POST", "v2/Purchase/Create", c -> {
            JsonObject tenant = c.tenant();
            JsonObject user = c.user();
            JsonObject request = c.body();
            JsonObject settings = c.settings();
            if (!b(settings, "isShopAvailable")) throw new ApiError(400, "ERROR_APP_ID_IS_INCORRECT");
            if (s(user, "phoneNumber") == null || s(user, "phoneNumber").isEmpty()) throw new ApiError(400, "ERROR_PHONE_NUMBER_FOR_PURCHASE_IS_REQUIRED");
            int paymentType = i(request, "paymentType");
            if (!b(settings, paymentType == 0 ? "isCreditCardPaymentAvailable" : "isCashPaymentAvailable")) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
            JsonObject currency = currency(tenant, user);
            int currencyId = i(currency, "id");
            JsonArray ordered = arr(request, "orderProducts");
            if (ordered.size() == 0) throw new ApiError(400, "ERROR_PRODUCT_QUANTITY_IS_INCORRECT");
            List<Integer> productIds = new ArrayList<>();
            for (JsonElement line : ordered) productIds.add(i(line.getAsJsonObject(), "productId"));
            JsonObject coupon = has(request, "couponCode") && !s(request, "couponCode").isEmpty() ? coupon(c, "shop", s(request, "couponCode")) : null;
            List<Integer> discounted = coupon == null ? productIds.subList(0, 0) : applicants(tenant, coupon, productIds);

            JsonArray products = new JsonArray();
            double total = 0, discount = 0;
            for (JsonElement element : ordered) {
                JsonObject line = element.getAsJsonObject();
                JsonObject product = product(tenant, i(line, "productId"));
                JsonObject stock = has(line, "dimensionId") ? find(product, "dimensions", "id", i(line, "dimensionId")) : product;
                int amount = i(line, "amount");
                if (stock == null) throw new ApiError(400, "ERROR_PRODUCT_ID_IS_INCORRECT");
                if (amount <= 0 || amount > i(stock, "quantity")) throw new ApiError(400, "ERROR_PRODUCT_QUANTITY_IS_INCORRECT");
                double unit = discounted(stock, currencyId);
                JsonArray components = new JsonArray();
                for (JsonObject picked : list(line, "components")) {
                    JsonObject component = find(product, "components", "productId", i(picked, "componentId"));
                    if (component == null) throw new ApiError(400, "ERROR_SUB_PRODUCT_ID_IS_INCORRECT");
                    double componentPrice = price(arr(component, "prices"), currencyId) * Math.max(0, i(picked, "amount") - i(picked, "numberOfFree"));
                    unit += componentPrice;
                    components.add(obj("name", component.get("productName"), "price", componentPrice, "priceWithDiscount", componentPrice,
                            "amount", picked.get("amount"), "files", arr(component, "files"), "currency", currency, "productComponents", new JsonArray()));
                }
                double linePrice = unit * amount;
                double lineDiscount = discounted.contains(i(product, "id")) ? couponDiscount(coupon, linePrice, currencyId) : 0;
                total += linePrice;
                discount += lineDiscount;
                products.add(obj("name", product.get("name"), "price", money(linePrice), "priceWithDiscount", money(linePrice - lineDiscount), "amount", amount,
                        "files", arr(product, "files"), "currency", currency, "productComponents", components));
            }
            double shipment = shipment(c, request.getAsJsonObject("delivery"), total, currencyId);
            for (JsonElement element : ordered) {
                JsonObject line = element.getAsJsonObject();
                JsonObject product = product(tenant, i(line, "productId"));
                JsonObject stock = has(line, "dimensionId") ? find(product, "dimensions", "id", i(line, "dimensionId")) : product;
                stock.addProperty("quantity", i(stock, "quantity") - i(line, "amount"));
            }
            if (coupon != null && i(coupon, "type") == 0) shipment = 0;
            if (coupon != null) arr(coupon, "usedBy").add(i(user, "id"));
            JsonObject purchase = obj("id", c.data.nextId(), "userId", user.get("id"), "price", money(total - discount + shipment), "currency", currency,
                    "status", 0, "orderedDate", System.currentTimeMillis(), "deliveredTime", 0, "discount", money(discount), "shipmentPrice", shipment,
                    "products", products, "paymentType", paymentType, "delivery", request.get("delivery"), "comment", request.get("comment"));
            arr(tenant, "purchases").add(purchase);
            return paymentType == 0 ? obj("redirectUrl", c.server.paymentUrl(purchase), "paymentProvider", 3) : obj();
        });

        server.on("GET", "Purchase/MyPurchases", c -> {
            int userId = i(c.user(), "id");
            List<JsonObject> purchases = filter(arr(c.tenant(), "purchases"), p -> i(p, "userId") == userId && !b(p, "hidden"));
            Collections.reverse(purchases);
            return Data.page(purchases, "id", c.qi("purchaseId"), PAGE);
        });
        server.on("GET", "Purchase/(\\d+)", c -> purchase(c, c.pi(1)));
        server.on("DELETE", "Purchase", c -> {
            purchase(c, c.qi("purchaseId") == null ? 0 : c.qi("purchaseId")).addProperty("hidden", true);
            return null;
        });

        server.on("GET", "Feedback/App/(\\d+)", c -> Data.json(filter(arr(c.tenant(), "feedback"), f -> i(f, "type") == c.pi(1) && b(f, "isActive"))));
        server.on("POST", "Answer/Create", c -> {
            JsonObject user = c.user();
            for (JsonObject answer : list(c.body(), "data")) {
                answer.addProperty("clientId", i(user, "id"));
                arr(c.tenant(), "answers").add(answer);
            }
            return null;
        });
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static List<JsonObject> children(JsonObject tenant, Integer parentId) {
        return filter(arr(tenant, "categories"), c -> parentId == null ? !has(c, "parentId") : i(c, "parentId") == parentId);
    }

    static JsonObject product(JsonObject tenant, int id) {
        JsonObject product = find(tenant, "products", "id", id);
        if (product == null) throw new ApiError(404, "ERROR_PRODUCT_ID_IS_INCORRECT");
        return product;
    }

    /** ProductModel as the signed-in user sees it; other products it names are filled in as AdditionalProduct. */
    static JsonObject product(Call c, JsonObject product) {
        JsonObject tenant = c.tenant();
        JsonObject user = c.userOrNull();
        JsonObject result = product.deepCopy();
        result.addProperty("isWished", user != null && wish(user, i(product, "id")) != null);
        for (String key : new String[]{"additionalProducts", "productsForSet"}) {
            JsonArray named = new JsonArray();
            for (JsonElement id : arr(product, key + "Ids")) {
                JsonObject other = product(tenant, id.getAsInt());
                named.add(obj("productId", other.get("id"), "productName", other.get("name"), "files", arr(other, "files"), "isVisible", true,
                        "prices", arr(other, "prices"), "discount", d(other, "discount"), "isDiscount", b(other, "isDiscount"),
                        "dimensions", arr(other, "dimensions"), "isAnyDimension", b(other, "isAnyDimension")));
            }
            result.add(key, named);
            result.remove(key + "Ids");
        }
        return result;
    }

    private static JsonObject wish(JsonObject user, int productId) {
        return find(user, "wishes", "productId", productId);
    }

    private static double discounted(JsonObject priced, int currencyId) {
        double base = price(arr(priced, "prices"), currencyId);
        return b(priced, "isDiscount") ? base - base / 100.0 * d(priced, "discount") : base;
    }

    static List<Integer> ids(JsonElement json) {
        List<Integer> ids = new ArrayList<>();
        if (json.isJsonArray()) for (JsonElement id : json.getAsJsonArray()) ids.add(id.getAsInt());
        return ids;
    }

    /** The user's currency if the tenant has it, else the tenant's first: model.settings.Currency */
    static JsonObject currency(JsonObject tenant, JsonObject user) {
        JsonArray currencies = tenant.getAsJsonObject("config").getAsJsonArray("currencies");
        JsonObject settings = user == null ? null : user.getAsJsonObject("settings");
        JsonObject currency = find(tenant.getAsJsonObject("config"), "currencies", "id", i(settings, "currencyId"));
        return currency != null ? currency : currencies.get(0).getAsJsonObject();
    }

    /** The tenant's coupon of the code, if it may be used: its code, expiry, single use and target. */
    static JsonObject coupon(Call c, String kind, String code) {
        JsonObject coupon = null;
        for (JsonObject candidate : list(c.tenant(), "coupons")) if (s(candidate, "couponCode").equalsIgnoreCase(code)) coupon = candidate;
        if (coupon == null || (i(coupon, "target") <= 2) != kind.equals("shop")) throw new ApiError(400, "ERROR_COUPON_CODE_IS_INVALID");
        if (has(coupon, "expiresOn") && l(coupon, "expiresOn") < System.currentTimeMillis()) throw new ApiError(400, "ERROR_COUPON_IS_EXPIRED");
        if (b(coupon, "isSingleUse") && Data.contains(arr(coupon, "usedBy"), i(c.user(), "id"))) throw new ApiError(400, "ERROR_COUPON_HAS_BEEN_USED");
        return coupon;
    }

    /** Which of the ids (products, or services for a booking coupon) the coupon applies to, by its target (CouponTarget). */
    static List<Integer> applicants(JsonObject tenant, JsonObject coupon, List<Integer> ids) {
        List<Integer> applicants = new ArrayList<>();
        for (int id : ids) {
            boolean applies;
            switch (i(coupon, "target")) {
                case 1: applies = Data.contains(arr(coupon, "targetIds"), i(product(tenant, id), "categoryId")); break;
                case 4: applies = Data.contains(arr(coupon, "targetIds"), i(BookingApi.service(tenant, id), "categoryId")); break;
                case 2: case 5: applies = true; break;
                default: applies = Data.contains(arr(coupon, "targetIds"), id);
            }
            if (applies && !applicants.contains(id)) applicants.add(id);
        }
        return applicants;
    }

    /** CouponModel */
    static JsonObject couponModel(Call c, JsonObject coupon, List<Integer> ids) {
        return obj("applicantIds", applicants(c.tenant(), coupon, ids), "discounts", arr(coupon, "discounts"), "type", i(coupon, "type"),
                "percentDiscountAmount", coupon.get("percentDiscountAmount"));
    }

    /** What the coupon takes off a line's price, as FinalizePurchasePresenter shows it. */
    static double couponDiscount(JsonObject coupon, double linePrice, int currencyId) {
        if (i(coupon, "type") == 0) return 0;
        if (has(coupon, "percentDiscountAmount")) return linePrice * d(coupon, "percentDiscountAmount") / 100;
        JsonObject fixed = find(coupon, "discounts", "currencyId", currencyId);
        return fixed == null ? 0 : Math.min(linePrice, d(fixed, "value"));
    }

    private static double shipment(Call c, JsonObject delivery, double total, int currencyId) {
        JsonObject settings = c.settings();
        if (delivery == null || i(delivery, "type") == 1) {
            if (!b(settings, "isPickFromStoreAvailable")) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
            return 0;
        }
        JsonObject provider = find(c.tenant().getAsJsonObject("config"), "deliveryProviders", "id", i(delivery, "shipmentProviderId"));
        if (!b(settings, "isDeliveryPaymentAvailable") || provider == null) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
        boolean free = b(provider, "isMinimumPriceEnabled") && total >= price(arr(provider, "minPricesForFreeShipping"), currencyId);
        return free ? 0 : price(arr(provider, "shippingPrices"), currencyId);
    }

    private static JsonObject purchase(Call c, int id) {
        JsonObject purchase = find(c.tenant(), "purchases", "id", id);
        if (purchase == null || i(purchase, "userId") != i(c.user(), "id") || b(purchase, "hidden")) throw new ApiError(404, "ERROR_PURCHASE_ID_IS_INCORRECT");
        return purchase;
    }
}
