package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.weread_web.RawIndex
import com.lorrovik.common.model.dto.weread_web.ReadingInfoDto
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Fetches shelf book ids and refreshes the note list and reading info of a book.
 */
class WeReadBookRepository {

  private fun requestShelfHtml(cookie: String): String = WeReadWebApi.getShelfPageHtml(cookie)

  
  suspend fun fetchShelfBookIds(cookie: String): Any? {
    val bookIds = parseShelfBookIds(cookie)

    return createTimeAutoUpdate(cookie, bookIds)
  }

  
  suspend fun parseShelfBookIds(cookie: String): List<String> {
    val html = withContext(Dispatchers.IO) { requestShelfHtml(cookie) }
    // The shelf state is embedded as JSON in a script of the page
    val jsonStr = html
      .split("window.__INITIAL_STATE__=")
      .getOrNull(1)
      ?.split(";(function()")
      ?.getOrNull(0) ?: return emptyList()

    // Any missing key or malformed JSON yields an empty list instead of an error.
    val allIndexes = try {
      val root = JSONObject(jsonStr)
      val shelf = root.getJSONObject("shelf")
      val rawIndexesJson = shelf.getJSONArray("rawIndexes")

      val indexList = mutableListOf<RawIndex>()
      for (i in 0 until rawIndexesJson.length()) {
        val item = rawIndexesJson.getJSONObject(i)
        indexList.add(
          RawIndex(
            item.getString("bookId"),
            item.getInt("type"),
            item.getInt("idx"),
            item.getString("role")
          )
        )
      }
      indexList
    } catch (e: Exception) {
      emptyList<RawIndex>()
    }

    // Only entries with type 0 are kept; other types never yield a book id.
    return allIndexes.filter { it.type == 0 }.map { it.bookId }
  }

  
  suspend fun refreshNoteList(book: Book, cookie: String, fetchDelayTime: Long) {
    val noteList = syncBookNotes(book, cookie, fetchDelayTime)

    val bookNoteList = book.noteList
    bookNoteList.clear()
    bookNoteList.addAll(noteList)
  }

  
  suspend fun refreshReadingInfo(
    book: Book,
    cookie: String,
    isImportCompletedRecord: Boolean,
    fetchDelayTime: Long,
  ): Book {
    // Notes are refreshed even when reading info is not fetched.
    refreshNoteList(book, cookie, fetchDelayTime)
    val isReadComplete = book.readStatusId == 3
    var dto: ReadingInfoDto? = null
    val needFetchReadInfo = isImportCompletedRecord || isReadComplete
    if (!needFetchReadInfo) {
      return book
    }

    dto = fetchReadingInfo(book, cookie, isImportCompletedRecord)

    if (isReadComplete) {
      val finishedDate = dto?.finishedDate
      val lastReadingDate = dto?.readDetail?.lastReadingDate
      val finishReadTime = if (book.readStatusId == 3) {
        when {
          // Seconds are scaled to milliseconds, so 1_700_000_000 becomes 1_700_000_000_000.
          // Non-positive values fall through to the next source.
          finishedDate != null && finishedDate > 0 -> finishedDate * 1000
          // Converted to Long before multiplying, so the millisecond value is not computed in a
          // narrower type.
          lastReadingDate != null && lastReadingDate > 0 -> lastReadingDate.toLong() * 1000
          else -> book.wereadUpdateTime
        }
      } else {
        0L
      }
      book.readStatusChangedDate = finishReadTime
    }

    // The read-info list and summary are replaced only when the import flag is set and a result
    // came back.
    if (dto != null && isImportCompletedRecord) {
      val readInfoList = book.weReadBookReadInfoList
      readInfoList.clear()
      val data = dto.readDetail?.data ?: mutableListOf()
      readInfoList.addAll(data)

      val introduce = dto.bookInfo?.intro ?: ""
      book.summary = introduce
    }
    // Runs only after a reading-info fetch; the early return skips this pause.
    delay(fetchDelayTime)
    return book
  }
}
