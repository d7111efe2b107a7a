/*
 * Empty marker interface with no methods to implement.
 */
package cn.welravia.common_base.eventbus;

public interface IMessageEvent {
}
