/*
 * Stand-in for the meeting engine, the native library (amProtocolJni_2.2) whose methods
 * ActiveMeeting7Activity declares native, and for the meeting server behind it; neither can be had
 * here. It is a Robolectric shadow of those native methods (registered for the tests in
 * robolectric.properties; the activity's own shadow still plays Android's part), answering as the
 * server would from what it holds: the users of stubs/server/users.json and the rooms of
 * stubs/server/meeting.json. It takes the login of a user it knows with the right password and
 * refuses any other with CNTS_LoginFailed (code 1, wrong user or password), lists the rooms the
 * user may join, joins one (login status, room name, one CNTS_UserLogin for each attendee), gives
 * the details of the own user when asked, keeps the chat lines sent to a room and hands them to
 * whoever joins it later, and takes the user out of the room at logout. It answers through
 * callbackStatus with the engine's status codes, at once, on the caller's thread. The video, sound
 * and whiteboard calls do nothing.
 */
package standin.meeting;

import com.gallelor.android.ActiveMeeting7.ActiveMeeting7Activity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(ActiveMeeting7Activity.class)
public class MeetingEngine extends ShadowActivity {

    /** The status codes the engine sends. */
    static final int CNTS_LOGIN_FAILED = 1;
    static final int CNTS_LOGIN_INIT = 2;
    static final int CNTS_USER_LOGIN = 3;
    static final int CNTS_HTML_TEXT = 11;
    static final int CNTS_ROOM_LIST = 12;
    static final int CNTS_ROOM_NAME = 16;
    /** The login failure for an unknown user or a wrong password. */
    static final int LOGIN_WRONG_USER = 1;

    /** User status bits: logged in to the server and to a room. */
    static final int ST_LOGIN = 3;
    static final int USER_TYPE_ATTENDEE = 2;
    static final int USER_EX_TYPE_ANDROID = 53;

    static final File USERS = new File("stubs/server/users.json");
    static final File ROOMS = new File("stubs/server/meeting.json");

    /** A room as the server holds it. */
    public static final class Room {
        public final int id;
        public final String name;
        final String password;
        final int type;
        final int bandwidth;
        final List<String> members = new ArrayList<>();
        /** The user names in the room now. */
        public final List<String> present = new ArrayList<>();
        /** The chat lines sent to the room, as sent. */
        public final List<byte[]> chat = new ArrayList<>();

        Room(JsonObject json) {
            id = json.get("roomId").getAsInt();
            name = json.get("roomName").getAsString();
            String pass = json.get("roomPass").getAsString();
            password = pass.isEmpty() ? null : pass;
            type = json.get("roomType").getAsInt();
            bandwidth = json.get("maxBandwidth").getAsInt();
            for (JsonElement member : json.getAsJsonArray("members")) {
                members.add(member.getAsString());
            }
            for (JsonElement user : json.getAsJsonArray("present")) {
                present.add(user.getAsString());
            }
        }
    }

    private static Map<String, JsonObject> users;
    private static Map<Integer, Room> rooms;
    /** The connected user, the room joined, and whether the client asked for UTF-8 text. */
    private static JsonObject user;
    private static Room room;
    private static boolean utf8;

    /** Back to what its files hold, with no one connected (a test's start). */
    public static void reset() {
        users = null;
        rooms = null;
        user = null;
        room = null;
    }

    /** The room the server holds under this id. */
    public static Room room(int id) {
        load();
        return rooms.get(id);
    }

    private static void load() {
        if (users != null) {
            return;
        }
        try {
            users = new HashMap<>();
            for (JsonElement u : new Gson().fromJson(read(USERS), JsonArray.class)) {
                users.put(u.getAsJsonObject().get("userName").getAsString(), u.getAsJsonObject());
            }
            rooms = new LinkedHashMap<>();
            for (JsonElement r : new Gson().fromJson(read(ROOMS), JsonObject.class).getAsJsonArray("rooms")) {
                Room one = new Room(r.getAsJsonObject());
                rooms.put(one.id, one);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Connects with the login parameters ("&srvip=..&username=..&password=..&roomid=.."), sent in
     * GBK unless they ask for UTF-8 (serverutf8=1); a room id other than 0 asks for that room.
     */
    @Implementation
    protected static void nativeConnectServer(byte[] params, int port, int proxyType) {
        load();
        Map<String, String> p = new HashMap<>();
        String text = new String(params, Charset.forName("GBK"));
        utf8 = text.contains("&serverutf8=1");
        if (utf8) {
            text = new String(params, StandardCharsets.UTF_8);
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(pair.substring(0, eq).toLowerCase(), pair.substring(eq + 1));
            }
        }
        JsonObject u = users.get(p.get("username"));
        if (u == null || !u.get("passWord").getAsString().equals(p.get("password"))) {
            status(CNTS_LOGIN_FAILED, le(LOGIN_WRONG_USER));
            return;
        }
        user = u;
        String roomId = p.get("roomid");
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        int count = 0;
        for (Room r : rooms.values()) {
            if (r.members.contains(name(u)) && (roomId == null || roomId.equals("0") || roomId.equals(String.valueOf(r.id)))) {
                count++;
                write(list, le(r.id), le(1), le(r.present.size()), le(r.members.size()),
                        text(r.name), text(r.password == null ? "" : r.password));
            }
        }
        status(CNTS_ROOM_LIST, join(le(count), list.toByteArray()));
    }

    /** Joins a room of the list; 0 when joined, else 1 (not a room for this user) or 2 (wrong room password). */
    @Implementation
    protected static int nativeLoginRoom(int roomId, byte[] password, int length) {
        load();
        Room r = rooms.get(roomId);
        if (user == null || r == null || !r.members.contains(name(user))) {
            return 1;
        }
        if (r.password != null && (password == null || !r.password.equals(new String(password, 0, length)))) {
            return 2;
        }
        room = r;
        if (!r.present.contains(name(user))) {
            r.present.add(name(user));
        }
        status(CNTS_LOGIN_INIT, join(le(id(user)), le(r.type), le(r.bandwidth)));
        status(CNTS_ROOM_NAME, text(r.name));
        for (String attendee : r.present) {
            JsonObject u = users.get(attendee);
            // the own user comes without its details, which the client then asks for
            status(CNTS_USER_LOGIN, userLogin(u, u != user));
        }
        for (byte[] line : r.chat) {
            status(CNTS_HTML_TEXT, line);
        }
        return 0;
    }

    @Implementation
    protected static void nativeAskUserDetails(int userId) {
        if (user != null && room != null && userId == id(user)) {
            status(CNTS_USER_LOGIN, userLogin(user, true));
        }
    }

    @Implementation
    protected void nativeChatText(byte[] data, int length) {
        if (room != null) {
            byte[] line = new byte[length];
            System.arraycopy(data, 0, line, 0, length);
            room.chat.add(line);
        }
    }

    @Implementation
    protected static void nativeLogoutServer() {
        if (room != null) {
            room.present.remove(name(user));
        }
        room = null;
        user = null;
    }

    @Implementation
    protected void nativeDisconnectServer() {
        nativeLogoutServer();
    }

    /** A user as CNTS_UserLogin carries it: id, status, video status, captures, type, device type, name, details flag. */
    private static byte[] userLogin(JsonObject u, boolean details) {
        return join(le(id(u)), le(ST_LOGIN), le(0), le(0), le(USER_TYPE_ATTENDEE), le(USER_EX_TYPE_ANDROID),
                text(u.get("partyName").getAsString()), le(details ? 1 : 0));
    }

    private static String name(JsonObject u) {
        return u.get("userName").getAsString();
    }

    private static int id(JsonObject u) {
        return u.get("userId").getAsInt();
    }

    private static void status(int code, byte[] data) {
        ActiveMeeting7Activity.callbackStatus(data, data.length, code);
    }

    private static byte[] le(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** A string as the server sends it: its length, then its bytes in the client's charset. */
    private static byte[] text(String s) {
        byte[] bytes = s.getBytes(utf8 ? StandardCharsets.UTF_8 : Charset.forName("GBK"));
        return join(le(bytes.length), bytes);
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, parts);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, byte[]... parts) {
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
    }
}
