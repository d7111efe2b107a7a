/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback
 * (the JDK's built-in one) that answers the calls the app makes, from the users it holds in
 * stubs/server/users.json and the versions, loading pages and notices in stubs/server/app.json,
 * the main screens' channels, events, messages and patrol records in stubs/server/screens.json,
 * and serves the files in stubs/server/files. It keeps every form it is posted; GET
 * /standin/records lists them by path. The app is pointed at it through the system property
 * cityservice.server (see ServiceUrlConfig.initModel).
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    /** The users file beside this server's source. */
    public static final File USERS = new File("stubs/server/users.json");
    /** Versions, loading pages and notices, beside the users file. */
    public static final File APP = new File("stubs/server/app.json");
    /** Channels, NanChang events and users, messages and patrol records of the main screens. */
    public static final File SCREENS = new File("stubs/server/screens.json");
    /** The files it serves under /files/. */
    public static final File FILES = new File("stubs/server/files");

    private final HttpServer server;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final JsonObject app;
    private final JsonObject screens;
    /** The forms posted to each path, oldest first. */
    private final JsonObject records = new JsonObject();

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    public StandInServer(int port, File usersFile) throws IOException {
        String json = new String(Files.readAllBytes(usersFile.toPath()), StandardCharsets.UTF_8);
        for (JsonElement user : new Gson().fromJson(json, JsonArray.class)) {
            users.put(user.getAsJsonObject().get("userName").getAsString(), user.getAsJsonObject());
        }
        app = new Gson().fromJson(new String(Files.readAllBytes(APP.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        screens = new Gson().fromJson(new String(Files.readAllBytes(SCREENS.toPath()), StandardCharsets.UTF_8), JsonObject.class);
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
        List<String[]> pairs = readPairs(exchange);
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
        // the main screens: NanChang events and user, all apps, message center, grid patrol
        } else if (path.equals("/wechat-web/nc/app/publicEvent/listData.mhtml")) {
            reply(exchange, ncEvents(form));
        } else if (path.equals("/wechat-web/nc/app/user/public/getUserByToken")) {
            reply(exchange, ncUser(form));
        } else if (path.equals("/wechat-web/channel/getChannels.mhtml")) {
            reply(exchange, channels(form));
        } else if (path.equals("/zhsq/api/v4/messageout/findSysMsg.json")) {
            reply(exchange, page(messages(), Integer.parseInt(form.get("pageNum")), Integer.parseInt(form.get("pageSize"))));
        } else if (path.equals("/zhsq/api/v4/messageout/readMessage.json")) {
            reply(exchange, readMessage(form.get("msgId")));
        } else if (path.equals("/zhsq/api/v4/nc/inspectionNC/index.json")) {
            reply(exchange, patrol(form.get("userName")));
        } else if (path.equals("/zhsq/api/v4/nc/inspectionNC/saveTime.json")) {
            reply(exchange, checkIn(form));
        } else if (path.equals("/zhsq/api/v4/nc/inspectionNC/showResult.json")) {
            reply(exchange, patrolRecords(form));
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
     * The NanChang event list (FragmentNCMain): page and rows of the events in areaCode (all
     * when none), in the order held; count is the number that match; domain is the base the
     * photo and image paths are read against.
     */
    JsonObject ncEvents(Map<String, String> form) {
        JsonArray matching = new JsonArray();
        for (JsonElement event : screens.getAsJsonArray("ncEvents")) {
            String area = form.get("areaCode");
            // a city's code begins the codes of its districts
            if (area == null || event.getAsJsonObject().get("areaCode").getAsString().startsWith(area)) {
                matching.add(event);
            }
        }
        int page = Integer.parseInt(form.get("page"));
        int rows = Integer.parseInt(form.get("rows"));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * rows; i < matching.size() && i < page * rows; i++) {
            shown.add(matching.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("domain", url().substring(0, url().length() - 1));
        body.addProperty("count", matching.size());
        body.add("rows", shown);
        return body;
    }

    /** The NanChang user of a token, as its JSON text in "user"; none for an unknown token. */
    JsonObject ncUser(Map<String, String> form) {
        JsonObject body = new JsonObject();
        body.addProperty("domain", url().substring(0, url().length() - 1));
        for (JsonElement user : screens.getAsJsonArray("ncUsers")) {
            if (user.getAsJsonObject().get("token").getAsString().equals(form.get("token"))) {
                body.addProperty("user", user.toString());
            }
        }
        return body;
    }

    /** The channels and their menus of an organisation (CenterAllActivity); code 100 on success. */
    JsonObject channels(Map<String, String> form) {
        JsonObject body = new JsonObject();
        JsonElement channels = screens.getAsJsonObject("channels").get(String.valueOf(form.get("orgCode")));
        body.addProperty("code", channels == null ? "101" : "100");
        body.addProperty("errMsg", channels == null ? "该机构没有频道" : "");
        body.add("data", channels == null ? new JsonArray() : channels);
        return body;
    }

    /** The message center's messages, their page links made absolute. */
    private JsonArray messages() {
        JsonArray messages = new JsonArray();
        for (JsonElement held : screens.getAsJsonArray("messages")) {
            JsonObject message = held.getAsJsonObject().deepCopy();
            String link = message.get("viewLink").getAsString();
            message.addProperty("viewLink", link.isEmpty() ? "" : url() + link);
            messages.add(message);
        }
        return messages;
    }

    /** A message read (the form is kept in the records); status 1 for an unknown id. */
    JsonObject readMessage(String msgId) {
        for (JsonElement message : screens.getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("msgId").getAsString().equals(msgId)) {
                return result(0, "", null);
            }
        }
        return result(1, "没有这条消息", null);
    }

    /**
     * The patrol state of a user (NcInspectionActivity): checkType 2 while a patrol is open
     * (started, not ended), else 1; lastTime is the user's latest patrol.
     */
    JsonObject patrol(String userName) {
        JsonArray held = patrols(userName);
        JsonObject data = new JsonObject();
        JsonObject last = held.size() == 0 ? null : held.get(held.size() - 1).getAsJsonObject();
        data.addProperty("checkType", last != null && last.get("endTime").getAsString().isEmpty() ? "2" : "1");
        if (last != null) {
            data.add("lastTime", last);
        }
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** Starts (option 0) or ends (option 1, the open patrol's birId) a patrol now, then answers its state. */
    JsonObject checkIn(Map<String, String> form) {
        JsonArray held = patrols(form.get("userName"));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        synchronized (held) {
            if ("0".equals(form.get("option"))) {
                JsonObject patrol = new JsonObject();
                patrol.addProperty("birId", "B" + UUID.randomUUID());
                patrol.addProperty("startTime", now);
                patrol.addProperty("endTime", "");
                patrol.addProperty("content", "");
                held.add(patrol);
            } else {
                JsonObject open = null;
                for (JsonElement patrol : held) {
                    if (patrol.getAsJsonObject().get("birId").getAsString().equals(form.get("birId"))) {
                        open = patrol.getAsJsonObject();
                    }
                }
                if (open == null || !open.get("endTime").getAsString().isEmpty()) {
                    return result(1, "没有进行中的巡查", null);
                }
                open.addProperty("endTime", now);
            }
        }
        return patrol(form.get("userName"));
    }

    /** A user's patrols, newest first, by pageNum (from 1) and pageSize (NcInsLispectionActivity). */
    JsonObject patrolRecords(Map<String, String> form) {
        JsonArray items = new JsonArray();
        JsonArray held = patrols(form.get("userName"));
        for (int i = held.size() - 1; i >= 0; i--) {
            JsonObject patrol = held.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("startTimeStr", patrol.get("startTime"));
            item.add("endTimeStr", patrol.get("endTime"));
            item.add("content", patrol.get("content"));
            items.add(item);
        }
        return page(items, Integer.parseInt(form.get("pageNum")) - 1, Integer.parseInt(form.get("pageSize")));
    }

    private JsonArray patrols(String userName) {
        JsonObject all = screens.getAsJsonObject("inspections");
        synchronized (all) {
            if (!all.has(String.valueOf(userName))) {
                all.add(String.valueOf(userName), new JsonArray());
            }
            return all.getAsJsonArray(String.valueOf(userName));
        }
    }

    /** One page (index from 0) of a list: data.totalSize and data.itemList. */
    private static JsonObject page(JsonArray all, int index, int size) {
        JsonArray items = new JsonArray();
        for (int i = index * size; i < all.size() && i < (index + 1) * size; i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalSize", all.size());
        data.add("itemList", items);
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

    /** The name-value pairs of the query and of a form body, in order. */
    private static List<String[]> readPairs(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            body.write(buffer, 0, len);
        }
        List<String[]> pairs = new ArrayList<>();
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
