/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback
 * (the JDK's built-in one) that answers the calls the app makes, from the users it holds in
 * stubs/server/users.json. The app is pointed at it through the system property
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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    /** The users file beside this server's source. */
    public static final File USERS = new File("stubs/server/users.json");

    private final HttpServer server;
    private final Map<String, JsonObject> users = new HashMap<>();

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    public StandInServer(int port, File usersFile) throws IOException {
        String json = new String(Files.readAllBytes(usersFile.toPath()), StandardCharsets.UTF_8);
        for (JsonElement user : new Gson().fromJson(json, JsonArray.class)) {
            users.put(user.getAsJsonObject().get("userName").getAsString(), user.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/zhsq/v4/index/login.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, login(readForm(exchange)));
            }
        });
        server.start();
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
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("desc", "");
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
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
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
