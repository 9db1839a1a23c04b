/*
 * Empty interface that declares no methods and can be used as a type tag.
 */
package app.core;

public interface Marker {
}
