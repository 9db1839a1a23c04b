/*
 * Three cache levels, declared in the ordinal order FULL, MINIMUM, NONE.
 */
package app.preload;

public enum CacheStrategy {
    FULL,
    MINIMUM,
    NONE
}
