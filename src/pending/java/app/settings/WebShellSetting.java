package app.settings;

import com.lorrovik.common.helper.setting.WebShellSettingsDto;

import m8.SettingEntry;

/**
 * Setting entry whose value is a WebShellSettingsDto.
 */
public final class WebShellSetting extends SettingEntry<WebShellSettingsDto> {
}
