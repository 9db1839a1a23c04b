/*
 * Turns an AuthorBookItem's purchase date, held as epoch milliseconds, into a text property,
 * formatting it as a year-month-day string before handing it to the NotionGenerator.
 */
package com.lorrovik.common.helper.export.content.book

import com.lorrovik.common.model.vo.AuthorBookItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class NotionPurchaseDateProperty(
    private val generator: NotionGenerator
) : Function1<AuthorBookItem, JSONObject> {
    override fun invoke(data: AuthorBookItem): JSONObject {
        // An unset purchase date (0) is exported as an empty string
        var str = ""
        if (data.purchaseDate != 0L) {
            val date = Date(data.purchaseDate)
            try {
                // The pattern gives a four-digit year, month and day joined by hyphens; if
                // formatting throws, str keeps its empty value.
                str = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return generator.textProperty(str)
    }
}
