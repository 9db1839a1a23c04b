/*
 * Declares an empty interface with no methods, used purely as a type tag.
 */
package chart.marker;

public interface ChartMarker {
}
