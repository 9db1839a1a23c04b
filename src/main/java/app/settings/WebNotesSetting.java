/*
 * Captures WebNotesSettingsDto as a runtime type for Gson deserialization.
 */
package app.settings;

import com.lorrovik.common.helper.setting.WebNotesSettingsDto;

import com.google.gson.reflect.TypeToken;

public final class WebNotesSetting extends TypeToken<WebNotesSettingsDto> {
}
