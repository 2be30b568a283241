/*
 * Stand-in for a network camera (a device, not rebuilt): it logs in to the XMPP server under its
 * device id (registering itself if needed), makes itself seen by its users, and answers the JSON
 * commands the app sends from its own state. It streams no video; the URLs it gives name its
 * streams. It records every day from 08:00 to 20:00, and can raise a cmd 82 alarm. When the server
 * goes away it logs in again every 2 seconds until the server is back.
 */
package stub.camera;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;

import java.net.InetAddress;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.AppServer;

public class Camera {
    private final String deviceId;
    private final String[] viewers;
    private final Gson gson = new Gson();
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private XMPPTCPConnection connection;
    private int width = 640, height = 360;
    private boolean audioOn = true, protect, replayPaused;
    private double replaySpeed = 1;

    /**
     * @param viewers the mobiles of the users that may watch it: its owner and sub-accounts
     */
    public Camera(String deviceId, String... viewers) {
        this.deviceId = deviceId;
        this.viewers = viewers;
    }

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            String[] parts = arg.split(":");
            new Camera(parts[0], parts[1].split(",")).start();
            System.out.println("camera stand-in " + parts[0] + " online for " + parts[1]);
        }
        Thread.currentThread().join();
    }

    public Camera start() throws Exception {
        String password = "pw-" + deviceId;
        String error = AppServer.createXmppLogin(deviceId, password);
        if (error != null) {
            throw new IllegalStateException(error);
        }
        connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(AppServer.IM_DOMAIN)
                .setHostAddress(InetAddress.getByName(AppServer.IM_HOST))
                .setPort(AppServer.IM_PORT)
                .setUsernameAndPassword(deviceId, password)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .build());
        Roster roster = Roster.getInstanceFor(connection);
        roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
        ChatManager.getInstanceFor(connection).addIncomingListener((from, message, chat) -> answer(from, message.getBody()));
        connection.connect();
        connection.login();
        ReconnectionManager.getInstanceFor(connection).setFixedDelay(2);
        ReconnectionManager.getInstanceFor(connection).enableAutomaticReconnection();
        for (String viewer : viewers) {
            EntityBareJid jid = jid(viewer);
            if (!roster.isSubscribedToMyPresence(jid)) {
                roster.createItemAndRequestSubscription(jid, viewer, null);
            }
        }
        return this;
    }

    public void stop() {
        connection.disconnect();
    }

    /** The commands it has received, oldest first. */
    public List<JsonObject> received() {
        return received;
    }

    /** Raises an alarm: a cmd 82 message to each viewer. */
    public void sendAlarm() throws Exception {
        JsonObject alarm = new JsonObject();
        alarm.addProperty("cmd", 82);
        alarm.addProperty("dev_id", deviceId);
        alarm.addProperty("alarm_type", 1);
        alarm.addProperty("channel_id", 0);
        alarm.addProperty("time", System.currentTimeMillis());
        for (String viewer : viewers) {
            send(jid(viewer), alarm);
        }
    }

    private EntityBareJid jid(String user) throws Exception {
        return JidCreate.entityBareFrom(user + "@" + AppServer.IM_DOMAIN);
    }

    private void send(EntityBareJid to, JsonObject reply) throws Exception {
        ChatManager.getInstanceFor(connection).chatWith(to).send(gson.toJson(reply));
    }

    private synchronized void answer(EntityBareJid from, String body) {
        JsonObject command = gson.fromJson(body, JsonObject.class);
        received.add(command);
        int cmd = command.get("cmd").getAsInt();
        JsonObject reply = new JsonObject();
        reply.addProperty("cmd", cmd);
        reply.addProperty("err_num", 0);
        switch (cmd) {
            case 40:
                reply.addProperty("play_url", "rtmp://127.0.0.1/live/" + deviceId);
                break;
            case 14:
                reply.addProperty("rstn_list", "1280*720&640*360&320*180");
                break;
            case 12:
                reply.addProperty("width", width);
                reply.addProperty("height", height);
                break;
            case 5:
                reply.addProperty("dev_model", "IPC-S1");
                reply.addProperty("dev_version", "2.1.0");
                reply.addProperty("dev_type", 0);
                reply.addProperty("consl_interface", 1);
                break;
            case 50:
                long start = command.get("start_time").getAsLong(), end = command.get("end_time").getAsLong();
                reply.addProperty("replay_url", recorded(start, end) ? "rtmp://127.0.0.1/replay/" + deviceId + "/" + start + "-" + end : "");
                break;
            default:
                changeState(cmd, command);
                System.out.println("camera " + deviceId + " did " + body + "; " + width + "x" + height + ", audio " + audioOn + ", protect " + protect
                        + ", replay paused " + replayPaused + " at speed " + replaySpeed);
                return;
        }
        try {
            send(from, reply);
        } catch (Exception e) {
            System.out.println("camera " + deviceId + " could not answer: " + e);
        }
    }

    /** Commands with no answer; 25 drives the pan-tilt, zoom, focus and aperture motors. */
    private void changeState(int cmd, JsonObject command) {
        switch (cmd) {
            case 13:
                width = command.get("width").getAsInt();
                height = command.get("height").getAsInt();
                break;
            case 26:
                audioOn = command.get("status").getAsInt() == 1;
                break;
            case 60:
                protect = command.get("status").getAsInt() == 1;
                break;
            case 52:
            case 55:
                replayPaused = cmd == 52;
                break;
            case 53:
                replaySpeed = command.get("speed").getAsDouble();
                break;
            default:
                break;
        }
    }

    /** It records each day from 08:00 to 20:00, so a period inside one such span is on its card. */
    private static boolean recorded(long startSeconds, long endSeconds) {
        LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochSecond(startSeconds), ZoneId.systemDefault());
        LocalDateTime end = LocalDateTime.ofInstant(Instant.ofEpochSecond(endSeconds), ZoneId.systemDefault());
        LocalDateTime from = start.toLocalDate().atTime(8, 0), to = start.toLocalDate().atTime(20, 0);
        return start.isBefore(end) && !start.isBefore(from) && !end.isAfter(to);
    }
}
