/*
 * One named configuration of a GenericNodeRealizer: a component per component type, each null
 * until ConfigurationManager fills it.
 */
package app.graph.edges;

import z.K.z.O;

final class Configuration {
    final String name;
    Cz czComponent;
    hB hbComponent;
    jW jwComponent;
    hS hsComponent;
    B9 b9Component;
    fc fcComponent;
    Km kmComponent;
    ry ryComponent;
    CC ccComponent;
    y yComponent;
    Kl klComponent;
    O oComponent;
    d5 d5Component;
    Initializer initializer;
    dy dyComponent;
    A aComponent;
    zo zoComponent;

    Configuration(String name) {
        this.name = name;
    }
}
