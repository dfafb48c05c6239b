/*
 * Reads and writes the rotating slider edge label model and its parameter as GraphML elements.
 * handleRead turns a matching element into a RotatingSliderLabelModel or
 * RotatingSliderLabelParameter and returns it through the event's result. handleWrite writes one
 * element per such object, using the attribute names handleRead looks up, so written values read
 * back unchanged. Elements and objects of other kinds get no result and no handled flag, which
 * leaves them to other handlers.
 */
package app.graph.edges;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import graph.io.graphml.input.InputHandler;
import graph.io.graphml.input.ReadEvent;
import graph.io.graphml.input.ReadException;
import graph.io.graphml.output.OutputHandler;
import graph.io.graphml.output.WriteEvent;
import graph.io.graphml.output.WriteException;
import graph.io.graphml.output.XmlWriter;

public final class EdgeLabelModelSerializer implements OutputHandler, InputHandler {
    private static final String AUTO_ROTATION_TAG = "AutoRotationSliderEdgeLabelModel";
    private static final String PARAMETER_TAG = "AutoRotationSliderEdgeLabelModelParameter";

    public void handleRead(ReadEvent event) throws ReadException {
        Node node = event.getNode();
        // Text, comments and elements of any other namespace produce no result.
        if (node.getNodeType() == Node.ELEMENT_NODE && "http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI())) {
            String localName = node.getLocalName();
            NamedNodeMap attributes;
            Node attribute;
            if (AUTO_ROTATION_TAG.equals(localName)) {
                attributes = node.getAttributes();
                attribute = attributes.getNamedItem("anchorRatioX");
                // Every attribute is optional: a missing or unparsable value falls back to its
                // default. For example, anchorRatioX="abc" reads as 0.5 instead of failing the
                // whole read.
                double anchorRatioX = 0.5d;
                if (attribute != null) {
                    try {
                        anchorRatioX = Double.parseDouble(attribute.getNodeValue());
                    } catch (NumberFormatException e) {
                        anchorRatioX = 0.5d;
                    }
                }
                attribute = attributes.getNamedItem("anchorRatioY");
                double anchorRatioY = 0.5d;
                if (attribute != null) {
                    try {
                        anchorRatioY = Double.parseDouble(attribute.getNodeValue());
                    } catch (NumberFormatException e) {
                        anchorRatioY = 0.5d;
                    }
                }
                attribute = attributes.getNamedItem("angle");
                double angle = 0.0d;
                if (attribute != null) {
                    try {
                        angle = Double.parseDouble(attribute.getNodeValue());
                    } catch (NumberFormatException e) {
                        angle = 0.0d;
                    }
                }
                attribute = attributes.getNamedItem("density");
                // Density defaults to 1.0, while angle and distance default to 0.0 and both anchor
                // ratios to 0.5.
                double density = 1.0d;
                if (attribute != null) {
                    try {
                        density = Double.parseDouble(attribute.getNodeValue());
                    } catch (NumberFormatException e) {
                        density = 1.0d;
                    }
                }
                attribute = attributes.getNamedItem("distance");
                double distance = 0.0d;
                if (attribute != null) {
                    try {
                        distance = Double.parseDouble(attribute.getNodeValue());
                    } catch (NumberFormatException e) {
                        distance = 0.0d;
                    }
                }
                // The parsed values are applied by setters to a fresh model, which becomes the
                // event's result.
                RotatingSliderLabelModel model = new RotatingSliderLabelModel();
                model.setAnchorRatioX(anchorRatioX);
                model.setAnchorRatioY(anchorRatioY);
                model.setAngle(angle);
                model.setDensity(density);
                model.setDistance(distance);
                event.setResult(model);
                if (!GraphContext.strict) {
                    return;
                }
            }
            if (PARAMETER_TAG.equals(localName)) {
                double ratio;
                int segment;
                attributes = node.getAttributes();
                attribute = attributes.getNamedItem("ratio");
                ratio = 0.5d;
                if (attribute != null) {
                    try {
                        ratio = Double.parseDouble(attribute.getNodeValue());
                    } catch (NumberFormatException e) {
                        ratio = 0.5d;
                    }
                }
                attribute = attributes.getNamedItem("segment");
                // Segment is parsed as an integer, so a value like "2.0" is rejected and becomes
                // -1, the same as a missing attribute.
                segment = -1;
                if (attribute != null) {
                    try {
                        segment = Integer.parseInt(attribute.getNodeValue());
                    } catch (NumberFormatException e) {
                        segment = -1;
                    }
                }
                event.setResult(new RotatingSliderLabelParameter(ratio, segment));
            }
        }
    }

    /**
     * Items that are neither a model nor a parameter write nothing and leave the event unhandled.
     */
    public void handleWrite(WriteEvent event) throws WriteException {
        Object item = event.getItem();
        XmlWriter context;
        if (item instanceof RotatingSliderLabelModel) {
            RotatingSliderLabelModel autoRotationModel = (RotatingSliderLabelModel) item;
            context = event.getWriter();
            // These element and attribute names must match the ones handleRead looks for, or
            // written files no longer read back.
            context.writeStartElement(AUTO_ROTATION_TAG, "http://www.yworks.com/xml/graphml");
            context.writeAttribute("anchorRatioX", autoRotationModel.getAnchorRatioX());
            context.writeAttribute("anchorRatioY", autoRotationModel.getAnchorRatioY());
            context.writeAttribute("angle", autoRotationModel.getAngle());
            context.writeAttribute("density", autoRotationModel.getDensity());
            context.writeAttribute("distance", autoRotationModel.getDistance());
            context.writeEndElement();
            // Set only after the end element is written, once the element is complete.
            event.setHandled(true);
            if (!GraphContext.strict) {
                return;
            }
        }
        if (item instanceof RotatingSliderLabelParameter) {
            RotatingSliderLabelParameter parameter = (RotatingSliderLabelParameter) item;
            context = event.getWriter();
            context.writeStartElement(PARAMETER_TAG, "http://www.yworks.com/xml/graphml");
            context.writeAttribute("ratio", parameter.getRatio());
            context.writeAttribute("segment", parameter.getSegment());
            context.writeEndElement();
            event.setHandled(true);
        }
    }
}
