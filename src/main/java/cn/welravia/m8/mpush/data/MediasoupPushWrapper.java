/*
 * Wraps a single MediasoupPush under the field content and adds nothing else.
 */
package cn.welravia.m8.mpush.data;

public class MediasoupPushWrapper {
    public MediasoupPush content;
}
