/*
 * Stand-in for the RalveVex backend (see BackendServer): booking. Categories, services and staff come from the seed;
 * the calendars are worked out from the staff's working hours less what is booked; bookings and their history.
 * Times are epoch milliseconds of UTC wall time, as the app's LocalDateTime adapter writes them.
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

import static backend.Data.DAY;
import static backend.Data.arr;
import static backend.Data.b;
import static backend.Data.filter;
import static backend.Data.find;
import static backend.Data.has;
import static backend.Data.i;
import static backend.Data.l;
import static backend.Data.list;
import static backend.Data.obj;
import static backend.Data.price;
import static backend.Data.s;

final class BookingApi {

    private static final long MINUTE = 60_000L;

    static void register(BackendServer server) {
        // the booking screens ask for a signed-in user (the app pops its category and calendar screens on a 401)
        server.on("GET", "v2/categories", c -> {
            c.user();
            return Data.json(filter(arr(booking(c.tenant()), "categories"), k -> b(k, "isVisible")));
        });

        server.on("GET", "v2/appointments", c -> {
            JsonObject tenant = c.tenant();
            Integer categoryId = c.qi("categoryId");
            if (categoryId == null || find(booking(tenant), "categories", "id", categoryId) == null) throw new ApiError(404, "ERROR_CATEGORY_ID_IS_INCORRECT");
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject service : filter(arr(booking(tenant), "services"), s -> i(s, "categoryId") == categoryId)) services.add(serviceModel(tenant, service));
            return Data.json(services);
        });

        server.on("GET", "v2/appointments/(\\d+)", c -> {
            c.user();
            JsonObject service = service(c.tenant(), c.pi(1));
            return obj("staffs", staffOf(c.tenant(), service), "timeBetweenAppointments", i(service, "timeBetweenAppointments"),
                    "isGroupAppointment", b(service, "isGroupAppointment"), "duration", i(service, "duration"));
        });

        server.on("POST", "v2/calendar/(\\d+)", c -> {
            c.user();
            JsonObject tenant = c.tenant();
            JsonObject service = service(tenant, c.pi(1));
            JsonObject request = c.body();
            JsonArray days = new JsonArray();
            for (long day : days(request)) {
                JsonArray sessions = new JsonArray();
                for (JsonObject staff : staffOf(tenant, service)) {
                    for (long[] window : freeWindows(tenant, i(staff, "staffId"), day)) {
                        if (window[1] - window[0] >= i(service, "duration") * MINUTE) {
                            sessions.add(obj("staff", staff, "service", serviceModel(tenant, service), "startTime", window[0], "endTime", window[1]));
                        }
                    }
                }
                days.add(obj("date", day, "sessions", sessions));
            }
            return obj("workingHours", workingHours(tenant, service), "days", days);
        });

        server.on("POST", "v2/calendar/(\\d+)/suggested", c -> {
            c.user();
            JsonObject tenant = c.tenant();
            List<JsonObject> chain = chain(tenant, service(tenant, c.pi(1)), c.body());
            JsonArray days = new JsonArray();
            for (long day : days(c.body())) days.add(obj("day", day, "combinations", combinations(tenant, chain, day)));
            return obj("workingHours", workingHours(tenant, chain.get(0)), "days", days);
        });

        server.on("POST", "v2/calendar/(\\d+)/dates", c -> {
            c.user();
            JsonObject tenant = c.tenant();
            List<JsonObject> chain = chain(tenant, service(tenant, c.pi(1)), c.body());
            JsonArray dates = new JsonArray();
            long day = l(c.body(), "startTime") / DAY * DAY;
            for (int k = 0; k < 60 && dates.size() < 3; k++, day += DAY) {
                if (combinations(tenant, chain, day).size() > 0) dates.add(obj("date", day));
            }
            return dates;
        });

        server.on("POST", "Coupon/booking", c -> ShopApi.couponModel(c, ShopApi.coupon(c, "booking", c.q("couponCode")), ShopApi.ids(c.json())));

        server.on("POST", "v2/bookings", c -> {
            JsonObject tenant = c.tenant();
            JsonObject user = c.user();
            JsonObject request = c.body();
            if (s(user, "phoneNumber") == null || s(user, "phoneNumber").isEmpty()) throw new ApiError(400, "ERROR_PHONE_NUMBER_FOR_BOOKING_IS_REQUIRED");
            JsonObject payment = request.getAsJsonObject("paymentInfo");
            JsonObject currency = find(tenant.getAsJsonObject("config"), "currencies", "id", i(payment, "currencyId"));
            if (currency == null) throw new ApiError(400, "ERROR_CURRENCY_ID_IS_INCORRECT");
            int currencyId = i(currency, "id");
            JsonObject booking = obj("bookingInfoId", c.data.nextId(), "bookingId", c.data.nextId(), "userId", user.get("id"), "status", 0,
                    "referenceNumber", "RV" + c.data.nextId(), "currency", currency, "comment", request.get("comment"), "createdOn", System.currentTimeMillis());
            JsonArray items = arr(booking, "items");
            List<Integer> serviceIds = new ArrayList<>();
            double total = 0, deposit = 0;
            for (JsonObject wanted : list(request, "bookings")) {
                JsonObject service = service(tenant, i(wanted, "appointmentId"));
                long start = l(wanted, "bookingTime");
                long end = start + i(service, "duration") * MINUTE;
                if (start < System.currentTimeMillis()) throw new ApiError(400, "ERROR_TIME_FOR_BOOKING_IS_EXPIRED");
                JsonObject staff = null;
                for (JsonObject candidate : staffOf(tenant, service)) {
                    if (has(wanted, "staffId") ? i(candidate, "staffId") == i(wanted, "staffId") : staff == null && isFree(tenant, booking, i(candidate, "staffId"), start, end)) staff = candidate;
                }
                if (staff == null && has(wanted, "staffId")) throw new ApiError(400, "ERROR_STAFF_ID_IS_INCORRECT");
                if (!isWorking(tenant, start, end)) throw new ApiError(400, "ERROR_TIME_FOR_BOOKING_IS_NOT_AVAILABLE");
                if (staff == null || !b(service, "isGroupAppointment") && !isFree(tenant, booking, i(staff, "staffId"), start, end)) {
                    throw new ApiError(400, "ERROR_TIME_FOR_BOOKING_IS_NOT_FREE");
                }
                items.add(obj("serviceId", service.get("id"), "staffId", staff.get("staffId"), "startTime", start, "endTime", end,
                        "price", price(arr(service, "price"), currencyId)));
                serviceIds.add(i(service, "id"));
                total += price(arr(service, "price"), currencyId);
                deposit += price(arr(service, "requestDeposit"), currencyId);
            }
            if (items.size() == 0) throw new ApiError(400, "ERROR_SERVICE_ID_IS_INCORRECT");
            double discount = 0;
            if (has(request, "coupon") && !s(request, "coupon").isEmpty()) {
                JsonObject coupon = ShopApi.coupon(c, "booking", s(request, "coupon"));
                for (JsonObject item : list(booking, "items")) {
                    if (ShopApi.applicants(tenant, coupon, serviceIds).contains(i(item, "serviceId"))) discount += ShopApi.couponDiscount(coupon, Data.d(item, "price"), currencyId);
                }
                arr(coupon, "usedBy").add(i(user, "id"));
            }
            booking.addProperty("price", ShopApi.money(total - discount));
            booking.addProperty("discount", ShopApi.money(discount));
            booking.addProperty("deposit", deposit);
            arr(tenant, "bookings").add(booking);
            boolean byCard = i(payment, "type") == 0 && (b(payment, "isFull") ? total - discount : deposit) > 0;
            return byCard ? obj("redirectUrl", c.server.paymentUrl(booking), "paymentProvider", 3) : obj();
        });

        server.on("GET", "v2/bookings/Profile", c -> {
            List<JsonObject> bookings = new ArrayList<>();
            for (JsonObject booking : myBookings(c)) bookings.add(appointmentModel(c, booking));
            Collections.reverse(bookings);
            return Data.page(bookings, "bookingInfoId", c.qi("bookingInfoId"), 10);
        });
        server.on("GET", "v2/bookings/(\\d+)", c -> {
            for (JsonObject booking : myBookings(c)) if (i(booking, "bookingInfoId") == c.pi(1)) return appointmentModel(c, booking);
            throw new ApiError(404, "ERROR_BOOKING_ID_IS_INCORRECT");
        });
        server.on("DELETE", "v2/bookings/([^/]+)", c -> {
            for (JsonObject booking : myBookings(c)) {
                if (!c.p(1).equals(s(booking, "referenceNumber"))) continue;
                if (!b(appointmentModel(c, booking), "isAbleToCancel")) throw new ApiError(400, "ERROR_TIME_FOR_BOOKING_IS_EXPIRED");
                booking.addProperty("status", 1);
                return null;
            }
            throw new ApiError(404, "ERROR_BOOKING_ID_IS_INCORRECT");
        });
    }

    private static JsonObject booking(JsonObject tenant) {
        return tenant.getAsJsonObject("booking");
    }

    static JsonObject service(JsonObject tenant, int id) {
        JsonObject service = find(booking(tenant), "services", "id", id);
        if (service == null) throw new ApiError(404, "ERROR_SERVICE_ID_IS_INCORRECT");
        return service;
    }

    /** model.booking.BookingService; its suggestions are other services, as AdditionalService. */
    static JsonObject serviceModel(JsonObject tenant, JsonObject service) {
        JsonArray suggestions = new JsonArray();
        for (JsonElement id : arr(service, "suggestionIds")) {
            JsonObject other = service(tenant, id.getAsInt());
            suggestions.add(obj("id", other.get("id"), "name", other.get("name"), "price", arr(other, "price"),
                    "duration", other.get("duration"), "imageName", other.get("imageName")));
        }
        return obj("id", service.get("id"), "imageName", service.get("imageName"), "name", service.get("name"), "duration", service.get("duration"),
                "price", arr(service, "price"), "requestDeposit", arr(service, "requestDeposit"),
                "isGroupAppointment", b(service, "isGroupAppointment"), "suggestions", suggestions, "description", service.get("description"));
    }

    private static List<JsonObject> staffOf(JsonObject tenant, JsonObject service) {
        return filter(arr(booking(tenant), "staff"), s -> Data.contains(arr(service, "staffIds"), i(s, "staffId")));
    }

    private static JsonObject workingHours(JsonObject tenant, JsonObject service) {
        return obj("startTime", i(booking(tenant), "openMinute") * MINUTE, "endTime", i(booking(tenant), "closeMinute") * MINUTE,
                "duration", i(service, "duration"));
    }

    private static List<Long> days(JsonObject request) {
        List<Long> days = new ArrayList<>();
        long end = Math.min(l(request, "endTime"), l(request, "startTime") + 62 * DAY);
        for (long day = l(request, "startTime") / DAY * DAY; day <= end; day += DAY) days.add(day);
        return days;
    }

    /** The service and the additional services asked for (suggestions), which must be among its suggestions. */
    private static List<JsonObject> chain(JsonObject tenant, JsonObject service, JsonObject request) {
        List<JsonObject> chain = new ArrayList<>(Collections.singletonList(service));
        for (JsonElement id : arr(request, "suggestions")) {
            if (!Data.contains(arr(service, "suggestionIds"), id.getAsInt())) throw new ApiError(400, "ERROR_SERVICE_ID_IS_INCORRECT");
            chain.add(service(tenant, id.getAsInt()));
        }
        return chain;
    }

    /** Slots on the day where one staff member does the whole chain back to back: model.booking.suggested.Combination */
    private static JsonArray combinations(JsonObject tenant, List<JsonObject> chain, long day) {
        long length = 0;
        for (JsonObject service : chain) length += i(service, "duration") * MINUTE;
        JsonArray result = new JsonArray();
        for (JsonObject staff : staffOf(tenant, chain.get(0))) {
            for (long[] window : freeWindows(tenant, i(staff, "staffId"), day)) {
                for (long start = window[0]; start + length <= window[1]; start += length) {
                    JsonArray following = new JsonArray();
                    long t = start + i(chain.get(0), "duration") * MINUTE;
                    for (JsonObject next : chain.subList(1, chain.size())) {
                        long end = t + i(next, "duration") * MINUTE;
                        following.add(obj("staff", staff, "service", serviceModel(tenant, next), "startTime", t, "endTime", end, "combinations", new JsonArray()));
                        t = end;
                    }
                    result.add(obj("staff", staff, "service", serviceModel(tenant, chain.get(0)), "startTime", start,
                            "endTime", start + i(chain.get(0), "duration") * MINUTE, "combinations", following));
                }
            }
        }
        return result;
    }

    private static boolean isWorking(JsonObject tenant, long start, long end) {
        long day = start / DAY * DAY;
        int weekday = (int) ((day / DAY + 3) % 7) + 1;
        return Data.contains(arr(booking(tenant), "workDays"), weekday) && end <= day + i(booking(tenant), "closeMinute") * MINUTE
                && start >= day + i(booking(tenant), "openMinute") * MINUTE;
    }

    private static boolean isFree(JsonObject tenant, JsonObject pending, int staffId, long start, long end) {
        for (long[] window : freeWindows(tenant, staffId, start / DAY * DAY)) if (window[0] <= start && end <= window[1]) {
            for (JsonObject item : list(pending, "items")) if (i(item, "staffId") == staffId && l(item, "startTime") < end && start < l(item, "endTime")) return false;
            return true;
        }
        return false;
    }

    /** The staff member's free time on the day: working hours less booked time (and its gap), from now on. */
    private static List<long[]> freeWindows(JsonObject tenant, int staffId, long day) {
        List<long[]> windows = new ArrayList<>();
        int weekday = (int) ((day / DAY + 3) % 7) + 1;
        if (!Data.contains(arr(booking(tenant), "workDays"), weekday)) return windows;
        windows.add(new long[]{Math.max(day + i(booking(tenant), "openMinute") * MINUTE, (System.currentTimeMillis() / MINUTE + 1) * MINUTE),
                day + i(booking(tenant), "closeMinute") * MINUTE});
        for (JsonObject booking : filter(arr(tenant, "bookings"), k -> i(k, "status") == 0)) {
            for (JsonObject item : list(booking, "items")) {
                JsonObject service = service(tenant, i(item, "serviceId"));
                if (i(item, "staffId") != staffId || b(service, "isGroupAppointment")) continue;
                long busyFrom = l(item, "startTime"), busyTo = l(item, "endTime") + i(service, "timeBetweenAppointments") * MINUTE;
                List<long[]> rest = new ArrayList<>();
                for (long[] w : windows) {
                    if (busyFrom > w[0]) rest.add(new long[]{w[0], Math.min(w[1], busyFrom)});
                    if (busyTo < w[1]) rest.add(new long[]{Math.max(w[0], busyTo), w[1]});
                }
                windows = rest;
            }
        }
        windows.removeIf(w -> w[1] <= w[0]);
        return windows;
    }

    private static List<JsonObject> myBookings(Call c) {
        int userId = i(c.user(), "id");
        return filter(arr(c.tenant(), "bookings"), k -> i(k, "userId") == userId);
    }

    /** model.history.appointment.AppointmentModel; a booking whose time is over is completed. */
    private static JsonObject appointmentModel(Call c, JsonObject booking) {
        JsonObject tenant = c.tenant();
        JsonArray staffs = new JsonArray(), services = new JsonArray();
        long start = Long.MAX_VALUE, end = 0;
        int duration = 0;
        for (JsonObject item : list(booking, "items")) {
            JsonObject service = service(tenant, i(item, "serviceId"));
            JsonObject staff = find(booking(tenant), "staff", "staffId", i(item, "staffId"));
            staffs.add(obj("name", staff.get("name"), "imageName", staff.get("imageName"), "comment", booking.get("comment")));
            services.add(obj("name", service.get("name"), "duration", service.get("duration"),
                    "price", obj("value", item.get("price"), "currency", booking.get("currency")), "startDate", item.get("startTime"), "endDate", item.get("endTime")));
            start = Math.min(start, l(item, "startTime"));
            end = Math.max(end, l(item, "endTime"));
            duration += i(service, "duration");
        }
        int status = i(booking, "status") == 0 && end < System.currentTimeMillis() ? 2 : i(booking, "status");
        long cancellation = l(c.settings(), "bookingCancellationTimeMs");
        return obj("status", status, "price", booking.get("price"), "currency", booking.get("currency"), "discount", booking.get("discount"),
                "deposit", booking.get("deposit"), "duration", duration, "bookingDate", start, "staffs", staffs, "appointments", services,
                "referenceNumber", booking.get("referenceNumber"), "bookingId", booking.get("bookingId"), "bookingInfoId", booking.get("bookingInfoId"),
                "isAbleToCancel", status == 0 && start - System.currentTimeMillis() > cancellation);
    }
}
