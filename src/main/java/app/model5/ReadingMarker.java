/*
 * Declares a marker interface with no members for types to implement.
 */
package app.model5;

public abstract interface ReadingMarker {
}
