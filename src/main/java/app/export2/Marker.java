/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package app.export2;

public interface Marker {
}
