/*
 * Captures a List of BookActionMenuSettingItem subtypes as a runtime type for Gson
 * deserialization.
 */
package app.settings;

import com.lorrovik.common.model.vo.BookActionMenuSettingItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class BookActionMenuSetting extends TypeToken<List<? extends BookActionMenuSettingItem>> {
}
