/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.io.graphml.output;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes elements and attributes through the JDK's javax.xml.stream writer.
 */
public class XmlWriter {
    private static final String PREFIX = "y";
    private final XMLStreamWriter out;

    public XmlWriter(XMLStreamWriter out) {
        this.out = out;
    }

    /**
     * Starts an element in the given namespace, declaring the namespace on it.
     */
    public void writeStartElement(String name, String namespace) throws WriteException {
        try {
            out.writeStartElement(PREFIX, name, namespace);
            out.writeNamespace(PREFIX, namespace);
        } catch (XMLStreamException e) {
            throw new WriteException(e);
        }
    }

    public void writeAttribute(String name, double value) throws WriteException {
        writeAttribute(name, Double.toString(value));
    }

    public void writeAttribute(String name, int value) throws WriteException {
        writeAttribute(name, Integer.toString(value));
    }

    private void writeAttribute(String name, String value) throws WriteException {
        try {
            out.writeAttribute(name, value);
        } catch (XMLStreamException e) {
            throw new WriteException(e);
        }
    }

    public void writeEndElement() throws WriteException {
        try {
            out.writeEndElement();
        } catch (XMLStreamException e) {
            throw new WriteException(e);
        }
    }
}
