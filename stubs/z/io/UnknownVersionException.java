/*
 * Stand-in for the outside library (z.*), which no registry serves: only the members this project
 * calls, doing plain work.
 */
package z.io;

import java.io.IOException;

/**
 * Thrown when stored state has a version the reader does not know.
 */
public class UnknownVersionException extends IOException {
}
