/*
 * Declares a marker type that adds no members to fragment.TextListener.
 */
package app.lifecycle;

public interface DetachableMarker extends fragment.TextListener {
}
