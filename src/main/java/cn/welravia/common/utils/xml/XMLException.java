/*
 * Checked exception that XML throws when the input cannot be parsed; it carries only a message.
 */
package cn.welravia.common.utils.xml;

public class XMLException extends Exception {
	private static final long serialVersionUID = -5146868675159538665L;

	public XMLException(String strSrc) {
		super(strSrc);
	}
}
