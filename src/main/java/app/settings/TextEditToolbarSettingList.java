/*
 * Captures a List of TextEditToolbarSettingItem subtypes as a runtime type for Gson
 * deserialization.
 */
package app.settings;

import com.lorrovik.common.model.vo.TextEditToolbarSettingItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TextEditToolbarSettingList extends TypeToken<List<? extends TextEditToolbarSettingItem>> {
}
