/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.UDPServer),
 * which is not in this project. Members are the ones the meeting screens call: reading the
 * little-endian numbers of the engine's status data.
 */

package com.gallelor.android.ActiveMeeting7;

public class UDPServer {

    /** The local port the engine's media traffic uses. */
    public static int PORT;

    /** A 2-byte little-endian number. */
    public static int toIntegerLE2(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8;
    }

    /** A 4-byte little-endian number at the offset. */
    public static int toIntegerLE2(byte[] b, int offset) {
        return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8 | (b[offset + 2] & 0xFF) << 16
                | (b[offset + 3] & 0xFF) << 24;
    }

    /** The 4-byte little-endian number the array starts with. */
    public static int toIntegerLE(byte[] b) {
        return toIntegerLE2(b, 0);
    }

    public static short toShort2(byte[] b, int offset) {
        return (short) ((b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8);
    }

    public static short toShort(byte[] b) {
        return toShort2(b, 0);
    }

    public static int tobyte(byte[] b) {
        return b[0] & 0xFF;
    }

}
