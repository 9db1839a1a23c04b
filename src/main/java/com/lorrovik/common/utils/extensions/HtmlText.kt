@file:JvmName("HtmlText")

package com.lorrovik.common.utils.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** [html] (a message or note in the app's rich text) as styled text. */
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The words of [text], which may hold rich text (HTML), without its markup; null gives "". */
fun toPlainText(text: String?): String = if (text.isNullOrEmpty()) "" else fromHtml(text).toString()

/** This text without its rich-text markup, as [toPlainText]. */
@JvmName("stringToPlainText")
fun String.toPlainText(): String = toPlainText(this)

/** [html] without its rich-text markup, as [String.htmlToPlainText] (the form the review cards call). */
fun htmlToPlainText(context: android.content.Context, html: String): String = html.htmlToPlainText()

/** [s]'s visible length as String.getVisibleLength counts it, for callers that pass both as named arguments. */
fun getVisibleLength(context: android.content.Context?, s: String): Int = s.getVisibleLength(requireNotNull(context))
