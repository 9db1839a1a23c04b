package app.settings;

import java.util.List;

import m8.SettingEntry;

/**
 * Setting entry whose value is a list of Long values.
 */
public final class LongListSettingOne extends SettingEntry<List<? extends Long>> {
}
