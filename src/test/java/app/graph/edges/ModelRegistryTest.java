/*
 * Checks the handler registry obtained from ConfigurableEdge's static getter. A name maps to a map
 * of handlers keyed by handler interface, and lookup returns the handler stored under a name and
 * type or null. attach binds an edge to a registered name, initialising the data model and
 * refreshing the edge. Maps that lack a PathCalculator or a BendHandler are rejected without
 * disturbing what was registered before. unregister removes a name so later attaches fail.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class ModelRegistryTest {
    private final ModelRegistry registry = ConfigurableEdge.getModelRegistry();

    /**
     * Counts initialize calls, so the test can see that attaching the same name twice initialises
     * the model only once.
     */
    static class CountingModel implements DataModel {
        int calls;

        public void initialize(ConfigurableEdge edge) {
            calls++;
        }
    }

    /**
     * Counts refresh calls made on the edge by attach.
     */
    static class CountingEdge extends ConfigurableEdge {
        int refreshes;

        public void refresh() {
            refreshes++;
        }
    }

    @Test
    public void registeredHandlersAreAttachedToAnEdge() {
        CountingModel data = new CountingModel();
        Renderer renderer = new Renderer() { };
        // Starts from the default handlers, so the BendHandler lookup below finds a default, while
        // StylePolicy, which the defaults lack, yields null.
        Map handlers = registry.createDefaultHandlers();
        handlers.put(DataModel.class, data);
        handlers.put(Renderer.class, renderer);
        registry.register("fancy", handlers);

        assertSame(renderer, registry.lookup("fancy", Renderer.class));
        assertSame(data, registry.lookup("fancy", DataModel.class));
        assertNotNull(registry.lookup("fancy", BendHandler.class));
        assertNull(registry.lookup("fancy", StylePolicy.class));
        assertNull(registry.lookup("fancy", String.class));
        assertNull(registry.lookup("nothing", Renderer.class));

        CountingEdge edge = new CountingEdge();
        // Before any attach an edge reports the registry's default binding.
        assertSame(registry.getDefaultBinding(), ConfigurableEdge.getBinding(edge));
        registry.attach(edge, "fancy");
        assertEquals("fancy", ConfigurableEdge.getBinding(edge).name);
        // A second attach with the same name leaves both counters at one, so re-attaching does no
        // further initialisation or refresh.
        registry.attach(edge, "fancy");
        assertEquals(1, data.calls);
        assertEquals(1, edge.refreshes);
    }

    @Test
    public void registrationErrorsKeepTheEarlierBinding() {
        registry.register("kept", registry.createDefaultHandlers());
        // Kept to show that the failed registrations below leave the first binding's BendHandler
        // in place.
        Object bends = registry.lookup("kept", BendHandler.class);
        Map noPath = registry.createDefaultHandlers();
        noPath.remove(PathCalculator.class);
        Map noBends = registry.createDefaultHandlers();
        noBends.remove(BendHandler.class);
        // Each incomplete map must throw IllegalArgumentException, and fail() catches a register
        // call that accepts it.
        for (Map handlers : new Map[] {noPath, noBends}) {
            try {
                registry.register("kept", handlers);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        assertSame(bends, registry.lookup("kept", BendHandler.class));
        assertTrue(registry.getNames().contains("kept"));
        registry.unregister("kept");
        assertFalse(registry.getNames().contains("kept"));
        try {
            // After unregister the name is unknown, and attach rejects it with
            // IllegalArgumentException.
            registry.attach(new ConfigurableEdge(), "kept");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
