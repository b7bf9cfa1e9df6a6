package ifly.imperialroma.messageBroadcast.annoncer;

/**
 * One announcement: its type and its text (JSON for JSON messages).
 */
public class Message {
    MessageType messegeType;
    String message;

    public Message(MessageType messegeType, String message) {
        this.messegeType = messegeType;
        this.message = message;
    }

    public MessageType getMessegeType() {
        return messegeType;
    }

    public String getMessage() {
        return message;
    }
}
