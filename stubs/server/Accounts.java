// Part of the server stand-in (see ApiServer): logins and the accounts they find or create.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Accounts {
    private final ApiServer server;

    Accounts(ApiServer server) {
        this.server = server;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        endpoints.put("login/visitor", (form, account) -> login("deviceId", form.get("deviceId").getAsString()));
        endpoints.put("login/google", (form, account) -> login("googleToken", form.get("accessToken").getAsString()));
        endpoints.put("login/facebook", (form, account) -> login("facebookToken", form.get("accessToken").getAsString()));
        endpoints.put("login/finalCancel", this::finalCancel);
    }

    private JsonArray accounts() {
        return server.state().getAsJsonArray("accounts");
    }

    /** Finds the account whose [key] is [value], or creates one that has still to fill in its profile. */
    private ApiServer.Reply login(String key, String value) {
        JsonObject found = null;
        for (JsonElement e : accounts()) {
            JsonObject a = e.getAsJsonObject();
            if (a.has(key) && a.get(key).getAsString().equals(value)) {
                found = a;
            }
        }
        boolean created = found == null;
        if (created) {
            found = new JsonObject();
            found.addProperty(key, value);
            found.addProperty("userId", server.newUserId());
            found.addProperty("nickname", "User" + found.get("userId").getAsString());
            found.addProperty("register", "Info");
            accounts().add(found);
        }
        if (found.has("refuse")) {
            JsonObject refuse = found.getAsJsonObject("refuse");
            return new ApiServer.Reply(refuse.get("code").getAsInt(), refuse.get("msg").getAsString(), null);
        }
        server.newSession(found);
        JsonObject answer = answer(found);
        answer.addProperty("newUser", created ? "True" : "False");
        return ApiServer.Reply.ok(answer);
    }

    /** The login answer for [account]: its session and where it stands. */
    private JsonObject answer(JsonObject account) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", server.tokenOf(account));
        answer.addProperty("userId", account.get("userId").getAsString());
        answer.addProperty("imToken", account.get("userId").getAsString());
        for (String key : new String[]{"nickname", "sex", "register", "isBan", "lastLogin", "undisturbed", "tips", "lang", "workBench"}) {
            if (account.has(key)) answer.add(key, account.get(key));
        }
        if (account.has("banInfo")) answer.add("banInfo", account.get("banInfo"));
        return answer;
    }

    /** An account awaiting deletion: "True" deletes it, "False" takes it back to the app. */
    private ApiServer.Reply finalCancel(JsonObject form, JsonObject account) {
        if (account == null) return new ApiServer.Reply(401, "not logged in", null);
        JsonObject answer;
        if ("True".equals(form.get("isCancel").getAsString())) {
            accounts().remove(account);
            answer = new JsonObject();
        } else {
            account.addProperty("register", "Index");
            account.remove("tips");
            answer = answer(account);
        }
        answer.addProperty("isCancel", form.get("isCancel").getAsString());
        return ApiServer.Reply.ok(answer);
    }
}
