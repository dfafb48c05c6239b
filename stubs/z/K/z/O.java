/*
 * Stand-in for the outside library (z.*), which no registry serves: only the members this project
 * calls, doing plain work.
 */
package z.K.z;

/**
 * A component type of node realizer configurations.
 */
public interface O {
}
