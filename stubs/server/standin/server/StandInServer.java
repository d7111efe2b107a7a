/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback
 * (the JDK's built-in one) that answers the calls the app makes, from the users it holds in
 * stubs/server/users.json and the versions, loading pages and notices in stubs/server/app.json,
 * and serves the files in stubs/server/files. It keeps every form it is posted; GET
 * /standin/records lists them by path. Files uploaded to it are stored under target/standin/uploads
 * and served from /uploads/. The app is pointed at it through the system property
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
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** The users file beside this server's source. */
    public static final File USERS = new File("stubs/server/users.json");
    /** Versions, loading pages and notices, beside the users file. */
    public static final File APP = new File("stubs/server/app.json");
    /** The files it serves under /files/. */
    public static final File FILES = new File("stubs/server/files");
    /** Where it stores the files uploaded to it, served under /uploads/. */
    public static final File UPLOADS = new File("target/standin/uploads");

    private final HttpServer server;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final JsonObject app;
    /** The forms posted to each path, oldest first. */
    private final JsonObject records = new JsonObject();
    /** How many uploads it has stored: each goes into its own numbered folder. */
    private int uploads;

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
        if (path.startsWith("/files/") || path.startsWith("/uploads/")) {
            File folder = path.startsWith("/files/") ? FILES : UPLOADS;
            File file = new File(folder, path.substring(path.indexOf('/', 1) + 1));
            if (!file.isFile() || !file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
            reply(exchange, Files.readAllBytes(file.toPath()), type == null ? "application/octet-stream" : type);
            return;
        }
        if (path.equals("/standin/records")) {
            synchronized (records) {
                reply(exchange, records);
            }
            return;
        }
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        readForm(exchange, form, files);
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
        } else if (path.equals("/zhsq/api/v4/common/newFileUpload.json")) {
            // uploads: pictures, files, sound, video and signatures sent by the bridge handlers
            reply(exchange, upload(files));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    /**
     * Stores the uploaded files, each upload in its own folder under UPLOADS. data.domain is this
     * server and data.filePaths where each file now stands under it, in the order sent.
     */
    JsonObject upload(Map<String, byte[]> files) throws IOException {
        if (files.isEmpty()) {
            return result(1, "没有上传文件", null);
        }
        File folder;
        synchronized (this) {
            folder = new File(UPLOADS, String.valueOf(++uploads));
        }
        folder.mkdirs();
        JsonArray paths = new JsonArray();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            Files.write(new File(folder, file.getKey()).toPath(), file.getValue());
            paths.add("uploads/" + folder.getName() + "/" + file.getKey());
        }
        JsonObject data = new JsonObject();
        data.addProperty("domain", url());
        data.add("filePaths", paths);
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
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

    /**
     * Reads the form a request posts: url-encoded fields, or the parts of a multipart/form-data
     * body, whose files go into files by their names (without folders) and are named in the form
     * under their field.
     */
    private static void readForm(HttpExchange exchange, Map<String, String> form, Map<String, byte[]> files) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        byte[] body = out.toByteArray();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
            while (start >= 0 && start + delimiter.length + 2 <= body.length && body[start + delimiter.length - 2] != '-') {
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int end = indexOf(body, delimiter, headersEnd);
                if (headersEnd < 0 || end < 0) {
                    break;
                }
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName == null) {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    fileName = new File(fileName).getName();
                    files.put(fileName, content);
                    form.put(name, form.containsKey(name) ? form.get(name) + "," + fileName : fileName);
                }
                start = end + 2;
            }
            return;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    /** The value of a part header's attribute (name="..."), or null. */
    private static String attribute(String headers, String name) {
        Matcher value = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return value.find() ? value.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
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
