package app.settings;

import com.lorrovik.common.helper.setting.WebNotesSettingsDto;

import m8.SettingEntry;

/**
 * Setting entry whose value is a WebNotesSettingsDto.
 */
public final class WebNotesSetting extends SettingEntry<WebNotesSettingsDto> {
}
