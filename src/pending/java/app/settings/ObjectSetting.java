package app.settings;

import m8.SettingEntry;

/**
 * Setting entry whose value type is a plain Object.
 */
public final class ObjectSetting extends SettingEntry<Object> {
}
