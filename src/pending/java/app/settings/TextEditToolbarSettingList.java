package app.settings;

import com.lorrovik.common.model.vo.TextEditToolbarSettingItem;

import java.util.List;

import m8.SettingEntry;

/**
 * Setting entry whose value is a list of TextEditToolbarSettingItem.
 */
public final class TextEditToolbarSettingList extends SettingEntry<List<? extends TextEditToolbarSettingItem>> {
}
