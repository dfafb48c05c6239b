/*
 * A node realizer whose behaviour comes from a named Configuration of components that the one
 * ConfigurationManager sets on it. A new realizer starts with the manager's default
 * configuration. configurationChanged takes up the configuration's name and marks the realizer
 * stale until refresh brings it up to date.
 */
package app.graph.edges;

public class GenericNodeRealizer {
    Configuration configuration = ConfigurationManager.INSTANCE.getDefaultConfig();
    private String configurationName = configuration.name;
    private boolean upToDate = true;

    /**
     * Returns the manager of the configurations of generic node realizers.
     */
    public static ConfigurationManager getConfigurationManager() {
        return ConfigurationManager.INSTANCE;
    }

    /**
     * Returns the name of the configuration this realizer took up last.
     */
    public String getConfigurationName() {
        return configurationName;
    }

    public boolean isUpToDate() {
        return upToDate;
    }

    protected void configurationChanged() {
        configurationName = configuration.name;
        upToDate = false;
    }

    public void refresh() {
        upToDate = true;
    }
}
