/*
 * Wraps one DOM Element of a document made by XML and offers editing and navigation on it. Each
 * setter changes the owning Document in place and returns this node so calls can be chained.
 * Navigation methods return a new wrapper, or null when nothing matches, so callers must check for
 * null before going on.
 */
package cn.welravia.common.utils.xml;

import cn.welravia.common.utils.LogEx;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLNode {
	private Element elem = null;

	protected XMLNode(Element elem) {
		this.elem = elem;
	}

	/**
	 * The cast requires an element node; passing a text or comment node throws ClassCastException
	 * here.
	 */
	protected XMLNode(Node node) {
		this.elem = (Element) node;
	}

	public XMLNode appendNode(XMLNode newNode) {
		// newNode must come from the same Document, for example from XML.createNode. The child is
		// returned so the caller can keep building beneath it.
		this.elem.appendChild(newNode.elem);
		return newNode;
	}

	public String getText() {
		// Only the first child's value is read. A node with no children gives "", and a node whose
		// first child is an element gives that element's null node value.
		Node tNode = elem.getFirstChild();
		if (tNode == null) {
			return "";
		} else {
			return tNode.getNodeValue();
		}
	}

	public XMLNode setText(String text) {
		// Appends rather than replaces, so calling it twice leaves two text nodes and getText
		// returns only the first.
		this.elem.appendChild(elem.getOwnerDocument().createTextNode(text));
		return this;
	}

	public XMLNode setAttribute(String name, String value) {
		this.elem.setAttribute(name, value);
		return this;
	}

	public String getAttribute(String name) {
		return this.elem.getAttribute(name);
	}

	public XMLNode getFristChild() {
		Node tNode = elem.getFirstChild();
		if (tNode == null) {
			return null;
		} else {
			return new XMLNode(tNode);
		}
	}

	public XMLNode getFirstChildByName(String name) {
		// getElementsByTagName searches all descendants in document order, not just direct
		// children, so the match may be a grandchild.
		NodeList nodes = elem.getElementsByTagName(name);
		if (nodes.getLength() <= 0) {
			return null;
		} else {
			Node tNode = nodes.item(0);
			if (tNode == null) {
				return null;
			} else {
				return new XMLNode(tNode);
			}
		}
	}

	public XMLNode getNextSibling() {
		try {
			Node tNode = elem.getNextSibling();
			// Skips text, comment and other non-element siblings, such as whitespace between tags.
			while (tNode != null && tNode.getNodeType() != Node.ELEMENT_NODE) {
				tNode = tNode.getNextSibling();
			}
			if (tNode == null) {
				return null;
			} else {
				return new XMLNode(tNode);
			}
		} catch(IndexOutOfBoundsException ex){
			return null;
		}
	}

	public XMLNode getNextSiblingByName(String name) {
		Element elem = null;
		try {
			// Non-element siblings are skipped until an element with the given name is found.
			Node tNode = this.elem.getNextSibling();
			while (tNode != null && (tNode.getNodeType() != Node.ELEMENT_NODE || !name.equals(tNode.getNodeName()))) {
				tNode = tNode.getNextSibling();
			}
			elem = (Element) tNode;
		} catch(Exception ex) {
			// A failure is logged and then treated as not found.
			LogEx.MsgException(this, ex);
		}
		while (elem != null && !name.equals(elem.getNodeName())) {
			elem = (Element) (elem.getNextSibling());
		}
		if (elem == null) {
			return null;
		} else {
			return new XMLNode(elem);
		}
	}
}
