package cn.sytavia.eyes.xmpp.smack;

import cn.sytavia.eyes.config.Constants;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.xmpp.exception.XXException;
import cn.sytavia.eyes.xmpp.service.CameraService;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.SubscribeListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.ping.PingManager;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;

import java.net.InetAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The XMPP client of CameraService, on Smack. It logs in to the server that the app login stored
 * under Constants.ImServer, talks to cameras by their device id, and hands each incoming message
 * to CameraService.newMessage with the sender's device id.
 */
public class SmackImpl {
    private static final int PING_INTERVAL_SECONDS = 30;

    private final CameraService mService;
    private XMPPTCPConnection mConnection;
    private ScheduledExecutorService mPinger;

    public SmackImpl(CameraService service) {
        mService = service;
    }

    public boolean login(String account, String password) throws XXException {
        if (isAuthenticated()) {
            return true;
        }
        logout();
        try {
            XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(SPUtil.getString(Constants.ImServer.DOMAIN))
                    .setHostAddress(InetAddress.getByName(SPUtil.getString(Constants.ImServer.IP)))
                    .setPort(SPUtil.getInt(Constants.ImServer.PORT))
                    .setUsernameAndPassword(account, password)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                    .build();
            mConnection = new XMPPTCPConnection(config);
            Roster roster = Roster.getInstanceFor(mConnection);
            // A camera that asks to see its owner is approved and asked back, so its presence is seen.
            roster.addSubscribeListener((from, request) -> SubscribeListener.SubscribeAnswer.ApproveAndAlsoRequestIfRequired);
            ChatManager.getInstanceFor(mConnection).addIncomingListener(
                    (from, message, chat) -> mService.newMessage(from.getLocalpart().toString(), message.getBody()));
            mConnection.connect();
            mConnection.login();
        } catch (Exception e) {
            throw new XXException("login failed", e);
        }
        startPing();
        return mConnection.isAuthenticated();
    }

    public boolean isAuthenticated() {
        return mConnection != null && mConnection.isAuthenticated();
    }

    /**
     * Sends the JSON command to a camera, named by its device id or its full address.
     */
    public void sendMessage(String user, String message) {
        try {
            ChatManager.getInstanceFor(mConnection).chatWith(jid(user)).send(message);
        } catch (Exception e) {
            L.e("send to " + user + " failed: " + e);
        }
    }

    public boolean logout() {
        if (mPinger != null) {
            mPinger.shutdownNow();
            mPinger = null;
        }
        if (mConnection == null || !mConnection.isConnected()) {
            return false;
        }
        mConnection.disconnect();
        return true;
    }

    public void addRosterItem(String user, String alias, String group) throws XXException {
        try {
            Roster.getInstanceFor(mConnection).createItemAndRequestSubscription(
                    jid(user), alias, group == null ? null : new String[]{group});
        } catch (Exception e) {
            throw new XXException("add roster item failed", e);
        }
    }

    /**
     * True while the camera is logged in and seen by this user.
     */
    public boolean isOnline(String name) {
        try {
            return isAuthenticated() && Roster.getInstanceFor(mConnection).getPresence(jid(name)).isAvailable();
        } catch (Exception e) {
            return false;
        }
    }

    private EntityBareJid jid(String user) throws Exception {
        return JidCreate.entityBareFrom(user.contains("@") ? user : user + "@" + mConnection.getXMPPServiceDomain());
    }

    /**
     * While CameraService.isNeedSendPing, pings the server; an unanswered ping, or a connection
     * that is gone, is reported as PONG_TIMEOUT, which starts the service's reconnect. A new login
     * first stops the previous pinger.
     */
    private void startPing() {
        mPinger = Executors.newSingleThreadScheduledExecutor();
        mPinger.scheduleWithFixedDelay(() -> {
            if (CameraService.isNeedSendPing) {
                boolean pong;
                try {
                    pong = isAuthenticated() && PingManager.getInstanceFor(mConnection).pingMyServer();
                } catch (Exception e) {
                    pong = false;
                }
                if (!pong) {
                    logout();
                    mService.postConnectionFailed(CameraService.PONG_TIMEOUT);
                }
            }
        }, PING_INTERVAL_SECONDS, PING_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }
}
