/*
 * Callback that receives each connection state change and its failure reason.
 */
package cn.sytavia.eyes.xmpp.service;

public interface IConnectionStatusCallback {


    public void connectionStatusChanged(int connectedState, String reason);

}
