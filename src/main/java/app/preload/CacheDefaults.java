/*
 * Abstract holder of the shared default cache strategy, which is MINIMUM.
 */
package app.preload;

public abstract class CacheDefaults {
    
    public static final CacheStrategy DEFAULT_STRATEGY = CacheStrategy.MINIMUM;
    
}
