/*
 * Builds CSV text for a list of books on the IO dispatcher: a header row of field titles, then one
 * row per book, using only the export fields the settings mark enabled.
 */
package com.lorrovik.common.helper.export.content.book

import android.content.Context
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CSVGenerator(val context: Context) {
    suspend fun generate(books: List<Book>) = withContext(Dispatchers.IO) {
        val stringBuilder = StringBuilder()
        // This one filtered list drives both the header and every row, so the columns line up.
        val bookFields =
            SpSettingHelper.getInstance(context.applicationContext).exportBookFields.filter {
                it.enabled
            }
        val delimiter = ","
        bookFields.forEachIndexed { index, bookField ->
            stringBuilder.append(BookExportHelper.fieldTitle(context, bookField.id))
            // Adds a comma only between fields, so three fields give two commas and no trailing
            // one.
            if (index != bookFields.size - 1) stringBuilder.append(delimiter)
        }
        stringBuilder.append("\n")
        books.forEach { book ->
            bookFields.forEachIndexed { index, bookField ->
                stringBuilder.append(BookExportHelper.fieldValue(bookField.id, book))
                if (index != bookFields.size - 1) stringBuilder.append(delimiter)
            }
            stringBuilder.append("\n")
        }
        return@withContext stringBuilder.toString()
    }
}
