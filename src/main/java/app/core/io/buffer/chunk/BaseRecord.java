/*
 * Declares an empty abstract base type that gives subclasses no members.
 */
package app.core.io.buffer.chunk;

public abstract class BaseRecord {
}
