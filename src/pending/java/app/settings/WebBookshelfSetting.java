package app.settings;

import com.lorrovik.common.helper.setting.WebBookshelfSettingsDto;

import m8.SettingEntry;

/**
 * Setting entry whose value is a WebBookshelfSettingsDto.
 */
public final class WebBookshelfSetting extends SettingEntry<WebBookshelfSettingsDto> {
}
