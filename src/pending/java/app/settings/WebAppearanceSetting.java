package app.settings;

import com.lorrovik.common.helper.setting.WebAppearanceSettingsDto;

import m8.SettingEntry;

/**
 * Setting entry whose value is a WebAppearanceSettingsDto.
 */
public final class WebAppearanceSetting extends SettingEntry<WebAppearanceSettingsDto> {
}
