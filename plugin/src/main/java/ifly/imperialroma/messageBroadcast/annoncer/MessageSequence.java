/*
 * Selects how an announcer picks each message: at random, or cycling in list order.
 */
package ifly.imperialroma.messageBroadcast.annoncer;

public enum MessageSequence {
    RANDOM,
    CONSISTANLY
}
