/*
 * Listener whose cancel, ready and closed callbacks do nothing, with one shared instance for code
 * that needs a listener.
 */
package app.trace;

import app.ui.util3.ComposeHelpers;

/** Listener that ignores all callbacks. */
public final class NoOpListener extends ComposeHelpers {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onCancel() {}

    @Override
    public final void onReady() {}

    @Override
    public final void onClosed(int code, String reason, String reference) {}
}
