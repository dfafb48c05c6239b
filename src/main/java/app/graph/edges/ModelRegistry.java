/*
 * Keeps named sets of edge handlers. register copies the handler objects from a map keyed by
 * handler interface into a ModelBinding and stores it under a name. lookup reads one handler back
 * by name and interface, and attach installs a stored binding on a ConfigurableEdge. register
 * insists on a PathCalculator and a BendHandler, the two entries createDefaultHandlers supplies.
 * All methods share the name-to-binding map, which getNames exposes read-only.
 */
package app.graph.edges;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ModelRegistry {
    static final ModelRegistry INSTANCE = new ModelRegistry();
    /**
     * Never placed in bindings, so lookup and attach cannot reach it by its name; within this
     * class it is only handed out by getDefaultBinding.
     */
    private final ModelBinding defaultBinding = new ModelBinding("DEFAULT");
    /**
     * Maps each registered name to its ModelBinding; registering a name again replaces the earlier
     * entry.
     */
    Map bindings;
    /**
     * Unmodifiable view of the keys of bindings, so it follows later register and unregister calls
     * without being rebuilt.
     */
    Set names;

    private ModelRegistry() {
        defaultBinding.bendHandler = new DefaultBendHandler();
        defaultBinding.pathCalculator = new DefaultPathCalculator();
        this.bindings = new HashMap();
        this.names = Collections.unmodifiableSet(this.bindings.keySet());
    }

    /**
     * Returns a new mutable map holding only the two handlers register requires, so a caller can
     * add its own entries and pass the whole map to register.
     */
    public Map createDefaultHandlers() {
        Map defaults = new HashMap();
        defaults.put(BendHandler.class, new DefaultBendHandler());
        defaults.put(PathCalculator.class, new DefaultPathCalculator());
        return defaults;
    }

    public void register(String name, Map handlers) {
        // Handler types absent from the map leave the matching field null; keys for other types
        // are ignored.
        ModelBinding binding = new ModelBinding(name);

        binding.stylePolicy = (StylePolicy) handlers.get(StylePolicy.class);
        binding.nodeParameter = (NodeParameter) handlers.get(NodeParameter.class);
        binding.observer = (EdgeObserver) handlers.get(EdgeObserver.class);
        binding.nodeHandler = (NodeHandler) handlers.get(NodeHandler.class);
        binding.outlineSource = (OutlineSource) handlers.get(OutlineSource.class);
        binding.pathCalculator = (PathCalculator) handlers.get(PathCalculator.class);
        binding.renderer = (Renderer) handlers.get(Renderer.class);
        binding.formatter = (Formatter) handlers.get(Formatter.class);
        binding.zoneHandler = (ZoneHandler) handlers.get(ZoneHandler.class);
        binding.placement = (PlacementPolicy) handlers.get(PlacementPolicy.class);
        binding.bendHandler = (BendHandler) handlers.get(BendHandler.class);
        binding.bendsHelper = (BendsHelper) handlers.get(BendsHelper.class);
        binding.orientation = (OrientationPolicy) handlers.get(OrientationPolicy.class);
        binding.dataModel = (DataModel) handlers.get(DataModel.class);
        binding.keyCodec = (KeyCodec) handlers.get(KeyCodec.class);
        binding.edgeStyle = (EdgeStyle) handlers.get(EdgeStyle.class);

        // The checks run after all fields are filled but before the put, so a rejected call leaves
        // any earlier binding under this name in place.
        if (binding.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (binding.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        this.bindings.put(name, binding);
    }

    /**
     * Returns null both for an unknown name and for a type the binding has no handler for. Classes
     * are compared by identity, so a subtype or a class not listed here also yields null.
     */
    public Object lookup(String name, Class type) {
        ModelBinding binding = (ModelBinding) this.bindings.get(name);
        if (binding == null) {
            return null;
        }
        if (type == StylePolicy.class) {
            return binding.stylePolicy;
        }
        if (type == NodeParameter.class) {
            return binding.nodeParameter;
        }
        if (type == EdgeObserver.class) {
            return binding.observer;
        }
        if (type == NodeHandler.class) {
            return binding.nodeHandler;
        }
        if (type == OutlineSource.class) {
            return binding.outlineSource;
        }
        if (type == PathCalculator.class) {
            return binding.pathCalculator;
        }
        if (type == Renderer.class) {
            return binding.renderer;
        }
        if (type == Formatter.class) {
            return binding.formatter;
        }
        if (type == ZoneHandler.class) {
            return binding.zoneHandler;
        }
        if (type == PlacementPolicy.class) {
            return binding.placement;
        }
        if (type == BendHandler.class) {
            return binding.bendHandler;
        }
        if (type == BendsHelper.class) {
            return binding.bendsHelper;
        }
        if (type == OrientationPolicy.class) {
            return binding.orientation;
        }
        if (type == DataModel.class) {
            return binding.dataModel;
        }
        if (type == KeyCodec.class) {
            return binding.keyCodec;
        }
        if (type == EdgeStyle.class) {
            return binding.edgeStyle;
        }
        return null;
    }

    ModelBinding getDefaultBinding() {
        return this.defaultBinding;
    }

    /**
     * An unknown name throws IllegalArgumentException. An edge already holding this very binding
     * returns untouched, so its data model is not initialized a second time.
     */
    public void attach(ConfigurableEdge edge, String name) {
        ModelBinding binding = (ModelBinding) this.bindings.get(name);
        if (binding != null) {
            if (ConfigurableEdge.getBinding(edge) != binding) {
                ConfigurableEdge.setBinding(edge, binding);
                // The new binding's data model, if any, initializes the edge before refresh, so
                // the refresh sees the initialized state.
                if (ConfigurableEdge.getBinding(edge).dataModel != null) {
                    ConfigurableEdge.getBinding(edge).dataModel.initialize(edge);
                }
                edge.refresh();
                if (!GraphContext.strict) {
                    return;
                }
            } else {
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    public Set getNames() {
        return this.names;
    }

    /**
     * Removing a name that was never registered does nothing.
     */
    public void unregister(String name) {
        this.bindings.remove(name);
    }
}
