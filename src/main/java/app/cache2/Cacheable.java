package app.cache2;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface Cacheable {
}
