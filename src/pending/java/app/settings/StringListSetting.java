package app.settings;

import java.util.List;

import m8.SettingEntry;

/**
 * Setting entry whose value is a list of String values.
 */
public final class StringListSetting extends SettingEntry<List<? extends String>> {
}
