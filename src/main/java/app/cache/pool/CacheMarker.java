/*
 * Marker interface with no members; Sentinel and StateSweeper implement it.
 */
package app.cache.pool;

public interface CacheMarker {
}
