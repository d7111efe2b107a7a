/*
 * Stand-in for the MPush client library (see Client): what a client tells its user, on the
 * client's own thread.
 */
package com.mpush.api;

public interface ClientListener {

    void onConnected(Client client);

    void onDisConnected(Client client);

    /** The server took the handshake; heartbeat: how often, in ms, it wants to hear from the client. */
    void onHandshakeOk(Client client, int heartbeat);

    /** A push for the bound user. */
    void onReceivePush(Client client, byte[] content, int messageId);

    /** The user was bound at another device. */
    void onKickUser(String deviceId, String userId);

    void onBind(boolean success, String msg);

    void onUnbind(boolean success, String msg);
}
