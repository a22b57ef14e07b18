// Stand-in for the RongCloud IM client (io.rong.*, not served): an in-memory IM holding each user's
// conversations and messages. Connecting with a token makes that token's user the connected one.
// A message sent while connected is stored in the sender's and the receiver's conversations;
// while not connected its send fails and the sender keeps it as failed. History pages are answered later on the main thread, as the
// IM's own thread would. deliver is the IM server's side: it hands the connected user a message of
// another one and stores it.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private MessageExpansionListener expansionListener;
    private int nextMessageId = 1;
    /** user id -> target id -> conversation, with its messages oldest first */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final Map<Conversation, List<Message>> messages = new HashMap<>();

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

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** [left] messages are still to come. */
        boolean onReceived(Message message, int left);
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keys, Message message);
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

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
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

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        expansionListener = listener;
    }

    private synchronized Conversation conversation(String userId, Conversation.ConversationType type, String targetId) {
        Map<String, Conversation> own = conversations.computeIfAbsent(userId, k -> new HashMap<>());
        Conversation conversation = own.get(targetId);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            own.put(targetId, conversation);
            messages.put(conversation, new ArrayList<>());
        }
        return conversation;
    }

    private synchronized void store(String ownerId, String targetId, Message message) {
        Conversation conversation = conversation(ownerId, message.getConversationType(), targetId);
        messages.get(conversation).add(message);
        conversation.setSentTime(message.getSentTime());
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    /**
     * Sends [message] from the connected user to its target: SENT with an id and stored on both
     * sides when connected, FAILED and kept on the sender's side otherwise.
     */
    public void sendMessage(Message message, ResultCallback<Message> callback) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        synchronized (this) {
            message.setMessageId(nextMessageId++);
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (currentUserId != null) store(currentUserId, message.getTargetId(), message);
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENT);
        if (message.getContent() instanceof ImageMessage && ((ImageMessage) message.getContent()).getRemoteUri() == null) {
            // uploaded: the IM serves the picture from its own store
            ImageMessage image = (ImageMessage) message.getContent();
            image.setRemoteUri(android.net.Uri.parse("rong://image/" + message.getMessageId()));
        }
        store(currentUserId, message.getTargetId(), message);
        Message copy = Message.obtain(currentUserId, message.getConversationType(), message.getContent());
        copy.setMessageId(message.getMessageId());
        copy.setSenderUserId(currentUserId);
        copy.setSentTime(message.getSentTime());
        copy.setSentStatus(Message.SentStatus.SENT);
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        copy.setExtra(message.getExtra());
        store(message.getTargetId(), currentUserId, copy);
        callback.onSuccess(message);
    }

    /** The IM server delivers [message], which its sender sent to the connected user. */
    public void deliver(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        synchronized (this) {
            message.setMessageId(nextMessageId++);
        }
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        message.setSentStatus(Message.SentStatus.SENT);
        store(currentUserId, message.getTargetId(), message);
        if (receiveListener != null) {
            receiveListener.onReceived(message, 0);
        }
    }

    public synchronized void getConversation(Conversation.ConversationType type, String targetId,
                                             ResultCallback<Conversation> callback) {
        callback.onSuccess(conversation(currentUserId, type, targetId));
    }

    /**
     * Up to [count] messages of the conversation older than the message [oldestMessageId] (-1 for
     * the newest), oldest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> page;
        synchronized (this) {
            List<Message> all = messages.get(conversation(currentUserId, type, targetId));
            int end = all.size();
            if (oldestMessageId != -1) {
                end = 0;
                while (end < all.size() && all.get(end).getMessageId() != oldestMessageId) end++;
            }
            page = new ArrayList<>(all.subList(Math.max(0, end - count), end));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(page));
    }

    public synchronized int getUnreadCount(Conversation.ConversationType type, String targetId) {
        return conversation(currentUserId, type, targetId).getUnreadMessageCount();
    }

    /** Unread messages of all the connected user's conversations. */
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Conversation c : conversations.getOrDefault(currentUserId, new HashMap<>()).values()) {
            total += c.getUnreadMessageCount();
        }
        return total;
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        conversation(currentUserId, type, targetId).setUnreadMessageCount(0);
    }

    public synchronized void deleteMessages(int[] messageIds) {
        for (List<Message> list : messages.values()) {
            list.removeIf(m -> {
                for (int id : messageIds) if (m.getMessageId() == id) return true;
                return false;
            });
        }
    }

    /** Stores [extra] on the connected user's copy of the message [messageId]. */
    public synchronized void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        for (Conversation c : conversations.getOrDefault(currentUserId, new HashMap<>()).values()) {
            for (Message m : messages.get(c)) {
                if (m.getMessageId() == messageId) {
                    m.setExtra(extra);
                    callback.onSuccess(true);
                    return;
                }
            }
        }
        callback.onError(ErrorCode.UNKNOWN);
    }

    public synchronized String getTextMessageDraft(Conversation.ConversationType type, String targetId) {
        return conversation(currentUserId, type, targetId).getDraft();
    }

    public synchronized void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String draft) {
        conversation(currentUserId, type, targetId).setDraft(draft);
    }
}
