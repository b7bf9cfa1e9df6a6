/*
 * Marks whether a message goes out as tellraw JSON or as colour-coded chat text.
 */
package ifly.imperialroma.messageBroadcast.annoncer;

public enum MessageType {
    JSON,TEXT
}
