/*
 * Two stop states, with one companion instance created at class initialization.
 */
package app.velvitor;

public enum StopState {
    INTERRUPTED,
    STOPPED_UNSAVED;

    public static final StopStateCompanion Companion = new StopStateCompanion();
}
