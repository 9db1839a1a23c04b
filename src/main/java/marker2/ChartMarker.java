/*
 * Declares an empty interface with no methods, so implementing it only tags a type.
 */
package marker2;

public interface ChartMarker {
}
