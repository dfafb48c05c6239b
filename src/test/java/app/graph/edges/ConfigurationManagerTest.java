/*
 * Tests that the configuration manager stores named component maps, returns components by
 * configuration name and key type, and applies a configuration to a realizer. The first test
 * records the realizer's hooks and the initializer in calls to check their order and count. The
 * second checks that a removed name is refused, and that a map holding a value of the wrong type
 * is refused.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigurationManagerTest {
    private final ConfigurationManager manager = GenericNodeRealizer.getConfigurationManager();
    /**
     * Filled in call order by the initializer and the two overridden hooks of RecordingRealizer.
     */
    private final List calls = new ArrayList();

    class RecordingRealizer extends GenericNodeRealizer {
        /**
         * Each hook runs the superclass code first and records afterwards, so the recorded order
         * follows the realizer's own calls.
         */
        protected void configurationChanged() {
            super.configurationChanged();
            calls.add("changed");
        }

        public void refresh() {
            super.refresh();
            calls.add("refresh");
        }
    }

    @Test
    public void addedConfigurationIsSetOnARealizer() {
        Cz painter = new Cz() { };
        Map map = manager.createConfigMap();
        map.put(Cz.class, painter);
        map.put(Initializer.class, new Initializer() {
            public void initialize(GenericNodeRealizer realizer) {
                calls.add("init");
            }
        });
        manager.addConfiguration("round", map);
        assertSame(painter, manager.getComponent("round", Cz.class));
        // A key type the configuration lacks gives null, and so does a known key under a name
        // never added.
        assertNull(manager.getComponent("round", A.class));
        assertNull(manager.getComponent("round", String.class));
        assertNull(manager.getComponent("square", Cz.class));

        RecordingRealizer realizer = new RecordingRealizer();
        manager.setConfiguration(realizer, "round");
        // Setting the same name a second time adds nothing to calls, so the expected list holds
        // each entry once.
        manager.setConfiguration(realizer, "round");
        assertEquals("[init, changed, refresh]", calls.toString());
        assertEquals("round", realizer.getConfigurationName());
        assertTrue(realizer.isUpToDate());
    }

    @Test
    public void unknownRemovedAndMistypedConfigurations() {
        GenericNodeRealizer realizer = new GenericNodeRealizer();
        manager.addConfiguration("gone", manager.createConfigMap());
        manager.setConfiguration(realizer, "gone");
        // Removing a configuration unregisters its name, yet the realizer still carries the
        // configuration it was given.
        manager.removeConfiguration("gone");
        assertFalse(manager.getConfigurationNames().contains("gone"));
        assertEquals("gone", realizer.configuration.name);
        try {
            manager.setConfiguration(realizer, "gone");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("\"gone\""));
        }
        // A value that is not of its key's type makes addConfiguration throw ClassCastException,
        // and the name is then not registered.
        Map wrong = manager.createConfigMap();
        wrong.put(Cz.class, "not a component");
        try {
            manager.addConfiguration("wrong", wrong);
            fail();
        } catch (ClassCastException expected) {
        }
        assertFalse(manager.getConfigurationNames().contains("wrong"));
    }
}
