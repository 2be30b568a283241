/*
 * Stand-in for the app's own HTTP server, which can't be had: a small server on this machine with
 * the endpoints the app calls, JSON bodies as Retrofit sends them and replies in the shapes the app's
 * beans read (code 0 for success, another code with msg for a refusal). It keeps its own state:
 * accounts (each with an XMPP login it creates on the XMPP server), the verification codes it issues
 * (it "sends" one by printing it), node trees with bound cameras, alarm messages with pictures it
 * serves, role rights of sub-accounts. seed.json beside it seeds that state.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.StanzaError;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.parts.Localpart;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    /** Settings: where this server listens and the XMPP server whose address the login reply gives. */
    public static final int PORT = Integer.getInteger("stub.port", 8080);
    public static final String IM_HOST = System.getProperty("stub.im.host", "127.0.0.1");
    public static final int IM_PORT = Integer.getInteger("stub.im.port", 5222);
    public static final String IM_DOMAIN = System.getProperty("stub.im.domain", "localhost");
    private static final Path HOME = Paths.get(System.getProperty("stub.home", "stubs/server"));

    static class Account {
        String mobile, password, clientInfoId, imPassword, clientRoleId, parentClientInfoId, loginUUID;
        int isEnable = 1, isSonAccount;
    }

    static class Node {
        String nodeId, parentId, nodeName;
        List<Map<String, String>> devices = new ArrayList<>();
    }

    static class Message {
        String owner, deviceId, deviceAlias, nodeName, time, picture;
        int daysAgo, warnType;
    }

    static class Seed {
        List<Account> accounts;
        Map<String, List<Node>> nodes;
        List<Message> messages;
        Map<String, List<String>> roleRights;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, List<Node>> nodes = new ConcurrentHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, List<String>> roleRights = new HashMap<>();
    private HttpServer http;
    private int nextId = 1000;

    public static void main(String[] args) throws IOException {
        new AppServer().start();
    }

    public synchronized AppServer start() throws IOException {
        try (Reader in = Files.newBufferedReader(HOME.resolve("seed.json"))) {
            Seed seed = gson.fromJson(in, Seed.class);
            for (Account account : seed.accounts) {
                accounts.put(account.mobile, account);
                createXmppLogin(account.mobile, account.imPassword);
            }
            nodes.putAll(seed.nodes);
            messages.addAll(seed.messages);
            roleRights.putAll(seed.roleRights);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("app server stand-in on http://127.0.0.1:" + PORT + "/");
        return this;
    }

    /** Stops listening, as a server that has gone away. */
    public synchronized void stop() {
        http.stop(0);
    }

    /** The code last issued to this mobile for this type, as the SMS would show it. */
    public String issuedCode(String mobile, String type) {
        return codes.get(mobile + "/" + type);
    }

    /** The push device token the account's phone sent with its last login. */
    public String deviceToken(String mobile) {
        return accounts.get(mobile).loginUUID;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object reply;
        try {
            if (path.startsWith("/pictures/")) {
                servePicture(exchange, path.substring("/pictures/".length()));
                return;
            }
            Map<String, String> req;
            try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                req = gson.fromJson(in, new TypeToken<Map<String, String>>() { }.getType());
            }
            if (req == null) {
                req = new HashMap<>();
            }
            synchronized (this) {
                reply = route(path, req);
            }
        } catch (RuntimeException e) {
            reply = fail(500, "服务器错误：" + e.getMessage());
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> req) {
        switch (path) {
            case "/rts-api/ws/api/reqCmd":
                switch (req.getOrDefault("cmd", "")) {
                    case "1": return login(req);
                    case "11": return deviceList(req);
                    case "39": return messageList(req);
                    default: return fail(1, "未知命令");
                }
            case "/api/sendMessage.htdy": return sendCode(req);
            case "/api/registerClientAccount.htdy": return register(req);
            case "/api/updatePassword.htdy": return updatePassword(req);
            case "/api/updateWarnMsgStatus.htdy": return switchWarn(req);
            case "/api/getClientRoleRightList.htdy": return roleRightList(req);
            case "/api/addUserNode.htdy": return addNode(req);
            case "/api/deleteUserNode.htdy": return deleteNode(req);
            case "/api/bindIpcToNodes.htdy": return bindCamera(req);
            case "/api/deleteNodeIpc.htdy": return unbindCamera(req);
            default: return null;
        }
    }

    private Map<String, Object> ok(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", msg);
        return reply;
    }

    private Map<String, Object> fail(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private Map<String, Object> sendCode(Map<String, String> req) {
        String mobile = req.get("mobile"), type = req.get("type");
        boolean known = accounts.containsKey(mobile);
        if ("register".equals(type) && known) {
            return fail(2, "该手机号已注册");
        }
        if ("login".equals(type) && !known) {
            return fail(3, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "/" + type, code);
        System.out.println("SMS to " + mobile + ": verification code " + code + " (" + type + ")");
        return ok("验证码已发送");
    }

    /** A code is good once: checking it uses it up. */
    private boolean checkCode(String mobile, String type, String code) {
        return code != null && codes.remove(mobile + "/" + type, code);
    }

    private Map<String, Object> register(Map<String, String> req) {
        String mobile = req.get("mobile");
        if (accounts.containsKey(mobile)) {
            return fail(2, "该手机号已注册");
        }
        if (!checkCode(mobile, "register", req.get("checkCode"))) {
            return fail(4, "验证码错误");
        }
        Account account = new Account();
        account.mobile = mobile;
        account.password = req.get("password");
        account.clientInfoId = "c" + (nextId++);
        account.imPassword = Long.toHexString(random.nextLong());
        String xmppError = createXmppLogin(mobile, account.imPassword);
        if (xmppError != null) {
            return fail(5, "即时通讯账号创建失败：" + xmppError);
        }
        accounts.put(mobile, account);
        Map<String, Object> reply = ok("注册成功");
        reply.putAll(accountFields(account));
        return reply;
    }

    private Map<String, Object> accountFields(Account account) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("mobile", account.mobile);
        fields.put("clientInfoId", account.clientInfoId);
        fields.put("password", account.password);
        fields.put("im_server_ip", IM_HOST);
        fields.put("im_server_port", IM_PORT);
        fields.put("im_domain", IM_DOMAIN);
        fields.put("imPassword", account.imPassword);
        fields.put("isEnable", account.isEnable);
        fields.put("isSonAccount", account.isSonAccount);
        fields.put("clientRoleId", account.clientRoleId);
        return fields;
    }

    private Map<String, Object> login(Map<String, String> req) {
        Account account = accounts.get(req.get("mobile"));
        if (account == null || !account.password.equals(req.get("password"))) {
            return fail(6, "用户名或密码错误");
        }
        account.loginUUID = req.get("loginUUID");
        Map<String, Object> reply = ok("登录成功");
        reply.put("result", accountFields(account));
        return reply;
    }

    private Map<String, Object> updatePassword(Map<String, String> req) {
        Account account = accounts.get(req.get("mobile"));
        if (account == null) {
            return fail(3, "该手机号未注册");
        }
        if (!checkCode(account.mobile, "login", req.get("checkCode"))) {
            return fail(4, "验证码错误");
        }
        account.password = req.get("newPassword");
        return ok("密码修改成功");
    }

    private Account byClientId(String clientInfoId) {
        for (Account account : accounts.values()) {
            if (account.clientInfoId.equals(clientInfoId)) {
                return account;
            }
        }
        return null;
    }

    private Map<String, Object> switchWarn(Map<String, String> req) {
        Account account = byClientId(req.get("clientInfoId"));
        if (account == null) {
            return fail(7, "用户不存在");
        }
        account.isEnable = "1".equals(req.get("warnStatus")) ? 1 : 0;
        return ok("设置成功");
    }

    private Map<String, Object> roleRightList(Map<String, String> req) {
        List<Map<String, Object>> rights = new ArrayList<>();
        for (String resource : roleRights.getOrDefault(req.get("clientRoleId"), new ArrayList<>())) {
            Map<String, Object> right = new LinkedHashMap<>();
            right.put("clientResourceId", resource);
            right.put("clientRoleId", req.get("clientRoleId"));
            right.put("resourceType", 0);
            rights.add(right);
        }
        Map<String, Object> reply = ok(null);
        reply.put("result", rights);
        return reply;
    }

    /** The owner of the tree an account sees: a sub-account sees its parent's. */
    private String treeOwner(String clientInfoId) {
        Account account = byClientId(clientInfoId);
        return account != null && account.parentClientInfoId != null ? account.parentClientInfoId : clientInfoId;
    }

    private Map<String, Object> deviceList(Map<String, String> req) {
        String owner = treeOwner(req.get("clientInfoId"));
        Map<String, Object> reply = ok(null);
        reply.put("cmd", 11);
        reply.put("result", subtree(owner, "0"));
        return reply;
    }

    private List<Map<String, Object>> subtree(String owner, String parentId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Node node : nodes.getOrDefault(owner, new ArrayList<>())) {
            if (!parentId.equals(node.parentId)) {
                continue;
            }
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Map<String, String> device : node.devices) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("clientInfoId", owner);
                d.put("nodeId", node.nodeId);
                d.put("deviceId", device.get("deviceId"));
                d.put("alias", device.get("alias"));
                d.put("clientType", 3);
                devices.add(d);
            }
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("clientInfoId", owner);
            n.put("nodeId", node.nodeId);
            n.put("parentId", node.parentId);
            n.put("nodeName", node.nodeName);
            n.put("childDevices", devices);
            n.put("childNodes", subtree(owner, node.nodeId));
            result.add(n);
        }
        return result;
    }

    private Node findNode(String nodeId) {
        for (List<Node> tree : nodes.values()) {
            for (Node node : tree) {
                if (node.nodeId.equals(nodeId)) {
                    return node;
                }
            }
        }
        return null;
    }

    private Map<String, Object> addNode(Map<String, String> req) {
        String owner = req.get("clientInfoId");
        if (byClientId(owner) == null || req.get("nodeName") == null) {
            return fail(7, "用户不存在");
        }
        String parentId = req.getOrDefault("parentId", "0");
        if (!"0".equals(parentId) && findNode(parentId) == null) {
            return fail(8, "节点不存在");
        }
        Node node = new Node();
        node.nodeId = "n" + (nextId++);
        node.parentId = parentId;
        node.nodeName = req.get("nodeName");
        nodes.computeIfAbsent(owner, k -> new ArrayList<>()).add(node);
        return ok("添加成功");
    }

    private Map<String, Object> deleteNode(Map<String, String> req) {
        Node node = findNode(req.get("nodeId"));
        if (node == null) {
            return fail(8, "节点不存在");
        }
        for (List<Node> tree : nodes.values()) {
            removeWithChildren(tree, node);
        }
        return ok("删除成功");
    }

    private void removeWithChildren(List<Node> tree, Node node) {
        if (tree.remove(node)) {
            for (Node child : new ArrayList<>(tree)) {
                if (node.nodeId.equals(child.parentId)) {
                    removeWithChildren(tree, child);
                }
            }
        }
    }

    private Map<String, Object> bindCamera(Map<String, String> req) {
        Node node = findNode(req.get("nodeId"));
        String deviceId = req.get("deviceId");
        if (node == null) {
            return fail(8, "节点不存在");
        }
        for (Map<String, String> device : node.devices) {
            if (device.get("deviceId").equals(deviceId)) {
                return fail(9, "该摄像机已绑定");
            }
        }
        Map<String, String> device = new HashMap<>();
        device.put("deviceId", deviceId);
        node.devices.add(device);
        return ok("绑定成功");
    }

    private Map<String, Object> unbindCamera(Map<String, String> req) {
        Node node = findNode(req.get("nodeId"));
        if (node == null || !node.devices.removeIf(d -> d.get("deviceId").equals(req.get("deviceId")))) {
            return fail(10, "摄像机未绑定");
        }
        return ok("删除成功");
    }

    /** One page (pn from 1; 0 reads as 1) of a day's alarm messages of the account's tree. */
    private Map<String, Object> messageList(Map<String, String> req) {
        String owner = treeOwner(req.get("clientInfoId"));
        String day = req.get("day");
        int pageSize = Math.max(1, Integer.parseInt(req.getOrDefault("pageSize", "20")));
        int pn = Math.max(1, Integer.parseInt(req.getOrDefault("pn", "1")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Message message : messages) {
            String date = LocalDate.now().minusDays(message.daysAgo).toString();
            if (message.owner.equals(owner) && date.equals(day)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("deviceId", message.deviceId);
                row.put("warnMsgId", "w" + messages.indexOf(message));
                row.put("isRead", false);
                row.put("createTime", date + " " + message.time);
                row.put("warnType", message.warnType);
                row.put("imgUrl", "http://127.0.0.1:" + PORT + "/pictures/" + message.picture);
                row.put("deviceAlias", message.deviceAlias);
                row.put("fileId", "f" + messages.indexOf(message));
                row.put("nodeName", message.nodeName);
                rows.add(row);
            }
        }
        int from = Math.min(rows.size(), (pn - 1) * pageSize);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("rows", rows.subList(from, Math.min(rows.size(), from + pageSize)));
        Map<String, Object> reply = ok(null);
        reply.put("result", result);
        return reply;
    }

    private void servePicture(HttpExchange exchange, String name) throws IOException {
        Path file = HOME.resolve("pictures").resolve(name).normalize();
        if (!file.startsWith(HOME.resolve("pictures")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Creates the XMPP login by in-band registration; one that exists already is kept. Returns null
     * on success, else what went wrong.
     */
    public static String createXmppLogin(String user, String password) {
        XMPPTCPConnection connection = null;
        try {
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(IM_DOMAIN)
                    .setHostAddress(InetAddress.getByName(IM_HOST))
                    .setPort(IM_PORT)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                    .build());
            connection.connect();
            AccountManager manager = AccountManager.getInstance(connection);
            manager.sensitiveOperationOverInsecureConnection(true);
            manager.createAccount(Localpart.from(user), password);
            return null;
        } catch (XMPPException.XMPPErrorException e) {
            if (e.getStanzaError().getCondition() == StanzaError.Condition.conflict) {
                return null;
            }
            return e.getMessage();
        } catch (Exception e) {
            System.out.println("XMPP login for " + user + " not created: " + e);
            return String.valueOf(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
