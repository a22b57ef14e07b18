// Stand-in for the RongCloud IM client (io.rong.*, not served): an in-memory IM. Connecting with a
// token makes that token's user the connected one; deliver is its server's side, handing a message
// of another user to the receive listener.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private static OnReceiveMessageListener receiveListener;

    public interface OnReceiveMessageListener {
        /** [left] messages are still to come. */
        boolean onReceived(Message message, int left);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** The IM server delivers [message], sent to the connected user by another one. */
    public void deliver(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && receiveListener != null) {
            receiveListener.onReceived(message, 0);
        }
    }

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
