package app.compose.ui

import com.lorrovik.common.model.vo.Book

/** The loaded reading detail of a book: the book and the days it was read on. */
class ReadingDetailState(
    val book: Book,
    val readDays: Int,
    val totalSeconds: Long,
)
