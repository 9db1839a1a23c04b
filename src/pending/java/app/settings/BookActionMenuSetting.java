package app.settings;

import com.lorrovik.common.model.vo.BookActionMenuSettingItem;

import java.util.List;

import m8.SettingEntry;

/**
 * Setting entry whose value is a list of BookActionMenuSettingItem.
 */
public final class BookActionMenuSetting extends SettingEntry<List<? extends BookActionMenuSettingItem>> {
}
