/*
 * Stand-in for the MPush client library (see com.mpush.api.Client): asks the allot server (an
 * HTTP URL answering "host:port") where the push server is, keeps one TCP connection to it and
 * speaks one JSON object a line, each with its "cmd": handshake (answered with the heartbeat),
 * bind and unbind (answered with success), heartbeat, and push (messageId and content, from the
 * server). Each answer and push goes to the ClientListener, on the client's thread.
 */
package com.mpush.client;

import com.mpush.api.Client;
import com.mpush.api.ClientListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public final class MPushClient implements Client {

    private final String allotServer;
    private final String deviceId;
    private final ClientListener listener;
    private volatile String userId;
    private volatile Socket socket;
    private volatile PrintWriter out;
    private volatile boolean running;
    private volatile boolean handshakeOk;
    private volatile boolean destroyed;

    /** userId: the user to bind at the handshake, or null. */
    public MPushClient(String allotServer, String deviceId, String userId, ClientListener listener) {
        this.allotServer = allotServer;
        this.deviceId = deviceId;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public synchronized void start() {
        if (running || destroyed) {
            return;
        }
        running = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }, "mpush-client");
        thread.setDaemon(true);
        thread.start();
    }

    private void connect() {
        boolean connected = false;
        try {
            String[] address = allot().split(":");
            socket = new Socket(address[0], Integer.parseInt(address[1]));
            out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
            connected = true;
            listener.onConnected(this);
            send(new JSONObject().put("cmd", "handshake").put("deviceId", deviceId));
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject message = new JSONObject(line);
                String cmd = message.getString("cmd");
                if ("handshake".equals(cmd)) {
                    handshakeOk = true;
                    listener.onHandshakeOk(this, message.getInt("heartbeat"));
                    if (userId != null) {
                        bindUser(userId);
                    }
                } else if ("bind".equals(cmd)) {
                    listener.onBind(message.getBoolean("success"), message.optString("msg"));
                } else if ("unbind".equals(cmd)) {
                    listener.onUnbind(message.getBoolean("success"), message.optString("msg"));
                } else if ("push".equals(cmd)) {
                    listener.onReceivePush(this, message.getString("content").getBytes(StandardCharsets.UTF_8),
                            message.getInt("messageId"));
                }
            }
        } catch (IOException | JSONException | RuntimeException e) {
            // the connection is lost, or there was none
        } finally {
            stop();
            handshakeOk = false;
            running = false;
            if (connected) {
                listener.onDisConnected(this);
            }
        }
    }

    /** The push server's "host:port", from the allot server. */
    private String allot() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(allotServer).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim();
        } finally {
            connection.disconnect();
        }
    }

    private boolean send(JSONObject message) {
        PrintWriter writer = out;
        if (writer == null) {
            return false;
        }
        synchronized (writer) {
            writer.println(message.toString());
            return !writer.checkError();
        }
    }

    @Override
    public void stop() {
        Socket open = socket;
        out = null;
        socket = null;
        if (open != null) {
            try {
                open.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        stop();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean healthCheck() {
        try {
            return handshakeOk && send(new JSONObject().put("cmd", "heartbeat"));
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public void bindUser(String userId) {
        this.userId = userId;
        try {
            if (handshakeOk) {
                send(new JSONObject().put("cmd", "bind").put("userId", userId));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void unbindUser() {
        try {
            if (handshakeOk && userId != null) {
                send(new JSONObject().put("cmd", "unbind").put("userId", userId));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        userId = null;
    }
}
