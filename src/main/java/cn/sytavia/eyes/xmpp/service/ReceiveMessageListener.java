/*
 * Listener for each message received, called with the sender and text.
 */
package cn.sytavia.eyes.xmpp.service;

public abstract interface ReceiveMessageListener {
    public void receivedMessage(String from,String message);
}
