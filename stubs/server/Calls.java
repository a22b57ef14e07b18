// Part of the server stand-in (see ApiServer): video calls and their logs.
package server;

import com.google.gson.JsonArray;

import java.util.Map;

final class Calls {
    private final ApiServer server;

    Calls(ApiServer server) {
        this.server = server;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        endpoints.put("call/log", (form, account) -> {
            if (!server.state().has("callLogs")) server.state().add("callLogs", new JsonArray());
            server.state().getAsJsonArray("callLogs").add(form);
            return ApiServer.Reply.ok(null);
        });
    }
}
