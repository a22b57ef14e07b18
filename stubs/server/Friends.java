// Part of the server stand-in (see ApiServer): the user's friends.
package server;

import com.google.gson.JsonArray;

import java.util.Map;

final class Friends {
    private final ApiServer server;

    Friends(ApiServer server) {
        this.server = server;
    }

    void register(Map<String, ApiServer.Endpoint> endpoints) {
        // the VIP friends, a page of the seed's list: {page (from 0), pageSize}
        endpoints.put("friend/vip", (form, account) -> {
            if (account == null) return new ApiServer.Reply(401, "not logged in", null);
            JsonArray all = server.state().getAsJsonArray("vipFriends");
            int size = form.get("pageSize").getAsInt();
            JsonArray page = new JsonArray();
            for (int i = form.get("page").getAsInt() * size; i < all.size() && page.size() < size; i++) page.add(all.get(i));
            return ApiServer.Reply.ok(page);
        });
    }
}
