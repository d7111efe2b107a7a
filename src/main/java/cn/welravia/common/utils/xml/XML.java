/*
 * Parses an XML string into a DOM Document when the object is built, with external general
 * entities, external parameter entities and external DTD loading turned off where the parser
 * supports it. Any parse or setup failure becomes an XMLException. The parsed document is the
 * shared state behind all other methods. getRoot and createNode wrap its elements in XMLNode
 * objects that edit the same tree. toXMLString serializes the current tree by walking it
 * recursively through docToString, escaping text and attribute values with replaceSpecialChars.
 */
package cn.welravia.common.utils.xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XML {
	private Document doc;

	public XML(String strxml) throws XMLException {
		StringReader sr = new StringReader(strxml);
		InputSource is = new InputSource(sr);
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Must run before newDocumentBuilder, because the builder takes the factory's feature
			// settings at the moment it is created.
			disableExternalEntities(factory);
			doc = factory.newDocumentBuilder()
					.parse(is);
		} catch (Exception ex) {
			// Only the message of the cause is kept; the original exception is not attached as the
			// cause.
			throw new XMLException("XML Format Exception:" + ex.getMessage());
		}
	}

	// keep the parser from loading external entities and DTDs
	private static void disableExternalEntities(DocumentBuilderFactory factory) {
		String[] features = {
				"http://xml.org/sax/features/external-general-entities",
				"http://xml.org/sax/features/external-parameter-entities",
				"http://apache.org/xml/features/nonvalidating/load-external-dtd" };
		for (String feature : features) {
			try {
				// A parser that does not know a feature throws ParserConfigurationException. It is
				// swallowed so the remaining features are still tried and parsing goes ahead with
				// that parser's default for the missing one.
				factory.setFeature(feature, false);
			} catch (ParserConfigurationException ex) {
				// feature not supported by this parser
			}
		}
	}

	public XMLNode getRoot() {
		// Each call makes a new wrapper around the same root element, so edits made through any
		// wrapper land in doc.
		return new XMLNode(doc.getDocumentElement());
	}

	protected Document getDocument() {
		return doc;
	}

	public XMLNode createNode(String name) {
		// The element belongs to doc but is not attached anywhere. It only appears in toXMLString
		// after it is appended with XMLNode.appendNode.
		return new XMLNode(doc.createElement(name));
	}

	public String toXMLString() {
		// The declaration always says utf-8, whatever encoding the caller later uses for the
		// returned string.
		return "<?xml version='1.0' encoding='utf-8'?>"
				+ docToString(doc.getChildNodes());
	}

	/**
	 * Writes each non-text node as a newline and a start tag with escaped attributes, then its
	 * children by recursion, then an end tag; text nodes write only their escaped value. For
	 * example <a x="1">hi</a> gives "\n<a x=\"1\">hi</a>".
	 */
	private String docToString(NodeList nl) {
		String fXMLRtn = "";
		for (int iIndex = 0; iIndex < nl.getLength(); iIndex++) {
			// append child name
			if (nl.item(iIndex).getNodeType() != Node.TEXT_NODE) {
				fXMLRtn += "\n<" + nl.item(iIndex).getNodeName();
				// append all attribute:value
				if (nl.item(iIndex).getAttributes() != null)
				for (int ia = 0; ia < nl.item(iIndex).getAttributes()
						.getLength(); ia++)
					fXMLRtn += " "
							+ nl.item(iIndex).getAttributes().item(ia)
									.getNodeName()
							+ "=\""
							+ replaceSpecialChars(nl.item(iIndex)
									.getAttributes().item(ia).getNodeValue())
							+ "\"";
				fXMLRtn += ">";
			} else {
				// append value
				fXMLRtn += replaceSpecialChars(nl.item(iIndex).getNodeValue());
			}
			// append inner-value; call recursion function
			if (nl.item(iIndex).getChildNodes().getLength() > 0)
				fXMLRtn += docToString(nl.item(iIndex).getChildNodes());
			// append end-tag
			if (nl.item(iIndex).getNodeType() != Node.TEXT_NODE) {
				// A newline goes before the end tag whenever the output so far ends with '>'. An
				// empty <b/> therefore becomes "\n<b>\n</b>", and <a><b/></a> ends with
				// "\n</b>\n</a>".
				if (fXMLRtn.endsWith(">"))
					fXMLRtn += "\n";
				fXMLRtn += "</" + nl.item(iIndex).getNodeName() + ">";
			}
		}
		return fXMLRtn;
	}

	/**
	 * '&' is replaced first so the ampersands added by the later replacements are not escaped
	 * again. For example "a<b&c" becomes "a&lt;b&amp;c".
	 */
	private String replaceSpecialChars(String str) {
		return str.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("'", "&apos;")
				.replace("\"", "&quot;");
	}
}
