package app.model5;

/**
 * Identifies the anchor for fetch requests (cursor vs offset).
 */
public abstract interface Locator {
}
