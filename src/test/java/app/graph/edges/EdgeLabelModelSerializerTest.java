/*
 * Tests the GraphML serializer for RotatingSliderLabelModel and RotatingSliderLabelParameter.
 * write streams an item through a WriteEvent into XML text, and read parses text into a DOM
 * element and passes it to the serializer in a ReadEvent. The round-trip test checks that every
 * value comes back; the hand-written elements check the defaults taken for missing or unparsable
 * attributes. The last test checks that foreign namespaces, text nodes and other items give no
 * result and write nothing.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.junit.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import graph.io.graphml.input.ReadEvent;
import graph.io.graphml.output.WriteEvent;
import graph.io.graphml.output.XmlWriter;

public class EdgeLabelModelSerializerTest {
    /**
     * The namespace the serializer reads its elements in; an element under any other namespace is
     * skipped.
     */
    private static final String NS = "http://www.yworks.com/xml/graphml";
    private final EdgeLabelModelSerializer serializer = new EdgeLabelModelSerializer();

    private Object read(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // A namespace-aware parser sets the element's namespace URI, which the serializer compares
        // with NS; without it the URI would be null.
        f.setNamespaceAware(true);
        Node root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        ReadEvent event = new ReadEvent(root);
        serializer.handleRead(event);
        // Stays null when the serializer did not handle the event.
        return event.getResult();
    }

    private String write(Object item, boolean handled) throws Exception {
        StringWriter text = new StringWriter();
        XMLStreamWriter out = XMLOutputFactory.newInstance().createXMLStreamWriter(text);
        WriteEvent event = new WriteEvent(item, new XmlWriter(out));
        serializer.handleWrite(event);
        out.flush();
        // Checks that the serializer marked the event as handled, or left it unhandled for items
        // it does not write.
        assertEquals(handled, event.isHandled());
        return text.toString();
    }

    @Test
    public void writtenModelAndParameterReadBack() throws Exception {
        RotatingSliderLabelModel model = new RotatingSliderLabelModel();
        model.setAnchorRatioX(0.1);
        model.setAnchorRatioY(0.9);
        model.setAngle(2.5);
        model.setDensity(3);
        model.setDistance(4.5);
        // A delta of 0 asks for exact values, so the written text must carry each double without
        // loss.
        RotatingSliderLabelModel back = (RotatingSliderLabelModel) read(write(model, true));
        assertEquals(0.1, back.getAnchorRatioX(), 0);
        assertEquals(0.9, back.getAnchorRatioY(), 0);
        assertEquals(2.5, back.getAngle(), 0);
        assertEquals(3, back.getDensity(), 0);
        assertEquals(4.5, back.getDistance(), 0);

        RotatingSliderLabelParameter p = (RotatingSliderLabelParameter) read(write(new RotatingSliderLabelParameter(0.7, 3), true));
        assertEquals(0.7, p.getRatio(), 0);
        assertEquals(3, p.getSegment());
    }

    @Test
    public void missingOrBadAttributesTakeDefaults() throws Exception {
        // anchorRatioY and distance are absent and come back as 0.5 and 0.0. The non-numeric
        // density falls back to 1.0, while the given values are kept.
        RotatingSliderLabelModel m = (RotatingSliderLabelModel) read("<y:AutoRotationSliderEdgeLabelModel xmlns:y='" + NS
                + "' anchorRatioX='0.2' angle='1.5' density='abc'/>");
        assertEquals(0.2, m.getAnchorRatioX(), 0);
        assertEquals(0.5, m.getAnchorRatioY(), 0);
        assertEquals(1.5, m.getAngle(), 0);
        assertEquals(1.0, m.getDensity(), 0);
        assertEquals(0.0, m.getDistance(), 0);

        String param = "<y:AutoRotationSliderEdgeLabelModelParameter xmlns:y='" + NS + "' ratio='0.3' segment=";
        // segment is read as an integer: "2.0" fails and gives -1, while "2" gives 2.
        RotatingSliderLabelParameter p = (RotatingSliderLabelParameter) read(param + "'2.0'/>");
        assertEquals(0.3, p.getRatio(), 0);
        assertEquals(-1, p.getSegment());
        assertEquals(2, ((RotatingSliderLabelParameter) read(param + "'2'/>")).getSegment());
    }

    @Test
    public void otherNamespacesNodesAndItemsAreLeftAlone() throws Exception {
        // The element name is right but the namespace differs, so no model is read.
        assertNull(read("<y:AutoRotationSliderEdgeLabelModel xmlns:y='urn:other'/>"));
        // A text node is not an element, so the serializer leaves the event without a result.
        Node text = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createTextNode("x");
        ReadEvent event = new ReadEvent(text);
        serializer.handleRead(event);
        assertNull(event.getResult());
        // A plain string is not an item the serializer writes, so the output stays empty.
        assertEquals("", write("other", false));
    }
}
