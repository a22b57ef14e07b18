// Stand-in for the RongCloud IM's Conversation (io.rong.*, not served).
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * Only two types here; RongCloud's ConversationType also has others, such as GROUP and
         * CHATROOM.
         */
        PRIVATE, SYSTEM
    }

    private final ConversationType conversationType;
    private final String targetId;
    private long sentTime;
    private int unreadMessageCount;
    private String draft;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }
}
