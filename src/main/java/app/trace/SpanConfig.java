/*
 * Placeholder config entry; neither constructor stores any state.
 */
package app.trace;

public final class SpanConfig {
    public SpanConfig() {}

    public SpanConfig(int value) {}
}
