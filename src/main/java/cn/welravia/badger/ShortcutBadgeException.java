/*
 * Checked exception that carries a reason message and, optionally, the exception that caused it.
 */
package cn.welravia.badger;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String reason) {
        super(reason);
    }

    public ShortcutBadgeException(String reason, Exception e) {
        super(reason, e);
    }
}
