/*
 * Abstract base that only adds AutoCloseable, leaving close to subclasses.
 */
package app.trace;

public abstract class TraceHolder implements AutoCloseable {
}
