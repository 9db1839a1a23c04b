/*
 * Parses the given text into books off the main thread, saves them through the presenter's book
 * repository, then hides loading and hands the books to the view before logging an event.
 * Cancellation ends the work silently, while any other failure from parsing or saving hides
 * loading and reports an error.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.solnoro.helper.EventHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解析[text]并且存储在数据库之中
 */
suspend fun BraroVexPresenter.startParseReadingCoroutine(text: String) {
    try {
        mView?.showLoading()
        // 切换到IO线程中进行解析
        val books = withContext(Dispatchers.IO) {
            // Parsing runs inside the IO context, so only the resulting list returns to the
            // caller's dispatcher.
            val noteParseHelper = NoteParseHelper(text)
            noteParseHelper.getNoteList()
        }
        // 存储书籍到数据库之中
        bookRepository.saveBooks(books)
        mView?.hideLoading()
        // 加载完成
        mView?.onDataLoaded(27, books)
        EventHelper.onEvent("Readingo")
    } catch (e: CancellationException) {
        // 协程被主动取消,这里不需要处理
    } catch (e: Exception) {
        // 协程执行错误,进行处理
        mView?.hideLoading()
        // Hiding loading first keeps the indicator from staying visible after a failure.
        mView?.onLoadError()
    }
}
