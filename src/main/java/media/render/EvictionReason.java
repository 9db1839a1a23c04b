/*
 * Four fixed constants, each naming a cause for removing a cached entry.
 */
package media.render;

public enum EvictionReason {
    CACHE_FULL,
    CONTENT_STALE,
    USER_FORCED,
    CACHE_MANAGER_TRIMMED
}
