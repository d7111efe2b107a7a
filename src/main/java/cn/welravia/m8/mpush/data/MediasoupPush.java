/*
 * Plain mutable holder of four public strings describing one push notice.
 */
package cn.welravia.m8.mpush.data;

public class MediasoupPush {
    public String fromId;
    public String fromName;
    public String roomId;
    public String action;
}
