package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.SortItem

/**
 * Stored keys are plain string literals, so renaming one drops the user's saved value and falls
 * back to the default.
 */
class SpSettingHelper private constructor(private val context: Context, private val sp: SharedPreferences) {

    /**
     * An unset key reads as true, so the toast shows until the user turns it off.
     */
    fun excerptSavedToastEnable(): Boolean =
        sp.getBoolean("excerptSavedToastEnable", true)

    /**
     * An unset key reads as false, so this stays off until explicitly enabled.
     */
    fun silentExcerptEnable(): Boolean =
        sp.getBoolean("silentExcerptEnable", false)

    fun floatingBallExcerptEnable(): Boolean =
        sp.getBoolean("floatingBallExcerptEnable", false)

    companion object {

        // Labels are read from the context on each call, so they follow its current locale. Each
        // index matches the item's list position, 0 to 3.
        private fun createImportTypeItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item1), 0),
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item2), 1),
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item3), 2),
            SortItem(instance.context.getString(R.string.add_book_in_import_type_item4), 3),
        )

        // Fourteen entries; each index equals its position, 0 to 13, so reordering needs both
        // changed together.
        private fun createFileImportItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item1), 0),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item2), 1),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item3), 2),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item4), 3),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item5), 4),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item6), 5),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item7), 6),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item8), 7),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item9), 8),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item10), 9),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item11), 10),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item12), 11),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item13), 12),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item14), 13),
        )

        // A single entry with index 0.
        private fun createApiImportItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_api_item1), 0),
        )

        // Nine entries with indices 0 to 8 in list order.
        private fun createClipboardImportItems(instance: SpSettingHelper) = listOf(
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item1), 0),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item2), 1),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item3), 2),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item4), 3),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item5), 4),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item6), 5),
            SortItem(instance.context.getString(R.string.add_book_in_import_file_item6), 6),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item8), 7),
            SortItem(instance.context.getString(R.string.add_book_in_import_clipboard_item9), 8),
        )

    }
}
