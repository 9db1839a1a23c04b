/*
 * Loading states, declared in the order invalidation, loading, then loaded.
 */
package app.model.operation;

public enum LoadState
{
    INVALIDATION,
    LOADING,
    LOADED
}
