/*
 * Holds one named set of edge handlers, one field per handler interface. The name is fixed at
 * construction and every other field starts null until ModelRegistry fills it.
 */
package app.graph.edges;

final class ModelBinding {
    final String name;
    NodeHandler nodeHandler;
    NodeParameter nodeParameter;
    OrientationPolicy orientation;
    StylePolicy stylePolicy;
    BendsHelper bendsHelper;
    EdgeObserver observer;
    OutlineSource outlineSource;
    PathCalculator pathCalculator;
    Renderer renderer;
    BendHandler bendHandler;
    Formatter formatter;
    ZoneHandler zoneHandler;
    PlacementPolicy placement;
    DataModel dataModel;
    KeyCodec keyCodec;
    EdgeStyle edgeStyle;

    ModelBinding(String name) {
        this.name = name;
    }
}
