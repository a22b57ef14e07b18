// Stand-in for the RongCloud IM client (io.rong.*, not served): an in-memory IM. Connecting with a
// token makes that token's user the connected one.
package io.rong.imlib;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT, RC_MSG_SEND_FAIL, UNKNOWN
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        /** Connected as the user of the token. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** The IM's user for [token]: the token names the user's IM id. */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        INSTANCE.currentUserId = token;
        INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        callback.onSuccess(token);
    }

    public void disconnect() {
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }
}
