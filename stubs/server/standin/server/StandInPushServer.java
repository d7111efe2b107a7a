/*
 * Stand-in for the MPush push server, which can't be had here: a TCP server on loopback for the
 * MPush client stand-in (stubs/java/com/mpush), one JSON object a line each way. It answers a
 * device's handshake with the heartbeat it wants, binds and unbinds the device's user, answers
 * heartbeats, and hands each push to the device bound to its user. StandInServer runs it, tells
 * the clients where it is and takes the pushes the app sends.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInPushServer {

    /** The heartbeat, in ms, it asks of the clients. */
    static final int HEARTBEAT = 180000;

    private final ServerSocket serverSocket;
    /** The connection each bound user is reached on. */
    private final Map<String, PrintWriter> bound = new ConcurrentHashMap<>();
    private final AtomicInteger lastMessageId = new AtomicInteger();

    public StandInPushServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        start(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        final Socket socket = serverSocket.accept();
                        start(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        });
                    }
                } catch (IOException e) {
                    // stopped
                }
            }
        });
    }

    private static void start(Runnable runnable) {
        Thread thread = new Thread(runnable, "standin-push");
        thread.setDaemon(true);
        thread.start();
    }

    /** Where the clients connect: "host:port". */
    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** The users bound now. */
    public List<String> bound() {
        return new ArrayList<>(bound.keySet());
    }

    /** Hands content to each user of userIds (comma-separated) that is bound; the number reached. */
    public int push(String userIds, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("cmd", "push");
        JsonObject envelope = new JsonObject();
        try {
            envelope.add("content", new JsonParser().parse(content));
        } catch (JsonParseException e) {
            envelope.addProperty("content", content);
        }
        message.addProperty("content", envelope.toString());
        int reached = 0;
        for (String userId : String.valueOf(userIds).split(",")) {
            PrintWriter out = bound.get(userId.trim());
            if (out != null) {
                message.addProperty("messageId", lastMessageId.incrementAndGet());
                send(out, message);
                reached++;
            }
        }
        return reached;
    }

    private void serve(Socket socket) {
        String userId = null;
        PrintWriter out = null;
        try {
            out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                JsonObject message = new JsonParser().parse(line).getAsJsonObject();
                String cmd = message.get("cmd").getAsString();
                JsonObject answer = new JsonObject();
                answer.addProperty("cmd", cmd);
                if (cmd.equals("handshake")) {
                    answer.addProperty("heartbeat", HEARTBEAT);
                } else if (cmd.equals("bind")) {
                    JsonElement user = message.get("userId");
                    if (user == null || user.getAsString().isEmpty()) {
                        answer.addProperty("success", false);
                        answer.addProperty("msg", "没有用户");
                    } else {
                        if (userId != null) {
                            bound.remove(userId, out);
                        }
                        userId = user.getAsString();
                        bound.put(userId, out);
                        answer.addProperty("success", true);
                    }
                } else if (cmd.equals("unbind")) {
                    answer.addProperty("success", userId != null && bound.remove(userId, out));
                    userId = null;
                }
                send(out, answer);
            }
        } catch (IOException | RuntimeException e) {
            // the device went away
        } finally {
            if (userId != null) {
                bound.remove(userId, out);
            }
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static void send(PrintWriter out, JsonObject message) {
        synchronized (out) {
            out.println(message.toString());
        }
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
