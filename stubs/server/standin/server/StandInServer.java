/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback
 * (the JDK's built-in one) that answers the calls the app makes, from the users it holds in
 * stubs/server/users.json and the versions, loading pages, notices, meetings and E-passes in
 * stubs/server/app.json, the main screens' channels, events, messages and patrol records in
 * stubs/server/screens.json, and serves the files in stubs/server/files (the update package, the
 * pictures print jobs name, what the download handlers fetch). It keeps every form it is posted,
 * multipart ones too; GET /standin/records lists them by path. Files uploaded to it are stored
 * under target/standin/uploads and served from /uploads/. It takes the usage statistics and crash
 * reports of xm.stat's FFcsStat; GET /standin/stats lists those it accepted by method. It runs the
 * push server (StandInPushServer) and takes the pushes the app sends it; GET /standin/mpush lists
 * the users bound there. The app is pointed at it through the system property cityservice.server
 * (see ServiceUrlConfig.initModel).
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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
    /** Events, cases, notices and each organisation's home menus of the city-management screens, and the day they stand at. */
    public static final File CASES = new File("stubs/server/cases.json");
    /** The files it serves under /files/. */
    public static final File FILES = new File("stubs/server/files");
    /** Channels, NanChang events and users, messages and patrol records of the main screens. */
    public static final File SCREENS = new File("stubs/server/screens.json");
    /** Where it stores the files uploaded to it, served under /uploads/. */
    public static final File UPLOADS = new File("target/standin/uploads");

    private final HttpServer server;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final JsonObject app;
    private final JsonObject screens;
    private final JsonObject cases;
    /** The forms posted to each path, oldest first. */
    private final JsonObject records = new JsonObject();
    /** The statistics records accepted for each method (addClient, addLogin, ..., addError), oldest first. */
    private final JsonObject stats = new JsonObject();
    /** The login log ids handed out and not yet logged out. */
    private final Set<String> logIds = Collections.synchronizedSet(new HashSet<String>());
    private final AtomicInteger lastLogId = new AtomicInteger();
    /** How many uploads it has stored: each goes into its own numbered folder. */
    private int uploads;
    /** How many files it has stored: each file's number is its id. */
    private int storedFiles;
    /** The tokens handed out at login, each with its user's name. */
    private final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<String, String>());
    /** The push server the MPush clients connect to. */
    private final StandInPushServer push;

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    public StandInServer(int port, File usersFile) throws IOException {
        String json = new String(Files.readAllBytes(usersFile.toPath()), StandardCharsets.UTF_8);
        for (JsonElement user : new Gson().fromJson(json, JsonArray.class)) {
            users.put(user.getAsJsonObject().get("userName").getAsString(), user.getAsJsonObject());
        }
        app = new Gson().fromJson(new String(Files.readAllBytes(APP.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        screens = new Gson().fromJson(new String(Files.readAllBytes(SCREENS.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        cases = new Gson().fromJson(new String(Files.readAllBytes(CASES.toPath()), StandardCharsets.UTF_8), JsonObject.class);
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
        Map<String, byte[]> files = new LinkedHashMap<>();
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
            // the common upload: pictures, files, sound, video and signatures sent by the bridge
            // handlers, and toScanCard's head photo
            reply(exchange, upload(files));
        // Online time: a login log id (LoginLogUtil.getLogId, LoginRecordManager), the
        // online-time heartbeat and the logout sent with it, and the base-station position upload.
        } else if (path.equals("/zhsq/api/v4/loginCommon/loginIn.json")) {
            reply(exchange, loginIn());
        } else if (path.equals("/zhsq/api/v4/loginCommon/updatloginTime.json")) {
            reply(exchange, logIds.contains(form.get("loginId")) ? result(0, "", null) : result(1, "没有该登录日志", null));
        } else if (path.equals("/zhsq/api/v4/loginCommon/loginOut.json")) {
            reply(exchange, logIds.remove(form.get("loginId")) ? result(0, "", null) : result(1, "没有该登录日志", null));
        } else if (path.equals("/zhsq/api/v4/common/uploadLocation.json")) {
            reply(exchange, result(0, "", null));
        } else if (path.equals("/port/appBizMeeting/sign.jhtml")) {
            // QRCodeSignIn: signs in to the meeting whose code was scanned
            reply(exchange, meetingSign(form));
        // E-pass (ScannerResultActivity): the pass a QR code's dataUrl names, and the
        // check its updateUrl reports (kept in the records)
        } else if (path.equals("/epass/pass.json")) {
            reply(exchange, pass(form.get("code"), false));
        } else if (path.equals("/epass/updatePass.json")) {
            reply(exchange, pass(form.get("code"), true));
        // The older version check (cn.welravia.common.actions VersionCheck and
        // GetUpdateApkUrl): XML answers by the form's method, from the versions in app.json.
        } else if (path.equals("/common/update")) {
            reply(exchange, updateXml(form).getBytes(StandardCharsets.UTF_8), "text/xml; charset=UTF-8");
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
        // The "mine" screens: the change of password (MinePwdActivity), the
        // feedback (FeedBackActivity), the portrait upload (PortraitUploadActivity,
        // NewPortraitUploadActivity: the file as the common upload takes it, then the user's photo).
        } else if (path.equals("/zhsq/api/v4/index/changePasswordor.json")) {
            reply(exchange, changePassword(form));
        } else if (path.equals("/zhsq/wap/probBack/save.json")) {
            reply(exchange, feedBack(form));
        } else if (path.equals("/zhsq/api/v4/index/fileUpload.json")) {
            reply(exchange, upload(files));
        } else if (path.equals("/zhsq/api/v4/common/changeUserInfo.json")) {
            reply(exchange, changeUserInfo(form));
        // The SongXi, city-management, YanPing and LuoFang screens, from cases.json:
        // event counts, notices, home menus, a user's pending events, the leader's case counts and lists;
        // The LuoFang home's to-do counts (the user's pending events and cases).
        } else if (path.equals("/zhsq/api/v4/yp/workcircle/initValue.json")) {
            reply(exchange, workValues(form));
        } else if (path.equals("/zhsq/wap/notice/noticeList.json")) {
            reply(exchange, notices(form));
        } else if (path.equals("/zhsq/api/v4/index/getMenu.json")) {
            // each organisation's tree in the shape its screens read; none for an organisation without one
            // and a url given from the server's root (YanPing's, whose screens open it as sent) answered absolute
            JsonElement menus = cases.getAsJsonObject("menus").get(String.valueOf(form.get("userOrgCode")));
            JsonObject body = result(0, "", null);
            body.add("data", menus == null ? new JsonArray() : absoluteMenus(menus.deepCopy().getAsJsonArray()));
            reply(exchange, body);
        } else if (path.equals("/zhsq/wap/eventDisposal/getList.json") || path.equals("/zhsq/api/v4/lf/lfindex/toDoEvent.json")) {
            reply(exchange, pendingEvents(form));
        } else if (path.equals("/zhsq/api/v4/lf/lfindex/toDoEventCase.json")) {
            reply(exchange, pendingCases(form));
        } else if (path.equals("/zhsq/api/v4/sceventYPQ/findCount4Leader.json")) {
            reply(exchange, leaderCounts(form));
        } else if (path.equals("/zhsq/api/v4/sceventYPQ/findList4ScEvent.json")) {
            reply(exchange, caseList(form));
        // Push messages: where the MPush clients find the push server, and the pushes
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
     * Stores the uploaded files, each upload in its own folder under UPLOADS. data.domain is this
     * server, data.filePaths where each file now stands under it, in the order sent, and
     * data.itemList the same as an id (the file's number among all stored) and a url each (the two
     * shapes the app's callers read).
     */
    JsonObject upload(Map<String, byte[]> files) throws IOException {
        if (files.isEmpty()) {
            return result(1, "没有上传文件", null);
        }
        File folder;
        int id;
        synchronized (this) {
            folder = new File(UPLOADS, String.valueOf(++uploads));
            id = storedFiles;
            storedFiles += files.size();
        }
        folder.mkdirs();
        JsonArray paths = new JsonArray();
        JsonArray items = new JsonArray();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            Files.write(new File(folder, file.getKey()).toPath(), file.getValue());
            paths.add("uploads/" + folder.getName() + "/" + file.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(++id));
            item.addProperty("url", "uploads/" + folder.getName() + "/" + file.getKey());
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("domain", url());
        data.add("filePaths", paths);
        data.add("itemList", items);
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

    /**
     * The older version check, by method: CheckUpdateVersion answers Status 0 and HasNewVersion
     * (a version of ClientType newer than ClientVersion); GetUpdateVersionList the versions of
     * ClientType, oldest first, each with its code as Value; GetUpdateFileList the FileUrl of the
     * package of UpdateVersion. Elements only, no text between them.
     */
    String updateXml(Map<String, String> form) {
        StringBuilder xml = new StringBuilder();
        String method = String.valueOf(form.get("method"));
        boolean newer = false;
        for (JsonElement element : app.getAsJsonArray("versions")) {
            JsonObject version = element.getAsJsonObject();
            if (!version.get("versionType").getAsString().equals(form.get("ClientType"))) {
                continue;
            }
            int code = version.get("versionCode").getAsInt();
            newer |= code > Integer.parseInt(String.valueOf(form.get("ClientVersion")));
            if (method.equals("GetUpdateVersionList")) {
                xml.append("<Version Value=\"").append(code).append("\"/>");
            } else if (method.equals("GetUpdateFileList") && String.valueOf(code).equals(form.get("UpdateVersion"))) {
                xml.append("<File FileUrl=\"").append(url()).append("files/").append(version.get("file").getAsString()).append("\"/>");
            }
        }
        if (method.equals("CheckUpdateVersion")) {
            return "<Result Status=\"0\" HasNewVersion=\"" + newer + "\"/>";
        }
        String root = method.equals("GetUpdateVersionList") ? "VersionList" : "FileList";
        return "<" + root + ">" + xml + "</" + root + ">";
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

    /**
     * The meeting sign-in that QRCodeSignIn posts: token and qrCode. result is "success" for the
     * code of a meeting it holds and the token of a signed-in user (resultDesc names the user and
     * the meeting), else "fail" with the refusal.
     */
    JsonObject meetingSign(Map<String, String> form) {
        JsonObject body = new JsonObject();
        body.addProperty("result", "fail");
        body.addProperty("resultDesc", "未找到该会议，请确认二维码");
        String user = tokens.get(String.valueOf(form.get("token")));
        for (JsonElement element : app.getAsJsonArray("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (meeting.get("qrCode").getAsString().equals(form.get("qrCode"))) {
                body.addProperty("result", user == null ? "fail" : "success");
                body.addProperty("resultDesc", user == null ? "登录已失效，请重新登录"
                        : users.get(user).get("partyName").getAsString() + "已签到：" + meeting.get("name").getAsString());
            }
        }
        return body;
    }

    /**
     * The NanChang event list (FragmentNCMain): page and rows of the events in areaCode and of the
     * time hpTimeStr (a month, yyyy-MM; all when none), in the order held; count is the number
     * that match; domain is the base the photo and image paths are read against.
     */
    JsonObject ncEvents(Map<String, String> form) {
        JsonArray matching = new JsonArray();
        for (JsonElement event : screens.getAsJsonArray("ncEvents")) {
            String area = form.get("areaCode");
            String time = form.get("hpTimeStr");
            // a city's code begins the codes of its districts, a month's its days
            if ((area == null || event.getAsJsonObject().get("areaCode").getAsString().startsWith(area))
                    && (time == null || event.getAsJsonObject().get("hpTimeStr").getAsString().startsWith(time))) {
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

    /**
     * The channels and their menus of an organisation (CenterAllActivity), their page addresses
     * made absolute; code 100 on success.
     */
    JsonObject channels(Map<String, String> form) {
        JsonObject body = new JsonObject();
        JsonElement channels = screens.getAsJsonObject("channels").get(String.valueOf(form.get("orgCode")));
        channels = channels == null ? null : channels.deepCopy();
        for (JsonElement channel : channels == null ? new JsonArray() : channels.getAsJsonArray()) {
            for (JsonElement menu : channel.getAsJsonObject().getAsJsonArray("childNodes")) {
                String page = menu.getAsJsonObject().get("accessUrl").getAsString();
                menu.getAsJsonObject().addProperty("accessUrl", page.isEmpty() ? "" : url() + page);
            }
        }
        body.addProperty("code", channels == null ? "101" : "100");
        body.addProperty("errMsg", channels == null ? "该机构没有频道" : "");
        body.add("data", channels == null ? new JsonArray() : channels);
        return body;
    }

    /** Menus whose url starts at the server's root, at every level, made absolute on this server. */
    private JsonArray absoluteMenus(JsonArray menus) {
        for (JsonElement node : menus) {
            JsonObject menu = node.getAsJsonObject().getAsJsonObject("menu");
            if (menu.has("url") && menu.get("url").getAsString().startsWith("/")) {
                menu.addProperty("url", url() + menu.get("url").getAsString().substring(1));
            }
            if (node.getAsJsonObject().has("childList")) {
                absoluteMenus(node.getAsJsonObject().getAsJsonArray("childList"));
            }
        }
        return menus;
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
        push.stop();
    }

    /**
     * An E-pass of app.json by its code: isDepartWh, createTime (createdDaysAgo days before today,
     * as "yyyy/MM/dd HH:mm:ss") and isComplete, "1" while the pass waits for its check. check marks
     * it checked ("0"), so it is used from then on. Status 1 for an unknown code.
     */
    JsonObject pass(String code, boolean check) {
        for (JsonElement element : app.getAsJsonArray("passes")) {
            JsonObject held = element.getAsJsonObject();
            if (held.get("code").getAsString().equals(code)) {
                synchronized (held) {
                    if (check) {
                        held.addProperty("isComplete", "0");
                    }
                    JsonObject data = held.deepCopy();
                    long created = System.currentTimeMillis() - held.get("createdDaysAgo").getAsLong() * 24 * 3600 * 1000;
                    data.addProperty("createTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(created)));
                    JsonObject body = result(0, "", null);
                    body.add("data", data);
                    return body;
                }
            }
        }
        return result(1, "没有该通行证", null);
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
        } else if (!passWordMD5(user).equalsIgnoreCase(String.valueOf(form.get("passWord")))) {
            data.addProperty("resultCode", 2);
        } else {
            JsonObject info = new JsonObject();
            for (String key : new String[]{"userId", "partyName", "verifyMobile", "isLeader", "idcard", "imsi", "photo"}) {
                info.add(key, user.get(key));
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, form.get("userName"));
            info.addProperty("tokenKey", token);
            info.add("orgEntityList", user.get("orgs"));
            data.addProperty("resultCode", 0);
            data.addProperty("rmmtype", true);
            data.add("userInfo", info);
        }
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** The MD5 of a user's password: the one it was last changed to, else that of users.json. */
    private static String passWordMD5(JsonObject user) {
        return user.has("passWordMD5") ? user.get("passWordMD5").getAsString() : md5(user.get("passWord").getAsString());
    }

    /**
     * The change of password that MinePwdActivity posts: userName, passWordOld and passWord (both
     * MD5). A wrong old password is refused (status 1); else the new one holds for later logins.
     */
    JsonObject changePassword(Map<String, String> form) {
        JsonObject user = users.get(form.get("userName"));
        if (user == null) {
            return result(1, "用户名不存在", null);
        }
        if (!passWordMD5(user).equalsIgnoreCase(String.valueOf(form.get("passWordOld")))) {
            return result(1, "原密码错误", null);
        }
        user.addProperty("passWordMD5", String.valueOf(form.get("passWord")).toLowerCase());
        return result(0, "密码修改成功", null);
    }

    /**
     * The feedback FeedBackActivity posts (kept in the records): userId, type and probback. Taken
     * (success) from a user it knows with some text, else refused with the reason in desc.
     */
    JsonObject feedBack(Map<String, String> form) {
        JsonObject body = new JsonObject();
        boolean known = false;
        for (JsonObject user : users.values()) {
            known |= user.get("userId").getAsString().equals(form.get("userId"));
        }
        String probback = form.get("probback");
        body.addProperty("success", known && probback != null && !probback.trim().isEmpty());
        body.addProperty("desc", !known ? "用户不存在" : body.get("success").getAsBoolean() ? "反馈已收到" : "反馈内容为空");
        return body;
    }

    /** The user's portrait (photo) saved on the user userName; data.resultCode 0. */
    JsonObject changeUserInfo(Map<String, String> form) {
        JsonObject user = users.get(form.get("userName"));
        if (user == null || form.get("photo") == null) {
            return result(1, user == null ? "用户名不存在" : "没有头像", null);
        }
        user.addProperty("photo", form.get("photo"));
        JsonObject data = new JsonObject();
        data.addProperty("resultCode", 0);
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** The events of cases.json in the organisation orgCode. */
    private List<JsonObject> orgEvents(String orgCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement event : cases.getAsJsonArray("events")) {
            if (event.getAsJsonObject().get("orgCode").getAsString().equals(orgCode)) {
                found.add(event.getAsJsonObject());
            }
        }
        return found;
    }

    /** How many of events were reported in period (a "yyyy" or "yyyy-MM" prefix) and stand in one of statuses. */
    private static int count(List<JsonObject> events, String period, String... statuses) {
        int n = 0;
        for (JsonObject event : events) {
            if (event.get("reportTime").getAsString().startsWith(period)
                    && Arrays.asList(statuses).contains(event.get("status").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * The work figures the SongXi home shows (URL_WORKCIRCLE_VALUE) for userOrgCode: eventcount,
     * the user's events still to do; for the month year-month (else the month of cases.json's
     * today) the events reported, accepted, handled and timed out in the organisation; and the
     * events accepted and handled in that year and month.
     */
    JsonObject workValues(Map<String, String> form) {
        List<JsonObject> events = orgEvents(form.get("userOrgCode"));
        String month = form.get("year") != null && form.get("month") != null
                ? form.get("year") + "-" + form.get("month") : cases.get("today").getAsString().substring(0, 7);
        String year = month.substring(0, 4);
        int todo = 0;
        for (JsonObject event : events) {
            if (event.get("status").getAsString().equals("todo") && event.get("handler").getAsString().equals(form.get("userName"))) {
                todo++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("eventcount", String.valueOf(todo));
        data.addProperty("reportDept", String.valueOf(count(events, month, "todo", "accepted", "handled", "timeout")));
        data.addProperty("acceptanceDept", String.valueOf(count(events, month, "accepted", "handled")));
        data.addProperty("handleDept", String.valueOf(count(events, month, "handled")));
        data.addProperty("timeoutDept", String.valueOf(count(events, month, "timeout")));
        data.addProperty("acceptanceYear", String.valueOf(count(events, year, "accepted", "handled")));
        data.addProperty("acceptanceMonth", String.valueOf(count(events, month, "accepted", "handled")));
        data.addProperty("handleYear", String.valueOf(count(events, year, "handled")));
        data.addProperty("handleMonth", String.valueOf(count(events, month, "handled")));
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /**
     * The newest pageSize notices (all when none), each under the names both its readers use:
     * noticeId, noticeTitle, noticeContent, createdt (epoch milliseconds) and infoOpenId, title,
     * overView, pubDate.
     */
    JsonObject notices(Map<String, String> form) throws IOException {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement notice : cases.getAsJsonArray("notices")) {
            all.add(notice.getAsJsonObject());
        }
        all.sort((a, b) -> b.get("createdt").getAsString().compareTo(a.get("createdt").getAsString()));
        int size = form.get("pageSize") == null ? all.size() : Math.min(all.size(), Integer.parseInt(form.get("pageSize")));
        JsonArray items = new JsonArray();
        for (JsonObject notice : all.subList(0, size)) {
            JsonObject item = notice.deepCopy();
            try {
                item.addProperty("createdt", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(notice.get("createdt").getAsString()).getTime());
            } catch (java.text.ParseException e) {
                throw new IOException(e);
            }
            item.add("infoOpenId", notice.get("noticeId"));
            item.add("title", notice.get("noticeTitle"));
            item.add("overView", notice.get("noticeContent"));
            item.add("pubDate", notice.get("createdt"));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalSize", String.valueOf(all.size()));
        data.add("itemList", items);
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** The events userName still has to do in userOrgCode: data.total and data.rows (also the LuoFang home's count). */
    JsonObject pendingEvents(Map<String, String> form) {
        JsonArray rows = new JsonArray();
        for (JsonObject event : orgEvents(form.get("userOrgCode"))) {
            if (event.get("status").getAsString().equals("todo") && event.get("handler").getAsString().equals(form.get("userName"))) {
                JsonObject row = event.deepCopy();
                row.add("happenTimeStr", event.get("reportTime"));
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(rows.size()));
        data.add("rows", rows);
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** How many cases userName still has to do in userOrgCode: data.total. */
    JsonObject pendingCases(Map<String, String> form) {
        int todo = 0;
        for (JsonElement element : cases.getAsJsonArray("cases")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("orgCode").getAsString().equals(form.get("userOrgCode")) && item.get("status").getAsString().equals("todo")
                    && item.get("handler").getAsString().equals(form.get("userName"))) {
                todo++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(todo));
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** The leader's case figures in userOrgCode: all cases, simple (type 1), general (type 2), still to do. */
    JsonObject leaderCounts(Map<String, String> form) {
        int all = 0;
        int easy = 0;
        int normal = 0;
        int todo = 0;
        for (JsonElement element : cases.getAsJsonArray("cases")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("orgCode").getAsString().equals(form.get("userOrgCode"))) {
                all++;
                easy += item.get("caseType").getAsString().equals("1") ? 1 : 0;
                normal += item.get("caseType").getAsString().equals("2") ? 1 : 0;
                todo += item.get("status").getAsString().equals("todo") ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total4CreateJ", String.valueOf(all));
        data.addProperty("total4CaseTyeEasyJ", String.valueOf(easy));
        data.addProperty("total4CaseTyeNormalJ", String.valueOf(normal));
        data.addProperty("total4TodoJ", String.valueOf(todo));
        JsonObject body = result(0, "", null);
        body.add("data", data);
        return body;
    }

    /** The cases of caseType in userOrgCode, each with its detail page: data.totalSize and data.itemList. */
    JsonObject caseList(Map<String, String> form) {
        JsonArray items = new JsonArray();
        for (JsonElement element : cases.getAsJsonArray("cases")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("orgCode").getAsString().equals(form.get("userOrgCode"))
                    && item.get("caseType").getAsString().equals(form.get("caseType"))) {
                JsonObject row = item.deepCopy();
                row.addProperty("detailUrl", url() + "zhsq/wap/case/detail.jhtml?caseNumCode=" + item.get("caseNumCode").getAsString());
                items.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalSize", String.valueOf(items.size()));
        data.add("itemList", items);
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        List<String[]> pairs = new ArrayList<>();
        byte[] data = out.toByteArray();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(data, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
            while (start >= 0 && start + delimiter.length + 2 <= data.length && data[start + delimiter.length - 2] != '-') {
                int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int end = indexOf(data, delimiter, headersEnd);
                if (headersEnd < 0 || end < 0) {
                    break;
                }
                String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(data, headersEnd + 4, end);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName == null) {
                    pairs.add(new String[]{name, new String(content, StandardCharsets.UTF_8)});
                } else {
                    fileName = new File(fileName).getName();
                    files.put(fileName, content);
                    pairs.add(new String[]{name, fileName});
                }
                start = end + 2;
            }
            return pairs;
        }
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + new String(data, StandardCharsets.UTF_8)).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                pairs.add(new String[]{decode(pair.substring(0, eq)), decode(pair.substring(eq + 1))});
            }
        }
        return pairs;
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
