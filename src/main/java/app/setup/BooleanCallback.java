/*
 * Callback interface that delivers a single boolean result through onResult.
 */
package app.setup;

public interface BooleanCallback {
    void onResult(boolean value);
}
