/*
 * Captures WebShellSettingsDto as a runtime type for Gson deserialization.
 */
package app.settings;

import com.lorrovik.common.helper.setting.WebShellSettingsDto;

import com.google.gson.reflect.TypeToken;

public final class WebShellSetting extends TypeToken<WebShellSettingsDto> {
}
