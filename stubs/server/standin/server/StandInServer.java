/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback
 * (the JDK's built-in one) that answers the calls the app makes, from the users it holds in
 * stubs/server/users.json and the versions, loading pages, notices and meetings in
 * stubs/server/app.json, and serves the files in stubs/server/files. It keeps every form it is
 * posted; GET /standin/records lists them by path. The app is pointed at it through the system
 * property cityservice.server (see ServiceUrlConfig.initModel).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    /** The users file beside this server's source. */
    public static final File USERS = new File("stubs/server/users.json");
    /** Versions, loading pages and notices, beside the users file. */
    public static final File APP = new File("stubs/server/app.json");
    /** The files it serves under /files/. */
    public static final File FILES = new File("stubs/server/files");

    private final HttpServer server;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final JsonObject app;
    /** The forms posted to each path, oldest first. */
    private final JsonObject records = new JsonObject();

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    public StandInServer(int port, File usersFile) throws IOException {
        String json = new String(Files.readAllBytes(usersFile.toPath()), StandardCharsets.UTF_8);
        for (JsonElement user : new Gson().fromJson(json, JsonArray.class)) {
            users.put(user.getAsJsonObject().get("userName").getAsString(), user.getAsJsonObject());
        }
        app = new Gson().fromJson(new String(Files.readAllBytes(APP.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } catch (RuntimeException e) {
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /** Answers one request by its path ("//" read as "/"), after keeping the form it posts. */
    private void answer(HttpExchange exchange) throws IOException {
        // the scheme-specific part, since a path that starts with "//" parses as a host
        String path = decode(exchange.getRequestURI().getRawSchemeSpecificPart().split("\\?")[0]).replaceAll("/+", "/");
        if (path.startsWith("/files/")) {
            File file = new File(FILES, path.substring("/files/".length()));
            if (!file.isFile() || !file.getParentFile().equals(FILES)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            reply(exchange, Files.readAllBytes(file.toPath()), "application/vnd.android.package-archive");
            return;
        }
        if (path.equals("/standin/records")) {
            synchronized (records) {
                reply(exchange, records);
            }
            return;
        }
        Map<String, String> form = readForm(exchange);
        synchronized (records) {
            if (!records.has(path)) {
                records.add(path, new JsonArray());
            }
            records.getAsJsonArray(path).add(new Gson().toJsonTree(form));
        }
        if (path.equals("/zhsq/v4/index/login.json")) {
            reply(exchange, login(form));
        } else if (path.equals("/zhsq/v4/index/getVersion.json")) {
            reply(exchange, version(form));
        } else if (path.equals("/login/updateChannelId.jhtml")) {
            reply(exchange, result(0, "", null));
        } else if (path.equals("/gbp/gbp/startPage/noFilter/getPath.jhtml")) {
            JsonElement page = app.getAsJsonObject("loadingPages").get(String.valueOf(form.get("orgCode")));
            reply(exchange, page == null ? result(1, "该机构没有加载页", null) : result(0, "", url() + page.getAsString()));
        } else if (path.startsWith("/wxIndex/getTZGGInfo/")) {
            JsonObject notice = new JsonObject();
            notice.addProperty("listUrl", app.get("noticeListUrl").getAsString());
            reply(exchange, notice);
        } else if (path.equals("/port/appBizMeeting/sign.jhtml")) {
            // QRCodeSignIn: signs in to the meeting whose code was scanned
            reply(exchange, meetingSign(form));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    /**
     * The version check that VersionCheck posts: appVer (the version code) and versionType (the
     * version name before its last "_"). data.resultCode is 2 for a type it has no version of, 1
     * when appVer is the newest, else 0 with appInfo, the newest version of that type.
     */
    JsonObject version(Map<String, String> form) {
        JsonObject data = new JsonObject();
        data.addProperty("resultCode", 2);
        for (JsonElement element : app.getAsJsonArray("versions")) {
            JsonObject version = element.getAsJsonObject();
            if (version.get("versionType").getAsString().equals(form.get("versionType"))) {
                if (Integer.parseInt(String.valueOf(form.get("appVer"))) >= version.get("versionCode").getAsInt()) {
                    data.addProperty("resultCode", 1);
                } else {
                    JsonObject appInfo = version.deepCopy();
                    appInfo.addProperty("publishUrl", url() + "files/" + version.get("file").getAsString());
                    appInfo.addProperty("fileSize", new File(FILES, version.get("file").getAsString()).length() / 1024 + "");
                    data.addProperty("resultCode", 0);
                    data.add("appInfo", appInfo);
                }
            }
        }
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /**
     * The meeting sign-in that QRCodeSignIn posts: token and qrCode. result is "success" for the
     * code of a meeting it holds (resultDesc names the meeting), else "fail" with the refusal.
     */
    JsonObject meetingSign(Map<String, String> form) {
        JsonObject body = new JsonObject();
        body.addProperty("result", "fail");
        body.addProperty("resultDesc", "未找到该会议，请确认二维码");
        for (JsonElement element : app.getAsJsonArray("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (meeting.get("qrCode").getAsString().equals(form.get("qrCode"))) {
                body.addProperty("result", "success");
                body.addProperty("resultDesc", "已签到：" + meeting.get("name").getAsString());
            }
        }
        return body;
    }

    /** The usual answer: status (0 for success), desc, and data when there is one. */
    private static JsonObject result(int status, String desc, String data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("desc", desc);
        if (data != null) {
            body.addProperty("data", data);
        }
        return body;
    }

    /** The base URL to hand the app, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The login that DoLogin posts: userName and the MD5 of the password. data.resultCode is 0
     * with the user and its organisations, 1 for an unknown user, 2 for a wrong password.
     */
    JsonObject login(Map<String, String> form) {
        JsonObject data = new JsonObject();
        JsonObject user = users.get(form.get("userName"));
        if (user == null) {
            data.addProperty("resultCode", 1);
        } else if (!md5(user.get("passWord").getAsString()).equalsIgnoreCase(String.valueOf(form.get("passWord")))) {
            data.addProperty("resultCode", 2);
        } else {
            JsonObject info = new JsonObject();
            for (String key : new String[]{"userId", "partyName", "verifyMobile", "isLeader", "idcard", "imsi", "photo"}) {
                info.add(key, user.get(key));
            }
            info.addProperty("tokenKey", UUID.randomUUID().toString());
            info.add("orgEntityList", user.get("orgs"));
            data.addProperty("resultCode", 0);
            data.addProperty("rmmtype", true);
            data.add("userInfo", info);
        }
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            body.write(buffer, 0, len);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        reply(exchange, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static void reply(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs on its own: java ... standin.server.StandInServer [port] */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, USERS);
        System.out.println("stand-in server at " + server.url());
    }
}
