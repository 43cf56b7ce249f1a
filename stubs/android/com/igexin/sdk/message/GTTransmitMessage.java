// Stand-in for the Getui push SDK (com.igexin.sdk.message), which no registry serves.
// A pass-through message: task id, message id and payload bytes, with the getters the app calls.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    /** The payload bytes, or null when the message carried none. */
    public byte[] getPayload() {
        return payload;
    }
}
