/*
 * Immutable preview row for one book, with title, subtitle, cover, int background and text colors,
 * a background hex string and a ColorSource.
 */
package com.lorrovik.solnoro.ui

import app.color.ColorSource

data class ReadCalendarEventColorPreviewItem(
    val stableKey: String,
    val bookId: Long,
    val title: String,
    val subtitle: String,
    val cover: String,
    val backgroundColor: Int,
    val textColor: Int,
    val backgroundHex: String,
    val source: ColorSource
)
