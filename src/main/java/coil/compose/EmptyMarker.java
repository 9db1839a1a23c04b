/*
 * Implements the marker interface with no members or state of its own.
 */
package coil.compose;

public final class EmptyMarker implements marker.Marker {
}
