/*
 * Stand-in for the MPush client library (com.mpush, not served by any registry): the client of
 * a push server. MPushClient (com.mpush.client) is the one implementation.
 */
package com.mpush.api;

public interface Client {

    /** Connects in the background, handshakes and binds the user it holds; nothing if running. */
    void start();

    /** Closes the connection. */
    void stop();

    /** Closes the connection for good. */
    void destroy();

    /** Whether it is connected or connecting. */
    boolean isRunning();

    /** Sends a heartbeat; false when there is no connection to send it on. */
    boolean healthCheck();

    /** Binds the user to this device at the push server (at the handshake when not connected). */
    void bindUser(String userId);

    /** Unbinds the bound user. */
    void unbindUser();
}
