// Part of the server stand-in (see ApiServer): the anchor's live, from preview to stop.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class Live {
    private final ApiServer server;

    Live(ApiServer server) {
        this.server = server;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        endpoints.put("live/preview", this::preview);
        endpoints.put("user/undisturbed", (form, account) -> {
            account.addProperty("undisturbed", "true".equals(form.get("isNotDisturbed").getAsString()) ? "True" : "False");
            return ApiServer.Reply.ok(null);
        });
        endpoints.put("live/start", (form, account) -> {
            account.addProperty("living", true);
            account.addProperty("liveStarted", System.currentTimeMillis());
            return ApiServer.Reply.ok(null);
        });
        endpoints.put("live/stop", (form, account) -> {
            account.addProperty("living", false);
            account.addProperty("liveStops", account.has("liveStops") ? account.get("liveStops").getAsInt() + 1 : 1);
            JsonObject result = new JsonObject();
            long started = account.has("liveStarted") ? account.get("liveStarted").getAsLong() : System.currentTimeMillis();
            result.addProperty("duration", (System.currentTimeMillis() - started) / 1000);
            return ApiServer.Reply.ok(result);
        });
        endpoints.put("live/screenshot", (form, account) -> {
            if (!account.has("screenshots")) account.add("screenshots", new JsonArray());
            account.getAsJsonArray("screenshots").add(form.get("type").getAsString());
            return ApiServer.Reply.ok(null);
        });
    }

    /**
     * The account may go live unless its record refuses the preview or do-not-disturb is on; the
     * answer says whether it is verified and gives a stream of its own for this session.
     */
    private ApiServer.Reply preview(JsonObject form, JsonObject account) {
        if (account.has("previewRefuse")) {
            JsonObject refuse = account.getAsJsonObject("previewRefuse");
            return new ApiServer.Reply(refuse.get("code").getAsInt(), refuse.get("msg").getAsString(), refuse.get("data"));
        }
        if (account.has("undisturbed") && "True".equals(account.get("undisturbed").getAsString())) {
            return new ApiServer.Reply(1604, "Do not disturb is on", null);
        }
        String userId = account.get("userId").getAsString();
        JsonObject pushInfo = new JsonObject();
        pushInfo.addProperty("channel", "live_" + userId);
        pushInfo.addProperty("pushUrl", "rtmp://" + server.baseUrl().substring("http://".length()) + "live/" + userId);
        pushInfo.addProperty("authToken", "rtc-" + server.newUserId());
        JsonObject answer = new JsonObject();
        answer.addProperty("isReal", account.has("verified") && account.get("verified").getAsBoolean() ? "True" : "False");
        if (account.has("coverPic")) answer.add("coverPic", account.get("coverPic"));
        answer.addProperty("interval", 30);
        answer.add("pushInfo", pushInfo);
        answer.add("config", server.state().get("streamConfig"));
        return ApiServer.Reply.ok(answer);
    }
}
