package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.compose.components.TagChips
import constants.BookConstant
import app.model5.ReadingItem
import readstatus.readStatusColor
import app.theme4.SizeTokens
import theme.gapLarge
import theme.gapMedium
import theme.gapSmall

@Composable
fun ReadStatusRow(reading: ReadingItem, keyword: String) {
    // Keyed on the only two fields copied into the Book, so a new Book is built only when one
    // changes. A field added to the apply block must also be added to the keys.
    val book = remember(reading.readStatusId, reading.readDoneCount) {
        Book().apply {
            readStatusId = reading.readStatusId
            readDoneCount = reading.readDoneCount
        }
    }

    Row(Modifier.padding(horizontal = SizeTokens.gapMedium, vertical = SizeTokens.gapSmall)) {
        // 封面
        BookCover(reading.cover, placeholder = reading.coverPlaceholder)
        Spacer(Modifier.width(SizeTokens.gapLarge))
        // weight(1f) gives the text column all the width left after the cover and spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694))
        ) {
            // 书名与作者，关键词高亮
            HighlightTitle(reading.title, keyword)
            AuthorNamesText(listOf(reading.author, reading.translator, reading.press), keyword)
            // 阅读状态
            val readingStatusName = book.readingStatusName
            val statusColor = readStatusColor(book)
            // The badge needs both a non-blank name and a colour; if either is missing it is left
            // out.
            if (readingStatusName.isNotBlank() && statusColor != null) {
                BookStatusBadge(text = readingStatusName, backgroundColor = statusColor)
            }
            // 书籍类型、来源
            BookSourceInfo(
                reading.bookId,
                BookConstant.BOOK_TYPE_NAMES.getOrNull(reading.bookType),
                reading.source,
                keyword
            )

            // An empty tag list adds no child, so spacedBy leaves no trailing gap.
            if (reading.tags.isNotEmpty()) {
                TagChips(reading.tags, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
