/*
 * Marker implementation exposing one shared INSTANCE, created when the class loads.
 */
package app.cache.pool;

public final class Sentinel implements CacheMarker {
    public static final Sentinel INSTANCE = new Sentinel();
}
