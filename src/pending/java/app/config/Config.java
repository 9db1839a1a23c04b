/*
 * Builds one shared SettingsState in a static initializer and publishes it as defaults.
 */
package app.config;

public abstract class Config {
    public static final SettingsState defaults;
    static{
        SettingsState settingsState = new SettingsState();
        settingsState.primary = null;
        settingsState.secondary = null;
        settingsState.label = null;
        settingsState.summary = null;
        // Every field starts as null or false except the count text, which starts as the string
        // "0".
        settingsState.countText = "0";
        settingsState.detail = null;
        settingsState.extra = null;
        settingsState.enabled = false;

        defaults = settingsState;
    }
}
