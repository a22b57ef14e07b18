// Part of the server stand-in (see ApiServer): the basics of a chat between two users.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Chats {
    private final ApiServer server;

    Chats(ApiServer server) {
        this.server = server;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        endpoints.put("chat/basic", this::basic);
        endpoints.put("gift/list", (form, account) -> ApiServer.Reply.ok(server.state().get("gifts")));
        endpoints.put("gift/send", this::sendGift);
        endpoints.put("chat/pay", this::payMessage);
        endpoints.put("chat/translate", (form, account) -> {
            JsonObject phrases = server.state().getAsJsonObject("phrases");
            String content = form.get("content").getAsString();
            if (!phrases.has(content)) return new ApiServer.Reply(1300, "No translation", null);
            JsonObject answer = new JsonObject();
            answer.add("result", phrases.get(content));
            return ApiServer.Reply.ok(answer);
        });
        endpoints.put("user/follow", (form, account) -> {
            if (!account.has("follows")) account.add("follows", new com.google.gson.JsonArray());
            account.getAsJsonArray("follows").add(form.get("friendId"));
            return ApiServer.Reply.ok(null);
        });
        endpoints.put("chat/block", (form, account) -> {
            JsonObject friendship = friendship(account.get("userId").getAsString(), form.get("friendId").getAsString());
            if (friendship != null) friendship.add("blackStatus", form.get("block"));
            return ApiServer.Reply.ok(null);
        });
        endpoints.put("user/translation", (form, account) -> {
            account.add("translateEnable", form.get("translateEnable"));
            account.add("translateShowType", form.get("translateShowType"));
            return ApiServer.Reply.ok(null);
        });
        endpoints.put("chat/banner", (form, account) -> {
            JsonObject answer = new JsonObject();
            answer.add("adList", server.state().get("chatBanner"));
            return ApiServer.Reply.ok(answer);
        });
    }

    JsonObject account(String userId) {
        for (JsonElement e : server.state().getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The friendship of [userId] with [friendId]: its fee, free messages, intimacy and block. */
    JsonObject friendship(String userId, String friendId) {
        for (JsonElement e : server.state().getAsJsonArray("friendships")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsString().equals(userId) && f.get("friendId").getAsString().equals(friendId)) return f;
        }
        return null;
    }

    private static JsonObject chatUser(JsonObject account) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"userId", "nickname", "headPic", "sex", "countryCode", "activateVip", "manager"}) {
            if (account.has(key)) user.add(key, account.get(key));
        }
        return user;
    }

    private static String lang(JsonObject account) {
        return account.has("lang") ? account.get("lang").getAsString() : "en";
    }

    /** The sender pays the gift's diamonds, if he has them. */
    private ApiServer.Reply sendGift(JsonObject form, JsonObject account) {
        JsonObject gift = null;
        for (JsonElement e : server.state().getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("giftId").getAsLong() == form.get("giftId").getAsLong()) gift = e.getAsJsonObject();
        }
        if (gift == null) return new ApiServer.Reply(1501, "No such gift", null);
        return pay(account, gift.get("beans").getAsInt() * form.get("num").getAsInt());
    }

    private static ApiServer.Reply pay(JsonObject account, int price) {
        int diamonds = account.has("diamonds") ? account.get("diamonds").getAsInt() : 0;
        if (diamonds < price) return new ApiServer.Reply(1500, "Not enough diamonds", null);
        account.addProperty("diamonds", diamonds - price);
        return ApiServer.Reply.ok(null);
    }

    /** A message to [friendId] uses up one of the free messages left, else the sender pays the chat's fee. */
    private ApiServer.Reply payMessage(JsonObject form, JsonObject account) {
        JsonObject friendship = friendship(account.get("userId").getAsString(), form.get("friendId").getAsString());
        if (friendship == null) return ApiServer.Reply.ok(null);
        int free = friendship.has("leftFreeTimes") ? friendship.get("leftFreeTimes").getAsInt() : 0;
        if (free > 0) {
            friendship.addProperty("leftFreeTimes", free - 1);
            return ApiServer.Reply.ok(null);
        }
        return pay(account, friendship.has("chatFee") ? friendship.get("chatFee").getAsInt() : 0);
    }

    private ApiServer.Reply basic(JsonObject form, JsonObject account) {
        if (account == null) return new ApiServer.Reply(401, "not logged in", null);
        String friendId = form.get("friendId").getAsString();
        JsonObject friend = account(friendId);
        if (friend == null) return new ApiServer.Reply(1001, "No such user", null);
        JsonObject answer = new JsonObject();
        answer.add("friendUser", chatUser(friend));
        answer.add("user", chatUser(account));
        JsonObject friendship = friendship(account.get("userId").getAsString(), friendId);
        if (friendship != null) {
            for (String key : new String[]{"chatFee", "leftFreeTimes", "intimateLevel", "intimateNum", "blackStatus"}) {
                if (friendship.has(key)) answer.add(key, friendship.get(key));
            }
        }
        answer.addProperty("onlineStatus", friend.has("onlineStatus") ? friend.get("onlineStatus").getAsString() : "Offline");
        answer.addProperty("sameLang", lang(account).equals(lang(friend)) ? "True" : "False");
        answer.addProperty("translateEnable", account.has("translateEnable") ? account.get("translateEnable").getAsString() : "True");
        answer.addProperty("translateShowType", account.has("translateShowType") ? account.get("translateShowType").getAsString() : "Both");
        return ApiServer.Reply.ok(answer);
    }
}
