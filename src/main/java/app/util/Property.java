/*
 * A value read from an object: getBool gives it as a primitive, get as an object.
 */
package app.util;

public abstract class Property {

    public abstract boolean getBool(Object o);

    public abstract Object get(Object o);
}
