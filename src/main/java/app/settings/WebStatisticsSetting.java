/*
 * Captures WebStatisticsSettingsDto as a runtime type for Gson deserialization.
 */
package app.settings;

import com.lorrovik.common.helper.setting.WebStatisticsSettingsDto;

import com.google.gson.reflect.TypeToken;

public final class WebStatisticsSetting extends TypeToken<WebStatisticsSettingsDto> {
}
