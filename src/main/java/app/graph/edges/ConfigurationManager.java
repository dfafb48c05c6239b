/*
 * Keeps a name-keyed registry of Configuration objects, each built from a map of component class
 * to component instance, and applies them to GenericNodeRealizer instances. Callers fill a map
 * from createConfigMap and register it with addConfiguration. setConfiguration then looks the name
 * up, stores the Configuration on the realizer and runs applyConfiguration, which calls the
 * optional initializer before the realizer picks up the change and refreshes. initRealizer skips
 * the registry and builds a Configuration straight from a map, and getComponent reads single
 * components back by class.
 */
package app.graph.edges;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import z.K.z.O;

/**
 * Manages the named component configurations of generic node realizers.
 */
public final class ConfigurationManager
{
    static final ConfigurationManager INSTANCE = new ConfigurationManager();
    private final Configuration defaultConfig = new Configuration("DEFAULT");
    /**
     * Maps configuration name to Configuration; adding under an existing name replaces the earlier
     * entry.
     */
    Map configurations = new HashMap();
    /**
     * Unmodifiable live view of the map's keys, so it reflects later additions and removals
     * without being rebuilt.
     */
    Set configurationNames = Collections.unmodifiableSet(this.configurations.keySet());

    /**
     * No instance can be created from outside this class.
     */
    private ConfigurationManager()
    {
    }

	public Map createConfigMap()
	{
		return new HashMap();
	}

	public void addConfiguration(String name, Map map)
	{
		Configuration conf = createConfiguration(name, map);
		this.configurations.put(name, conf);
	}

	public Object getComponent(String configName, Class componentClass)
	{
	    // Null is returned for an unknown configuration name, for a class not listed below, and
	    // when the configuration holds no component of that class.
	    Configuration conf = (Configuration)configurations.get(configName);

	    if (conf == null)
	    {
	        return null;
	    }

	  if (componentClass == Cz.class)
	  {
	    return conf.czComponent;
	  }
	  else if (componentClass == hB.class)
	  {
	    return conf.hbComponent;
	  }
	  else if (componentClass == jW.class)
	  {
	    return conf.jwComponent;
	  }
	  else if (componentClass == hS.class)
	  {
	    return conf.hsComponent;
	  }
	  else if (componentClass == B9.class)
	  {
	    return conf.b9Component;
	  }
	  else if (componentClass == fc.class)
	  {
	    return conf.fcComponent;
	  }
	  else if (componentClass == Km.class)
	  {
	    return conf.kmComponent;
	  }
	  else if (componentClass == ry.class)
	  {
	    return conf.ryComponent;
	  }
	  else if (componentClass == CC.class)
	  {
	    return conf.ccComponent;
	  }
	  else if (componentClass == y.class)
	  {
	    return conf.yComponent;
	  }
	  else if (componentClass == Kl.class)
	  {
	    return conf.klComponent;
	  }
	  else if (componentClass == O.class)
	  {
	    return conf.oComponent;
	  }
	  else if (componentClass == d5.class)
	  {
	    return conf.d5Component;
	  }
	  else if (componentClass == Initializer.class)
	  {
	    // The initializer that applyConfiguration runs.
	    return conf.initializer;
	  }
	  else if (componentClass == dy.class)
	  {
	    return conf.dyComponent;
	  }
	  else if (componentClass == A.class)
	  {
	    return conf.aComponent;
	  }
	  else if (componentClass == zo.class)
	  {
	    return conf.zoComponent;
	  }
	  else
	  {
	    return null;
	  }
	}

	Configuration getDefaultConfig() {
		return defaultConfig;
	}

	Configuration getConfiguration(String configurationName) {
		Configuration conf = (Configuration) configurations.get(configurationName);
		if (conf == null)
		{
			// Unlike getComponent, an unknown name here is an error rather than null.
			throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""+configurationName+"\"");
		}
		return conf;
	}

	public void setConfiguration(GenericNodeRealizer realizer, String configurationName) {
	    Configuration conf = this.getConfiguration(configurationName);
		
		// Compared by identity, so assigning the configuration a realizer already has does not
		// reinitialize or refresh it.
		if(realizer.configuration != conf)
		{
			realizer.configuration = conf;
	        ConfigurationManager.applyConfiguration(realizer);
		}
			
	}

	public Set getConfigurationNames() {
		return configurationNames;
	}

	public void removeConfiguration(String configurationName) {
		// Realizers that already hold this Configuration keep their reference; only later lookups
		// by name fail.
		configurations.remove(configurationName);
	}

    static void applyConfiguration(GenericNodeRealizer realizer)
    {
        // The realizer's configuration must be set before this call; the initializer is optional
        // and runs before configurationChanged and refresh.
        Initializer initializer = realizer.configuration.initializer;

        if (initializer != null)
        {
            initializer.initialize(realizer);
        }

        realizer.configurationChanged();
        realizer.refresh();
    }

    static void initRealizer(GenericNodeRealizer realizer, String configName, Map configurationMap)
    {
        // This Configuration is not added to the registry, so getConfiguration cannot find it by
        // name.
        realizer.configuration = ConfigurationManager.createConfiguration(configName, configurationMap);
        ConfigurationManager.applyConfiguration(realizer);
    }


    private static Configuration createConfiguration(String configName, Map configurationMap)
    {
        Configuration conf = new Configuration(configName);

        // Classes missing from the map leave their field null, and a value of the wrong type for
        // its key class makes the cast throw ClassCastException.
        conf.czComponent = (Cz) configurationMap.get(Cz.class);
        conf.jwComponent = (jW) configurationMap.get(jW.class);
        conf.hbComponent = (hB) configurationMap.get(hB.class);
        conf.hsComponent = (hS) configurationMap.get(hS.class);
        conf.b9Component = (B9) configurationMap.get(B9.class);
        conf.fcComponent = (fc) configurationMap.get(fc.class);
        conf.kmComponent = (Km) configurationMap.get(Km.class);
        conf.ryComponent = (ry) configurationMap.get(ry.class);
        conf.ccComponent = (CC) configurationMap.get(CC.class);
        conf.yComponent = (y) configurationMap.get(y.class);
        conf.klComponent = (Kl) configurationMap.get(Kl.class);
        conf.oComponent = (O) configurationMap.get(O.class);
        conf.d5Component = (d5) configurationMap.get(d5.class);
        conf.initializer = (Initializer) configurationMap.get(Initializer.class);
        conf.dyComponent = (dy) configurationMap.get(dy.class);
        conf.aComponent = (A) configurationMap.get(A.class);
        conf.zoComponent = (zo) configurationMap.get(zo.class);

        return conf;
    }



}
