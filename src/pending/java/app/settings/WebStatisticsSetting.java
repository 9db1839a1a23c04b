package app.settings;

import com.lorrovik.common.helper.setting.WebStatisticsSettingsDto;

import m8.SettingEntry;

/**
 * Setting entry whose value is a WebStatisticsSettingsDto.
 */
public final class WebStatisticsSetting extends SettingEntry<WebStatisticsSettingsDto> {
}
