/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback
 * (the JDK's built-in one) that answers the calls the app makes, from the users it holds in
 * stubs/server/users.json and the versions, loading pages and notices in stubs/server/app.json,
 * and serves the files in stubs/server/files (the update package, the pictures print jobs name).
 * It keeps every form it is posted, multipart ones too; GET /standin/records lists them by path;
 * files sent to the file upload are served under /uploads/. It takes the usage statistics and
 * crash reports of xm.stat's FFcsStat; GET /standin/stats lists those it accepted by method. It
 * runs the push server (StandInPushServer) and takes the pushes the app sends it; GET
 * /standin/mpush lists the users bound there. The app is pointed at it through the system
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    /** The statistics records accepted for each method (addClient, addLogin, ..., addError), oldest first. */
    private final JsonObject stats = new JsonObject();
    /** The files sent to the file upload, by the name they are served under in /uploads/. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The login log ids handed out and not yet logged out. */
    private final Set<String> logIds = Collections.synchronizedSet(new HashSet<String>());
    private final AtomicInteger lastLogId = new AtomicInteger();
    /** The push server the MPush clients connect to. */
    private final StandInPushServer push;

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
        push = new StandInPushServer();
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
            // the update package, and the pictures a print job names (BitmapInterceptor downloads them)
            String type = file.getName().endsWith(".png") ? "image/png" : "application/vnd.android.package-archive";
            reply(exchange, Files.readAllBytes(file.toPath()), type);
            return;
        }
        if (path.startsWith("/uploads/")) {
            byte[] upload;
            synchronized (uploads) {
                upload = uploads.get(path.substring("/uploads/".length()));
            }
            if (upload != null) {
                reply(exchange, upload, "application/octet-stream");
                return;
            }
        }
        if (path.equals("/standin/records")) {
            synchronized (records) {
                reply(exchange, records);
            }
            return;
        }
        if (path.equals("/standin/mpush")) {
            JsonObject bound = new JsonObject();
            bound.add("bound", new Gson().toJsonTree(push.bound()));
            reply(exchange, bound);
            return;
        }
        if (path.equals("/standin/stats")) {
            synchronized (stats) {
                reply(exchange, stats);
            }
            return;
        }
        Map<String, byte[]> files = new HashMap<>();
        List<String[]> pairs = readPairs(exchange, files);
        Map<String, String> form = new HashMap<>();
        JsonObject record = new JsonObject();
        for (String[] pair : pairs) {
            form.put(pair[0], pair[1]);
            // a name sent more than once is kept as a list
            JsonElement before = record.get(pair[0]);
            if (before == null) {
                record.addProperty(pair[0], pair[1]);
            } else {
                JsonArray values = before.isJsonArray() ? before.getAsJsonArray() : new JsonArray();
                if (!before.isJsonArray()) {
                    values.add(before);
                    record.add(pair[0], values);
                }
                values.add(pair[1]);
            }
        }
        synchronized (records) {
            if (!records.has(path)) {
                records.add(path, new JsonArray());
            }
            records.getAsJsonArray(path).add(record);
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
        } else if (path.equals("/zhsq/v4/common/uploadLocationOfMultiple.json")) {
            // the route points that GpsService (locationJson) and GpsInfoService (longitude,
            // dimension and locateTime lists) upload: kept in the records
            reply(exchange, result(0, "", null));
        } else if (path.startsWith("/wxIndex/getTZGGInfo/")) {
            JsonObject notice = new JsonObject();
            notice.addProperty("listUrl", app.get("noticeListUrl").getAsString());
            reply(exchange, notice);
        } else if (path.equals("/app/api/todo.json") || path.equals("/app/api/addError.json")) {
            // usage statistics and crash reports (FFcsStat)
            reply(exchange, stat(path, form));
        } else if (path.endsWith("/ctid/v1/certification.jhtml")) {
            // faceDiscern and newFaceDiscern: the identity check of a live photo
            reply(exchange, certify(form));
        } else if (path.endsWith("/api/v4/common/newFileUpload.json")) {
            // toScanCard: the head photo read from the ID card, uploaded where the page asks
            reply(exchange, upload(files));
        // Issue 9, online time: a login log id (LoginLogUtil.getLogId, LoginRecordManager), the
        // online-time heartbeat and the logout sent with it, and the base-station position upload.
        } else if (path.equals("/zhsq/api/v4/loginCommon/loginIn.json")) {
            reply(exchange, loginIn());
        } else if (path.equals("/zhsq/api/v4/loginCommon/updatloginTime.json")) {
            reply(exchange, logIds.contains(form.get("loginId")) ? result(0, "", null) : result(1, "没有该登录日志", null));
        } else if (path.equals("/zhsq/api/v4/loginCommon/loginOut.json")) {
            reply(exchange, logIds.remove(form.get("loginId")) ? result(0, "", null) : result(1, "没有该登录日志", null));
        } else if (path.equals("/zhsq/api/v4/common/uploadLocation.json")) {
            reply(exchange, result(0, "", null));
        // Issue 15, push messages: where the MPush clients find the push server, and the pushes
        // the app sends (MPush.sendPush: userId, the users comma-separated, and content), handed
        // to the users bound there; status 1 when none of them is
        } else if (path.equals("/mpush/allot")) {
            reply(exchange, push.address().getBytes(StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
        } else if (path.equals("/mpush/push")) {
            reply(exchange, push.push(form.get("userId"), String.valueOf(form.get("content"))) > 0
                    ? result(0, "", null) : result(1, "用户不在线", null));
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
     * A statistics record FFcsStat posts: to todo.json a form whose param is the Base64 of the JSON
     * {method, data}, to addError.json the error's fields as the form. Kept under its method
     * ("addError" for errors) when its appKey is the app's (app.json statAppKey), else status 1.
     */
    JsonObject stat(String path, Map<String, String> form) {
        String method = "addError";
        JsonObject data = new Gson().toJsonTree(form).getAsJsonObject();
        if (path.equals("/app/api/todo.json")) {
            String json = new String(Base64.getDecoder().decode(form.get("param")), StandardCharsets.UTF_8);
            JsonObject sent = new Gson().fromJson(json, JsonObject.class);
            method = sent.get("method").getAsString();
            data = sent.getAsJsonObject("data");
        }
        if (!data.has("appKey") || !data.get("appKey").getAsString().equals(app.get("statAppKey").getAsString())) {
            return result(1, "appKey无效", null);
        }
        synchronized (stats) {
            if (!stats.has(method)) {
                stats.add(method, new JsonArray());
            }
            stats.getAsJsonArray(method).add(data);
        }
        return result(0, "", null);
    }

    /**
     * The identity check that the face bridges post: name, idNo and the live photo (livePhoto).
     * Passes (status 0) when a photo came and a user holds that ID number under that name, else
     * fails (status 1).
     */
    JsonObject certify(Map<String, String> form) {
        if (form.get("livePhoto") == null) {
            return result(1, "未收到现场照片", null);
        }
        for (JsonObject user : users.values()) {
            if (user.get("idcard").getAsString().equalsIgnoreCase(String.valueOf(form.get("idNo")))
                    && user.get("partyName").getAsString().equals(form.get("name"))) {
                return result(0, "认证通过", null);
            }
        }
        return result(1, "姓名与身份证号码不符", null);
    }

    /**
     * The common file upload: keeps each file sent and answers data.domain (this server) and
     * data.itemList, an id and a url (under domain) for each.
     */
    JsonObject upload(Map<String, byte[]> files) {
        JsonArray items = new JsonArray();
        synchronized (uploads) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                String id = String.valueOf(uploads.size() + 1);
                uploads.put(id + "_" + file.getKey(), file.getValue());
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("url", "uploads/" + id + "_" + file.getKey());
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("domain", url());
        data.add("itemList", items);
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** A new login log id: data.resultCode 0 and data.logId, kept until its logout. */
    private JsonObject loginIn() {
        JsonObject data = new JsonObject();
        int logId = lastLogId.incrementAndGet();
        logIds.add(String.valueOf(logId));
        data.addProperty("resultCode", 0);
        data.addProperty("logId", logId);
        JsonObject body = result(0, "", null);
        body.add("data", data);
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
        push.stop();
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

    /**
     * The name-value pairs of the query and of the posted form, url-encoded or multipart, in order;
     * a file part stands in the form under its field name as its file name, and its bytes go into
     * files under the file name.
     */
    private static List<String[]> readPairs(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            body.write(buffer, 0, len);
        }
        List<String[]> pairs = new ArrayList<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : body.toString("ISO-8859-1").split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !name.find()) {
                    continue;
                }
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes("ISO-8859-1");
                Matcher file = Pattern.compile("; filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                if (file.find()) {
                    files.put(file.group(1), content);
                    pairs.add(new String[]{name.group(1), file.group(1)});
                } else {
                    pairs.add(new String[]{name.group(1), new String(content, StandardCharsets.UTF_8)});
                }
            }
            return pairs;
        }
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                pairs.add(new String[]{decode(pair.substring(0, eq)), decode(pair.substring(eq + 1))});
            }
        }
        return pairs;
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
