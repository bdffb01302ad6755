/*
 * Stand-in for the RalveVex backend (see BackendServer): chat. Conversations between clients, or between a client
 * and the tenant's admin (support); messages, seen marks and typing, which the chat hub pushes to the other members.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Data.arr;
import static backend.Data.filter;
import static backend.Data.find;
import static backend.Data.has;
import static backend.Data.i;
import static backend.Data.l;
import static backend.Data.list;
import static backend.Data.obj;
import static backend.Data.s;

final class ChatApi {

    private static final int ADMIN = 0, CLIENT = 1;

    static void register(BackendServer server) {
        server.on("GET", "Chat/App", c -> {
            JsonArray result = new JsonArray();
            for (JsonObject conversation : mine(c)) result.add(conversation(c.tenant(), c.user(), conversation));
            return result;
        });

        server.on("GET", "Chat/App/Support", c -> {
            JsonObject tenant = c.tenant();
            JsonObject me = c.user();
            List<JsonObject> members = new ArrayList<>();
            members.add(obj("id", me.get("id"), "memberType", CLIENT));
            members.add(obj("id", tenant.getAsJsonObject("admin").get("id"), "memberType", ADMIN));
            return conversation(tenant, me, conversationOf(c, members));
        });

        server.on("POST", "Chat/App", c -> {
            JsonObject tenant = c.tenant();
            JsonObject me = c.user();
            JsonObject request = c.body();
            JsonObject conversation;
            if (has(request, "conversationId")) {
                conversation = myConversation(c, s(request, "conversationId"));
            } else {
                List<JsonObject> members = new ArrayList<>();
                members.add(obj("id", me.get("id"), "memberType", CLIENT));
                for (JsonObject member : list(request, "members")) {
                    boolean admin = i(member, "memberType") == ADMIN;
                    if (!admin && find(tenant, "users", "id", i(member, "id")) == null) throw new ApiError(400, "ERROR_CLIENT_ID_IS_INCORRECT");
                    members.add(obj("id", admin ? tenant.getAsJsonObject("admin").get("id") : member.get("id"), "memberType", admin ? ADMIN : CLIENT));
                }
                if (members.size() < 2) throw new ApiError(400, "ERROR_CLIENT_ID_IS_INCORRECT");
                conversation = conversationOf(c, members);
            }
            boolean empty = (s(request, "body") == null || s(request, "body").trim().isEmpty()) && arr(request, "attachments").size() == 0 && !has(request, "location");
            if (empty) throw new ApiError(400, "AN_INTERNAL_SERVER_ERROR");
            JsonObject message = obj("id", c.data.nextId(), "body", request.get("body"), "createdOn", System.currentTimeMillis(), "ownerId", me.get("id"),
                    "ownerType", CLIENT, "randomId", request.get("randomId"), "attachments", arr(request, "attachments"), "location", request.get("location"),
                    "type", has(request, "location") ? 1 : 0, "seenBy", new JsonArray());
            arr(conversation, "messages").add(message);
            for (JsonObject member : others(conversation, me)) {
                if (i(member, "memberType") == CLIENT) {
                    c.server.hub.push(i(tenant, "id"), i(member, "id"), "addMessage", message(tenant, find(tenant, "users", "id", i(member, "id")), conversation, message));
                }
            }
            return message(tenant, me, conversation, message);
        });

        server.on("DELETE", "Chat/App", c -> {
            JsonObject me = c.user();
            for (JsonObject conversation : mine(c)) {
                JsonObject message = find(conversation, "messages", "id", c.qi("messageId") == null ? 0 : c.qi("messageId"));
                if (message == null) continue;
                if (i(message, "ownerType") != CLIENT || i(message, "ownerId") != i(me, "id")) throw new ApiError(403, "ERROR_CLIENT_ID_IS_INCORRECT");
                Data.remove(arr(conversation, "messages"), message);
                return message(c.tenant(), me, conversation, message);
            }
            throw new ApiError(404, "AN_INTERNAL_SERVER_ERROR");
        });

        server.on("PUT", "Chat/Seen", c -> {
            JsonObject me = c.user();
            JsonObject seen = c.body();
            JsonObject conversation = myConversation(c, s(seen, "conversationId"));
            for (JsonObject message : list(conversation, "messages")) {
                if (l(message, "id") <= i(seen, "messageId") && !Data.contains(arr(message, "seenBy"), i(me, "id")) && !isOwn(message, me)) {
                    arr(message, "seenBy").add(i(me, "id"));
                }
            }
            pushToOthers(c, conversation, "Seen", obj("conversationId", conversation.get("conversationId"), "messageId", i(seen, "messageId")));
            return null;
        });

        server.on("PUT", "Chat/IsTyping", c -> {
            JsonObject conversation = myConversation(c, s(c.body(), "conversationId"));
            pushToOthers(c, conversation, "IsTyping", obj("conversationId", conversation.get("conversationId"), "member", member(c.tenant(), CLIENT, i(c.user(), "id"))));
            return null;
        });

        server.on("GET", "v2/Chat/App/Search", c -> {
            String search = c.q("search") == null ? "" : c.q("search").toLowerCase();
            int myId = i(c.user(), "id");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : filter(arr(c.tenant(), "users"), u -> i(u, "id") != myId && AccountApi.name(u).toLowerCase().contains(search))) {
                users.add(obj("id", user.get("id"), "firstName", user.get("firstName"), "lastName", user.get("lastName"),
                        "imageName", user.get("imageName"), "memberType", CLIENT));
            }
            return Data.page(users, "id", c.qi("clientId"), Math.max(1, c.qi("count") == null ? 20 : c.qi("count")));
        });

        server.on("GET", "v2/Chat/App/([^/]+)", c -> {
            JsonObject conversation = myConversation(c, c.p(1));
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject message : list(conversation, "messages")) messages.add(0, message(c.tenant(), c.user(), conversation, message));
            return Data.page(messages, "id", c.qi("messageId"), 20);
        });

        server.on("GET", "v2/Chat/App", c -> {
            String search = c.q("search") == null ? "" : c.q("search").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject conversation : mine(c)) {
                JsonObject model = conversation(c.tenant(), c.user(), conversation);
                for (JsonObject member : list(model, "members")) {
                    if (AccountApi.name(member).toLowerCase().contains(search) && !found.contains(model)) found.add(model);
                }
            }
            return Data.page(found, "conversationId", c.q("conversationId"), Math.max(1, c.qi("count") == null ? 20 : c.qi("count")));
        });

    }

    private static List<JsonObject> mine(Call c) {
        JsonObject me = c.user();
        List<JsonObject> mine = filter(arr(c.tenant(), "conversations"), k -> isMember(k, me));
        mine.sort(Comparator.comparingLong(k -> -lastActivity(k)));
        return mine;
    }

    private static long lastActivity(JsonObject conversation) {
        JsonArray messages = arr(conversation, "messages");
        return messages.size() == 0 ? l(conversation, "createdOn") : l(messages.get(messages.size() - 1).getAsJsonObject(), "createdOn");
    }

    private static boolean isMember(JsonObject conversation, JsonObject user) {
        for (JsonObject member : list(conversation, "members")) if (i(member, "memberType") == CLIENT && i(member, "id") == i(user, "id")) return true;
        return false;
    }

    private static boolean isOwn(JsonObject message, JsonObject user) {
        return i(message, "ownerType") == CLIENT && i(message, "ownerId") == i(user, "id");
    }

    private static List<JsonObject> others(JsonObject conversation, JsonObject me) {
        return filter(arr(conversation, "members"), m -> i(m, "memberType") != CLIENT || i(m, "id") != i(me, "id"));
    }

    private static void pushToOthers(Call c, JsonObject conversation, String method, JsonObject payload) {
        for (JsonObject member : others(conversation, c.user())) {
            if (i(member, "memberType") == CLIENT) c.server.hub.push(i(c.tenant(), "id"), i(member, "id"), method, payload);
        }
    }

    private static JsonObject myConversation(Call c, String id) {
        for (JsonObject conversation : list(c.tenant(), "conversations")) {
            if (s(conversation, "conversationId").equals(id)) {
                if (!isMember(conversation, c.user())) throw new ApiError(403, "ERROR_CLIENT_ID_IS_INCORRECT");
                return conversation;
            }
        }
        throw new ApiError(404, "AN_INTERNAL_SERVER_ERROR");
    }

    /** The conversation of exactly these members, made if there is none yet. */
    private static JsonObject conversationOf(Call c, List<JsonObject> members) {
        for (JsonObject conversation : list(c.tenant(), "conversations")) {
            if (keys(list(conversation, "members")).equals(keys(members))) return conversation;
        }
        boolean withAdmin = members.stream().anyMatch(m -> i(m, "memberType") == ADMIN);
        JsonObject conversation = obj("conversationId", java.util.UUID.randomUUID().toString(), "type", withAdmin ? 2 : 3, "members", members,
                "messages", new JsonArray(), "createdOn", System.currentTimeMillis());
        arr(c.tenant(), "conversations").add(conversation);
        return conversation;
    }

    private static java.util.Set<String> keys(List<JsonObject> members) {
        java.util.Set<String> keys = new java.util.HashSet<>();
        for (JsonObject member : members) keys.add(i(member, "memberType") + ":" + i(member, "id"));
        return keys;
    }

    static JsonObject conversationBetween(JsonObject tenant, JsonObject me, JsonObject other) {
        for (JsonObject conversation : list(tenant, "conversations")) {
            if (arr(conversation, "members").size() == 2 && isMember(conversation, me) && isMember(conversation, other) && me != other) return conversation;
        }
        return null;
    }

    /** model.chat.search.ChatConversationModel as the viewer sees it: the other members, the last message, the unseen count. */
    static JsonObject conversation(JsonObject tenant, JsonObject viewer, JsonObject conversation) {
        JsonArray members = new JsonArray();
        for (JsonObject member : others(conversation, viewer)) members.add(member(tenant, i(member, "memberType"), i(member, "id")));
        List<JsonObject> messages = list(conversation, "messages");
        int unseen = filter(arr(conversation, "messages"), m -> !isOwn(m, viewer) && !Data.contains(arr(m, "seenBy"), i(viewer, "id"))).size();
        return obj("conversationId", conversation.get("conversationId"), "type", i(conversation, "type"), "members", members, "amountOfNewMessages", unseen,
                "lastMessage", messages.isEmpty() ? null : message(tenant, viewer, conversation, messages.get(messages.size() - 1)));
    }

    /** model.chat.ChatMember */
    private static JsonObject member(JsonObject tenant, int memberType, int id) {
        JsonObject person = AccountApi.person(tenant, memberType == ADMIN ? 0 : 1, id);
        return obj("id", id, "memberType", memberType, "firstName", person.get("firstName"), "lastName", person.get("lastName"), "imageName", person.get("imageName"));
    }

    /** model.chat.ChatMessage as the viewer sees it; SEEN ("1") once another member has seen it. */
    private static JsonObject message(JsonObject tenant, JsonObject viewer, JsonObject conversation, JsonObject message) {
        boolean seen = arr(message, "seenBy").size() > 0;
        return obj("id", message.get("id"), "body", message.get("body"), "conversationId", conversation.get("conversationId"),
                "createdOn", message.get("createdOn"), "isOwn", isOwn(message, viewer), "owner", member(tenant, i(message, "ownerType"), i(message, "ownerId")),
                "randomId", message.get("randomId"), "attachments", arr(message, "attachments"), "status", seen ? 1 : 0,
                "location", message.get("location"), "type", i(message, "type"));
    }
}
