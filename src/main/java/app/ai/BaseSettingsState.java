package app.ai;

/**
 * Declares no members; it serves only as a common abstract supertype.
 */
public abstract class BaseSettingsState {
}
