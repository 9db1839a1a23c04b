/*
 * Holds one static ComposeSpec built with 11 when the class loads.
 */
package app.trace;

import app.dispatch2.ComposeSpec;

public abstract class TraceBase {
    public static final ComposeSpec spec = new ComposeSpec(11);
}
