/*
 * Declares MessageUtils as a public class with no members.
 */
package ifly.imperialroma.messageBroadcast.utils;

public class MessageUtils {
}
