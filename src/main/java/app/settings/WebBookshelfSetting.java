/*
 * Captures WebBookshelfSettingsDto as a runtime type for Gson deserialization.
 */
package app.settings;

import com.lorrovik.common.helper.setting.WebBookshelfSettingsDto;

import com.google.gson.reflect.TypeToken;

public final class WebBookshelfSetting extends TypeToken<WebBookshelfSettingsDto> {
}
