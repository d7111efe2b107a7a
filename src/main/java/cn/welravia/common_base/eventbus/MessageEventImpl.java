/*
 * Empty implementation of the marker interface, adding no fields or behaviour.
 */
package cn.welravia.common_base.eventbus;

public class MessageEventImpl implements IMessageEvent {
}
