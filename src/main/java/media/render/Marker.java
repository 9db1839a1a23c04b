/*
 * Empty interface with no methods, used only as a shared type for implementers.
 */
package media.render;

public interface Marker {
}
