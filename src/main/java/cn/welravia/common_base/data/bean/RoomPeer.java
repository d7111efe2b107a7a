/*
 * Peer in a room: a user id and name plus linkState and talk flags.
 */
package cn.welravia.common_base.data.bean;

public class RoomPeer
{
    public String userId;
    public String userName;
    public boolean linkState;
    public boolean talk;
}
