/*
 * Captures WebAppearanceSettingsDto as a runtime type for Gson deserialization.
 */
package app.settings;

import com.lorrovik.common.helper.setting.WebAppearanceSettingsDto;

import com.google.gson.reflect.TypeToken;

public final class WebAppearanceSetting extends TypeToken<WebAppearanceSettingsDto> {
}
