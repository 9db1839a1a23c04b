/*
 * Exports each listed book, in order, as markdown files in the export directory. For each book it
 * loads the record, renders up to three pages (book pages, notes, summary) as chosen by
 * syncOptions, and creates one file per page before writing any text. Cancellation is checked
 * before each book and before each page write. A failure to create any file is reported once per
 * book after all pages are rendered. A failure to write is reported for each page.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import app.export2.BookNoteExporter2
import app.threads.ScreenUtils
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.utils.extensions.HtmlTextKt
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

/**
 * 导出图书页面
 *
 * @param bookIds 要导出的图书Id集合
 * @param callback 导出进度回调，first = 当前导出的第几本图书，second = 图书总数
 * @param context 用于创建导出器及生成页面名称
 * @param errCallback 导出错误回调，参数为图书名称
 * @param dir 导出目录
 */
suspend fun exportBookPages(
    bookIds: List<Long>,
    callback: ((Int, Int) -> Unit)?,
    context: Context,
    errCallback: ((String) -> Unit)?,
    dir: StorageFile,
) {
    bookIds.forEachIndexed { index, id ->
        if (!coroutineContext.isActive) {
            // forEachIndexed is inline, so this return ends the whole export, not only the current
            // book.
            return
        }
        // The position is one-based and reported before the book loads, so with three books the
        // calls are (1,3), (2,3), (3,3).
        callback?.invoke(index + 1, bookIds.size)
        val book = getNoteRepository().loadHistorySuspend(id)
        val exporter = BookNoteExporter2(context.applicationContext, true)
        val pageList = mutableListOf<Pair<StorageFile, String>>()
        // Shared with addPage, so a book reports file-creation failures once, however many pages
        // failed.
        val hasError = Ref.BooleanRef()

        fun addPage(taskName: String, value: String) {
            val file = ScreenUtils.getOrCreateFile(dir, taskName, "md")
            // Only this page is skipped; the book's other pages are still written.
            if (file == null) {
                hasError.element = true
                return
            }
            pageList.add(Pair(file, value))
        }

        if (syncOptions.shouldExportBooks()) {
            val bookPageList = getBookRepository().loadBook(book.id)
            // An empty section adds no page, while the summary below is added whenever it is
            // enabled.
            if (bookPageList.isNotEmpty()) {
                val taskName = getSyncProgressMessage(context, book.name)
                addPage(taskName, exporter.renderBookPages(Pair(book, bookPageList), taskName))
            }
        }
        if (syncOptions.shouldExportNotes()) {
            val bookNotes = getTagRepository().loadNotes(book.id)
            if (bookNotes.isNotEmpty()) {
                val taskName = getNotesPageTitle(context, book.name)
                addPage(taskName, exporter.renderNotes(Pair(book, bookNotes), taskName))
            }
        }
        if (syncOptions.shouldExportSummary()) {
            val taskName = getSummaryPageTitle(context, book.name)
            addPage(taskName, exporter.renderSummary(book, taskName))
        }
        if (hasError.element) {
            errCallback?.invoke(book.name)
        }

        pageList.forEach { pageItem ->
            if (!coroutineContext.isActive) {
                // Stopping here leaves this book's earlier pages written and the rest unwritten.
                return
            }
            try {
                HtmlTextKt.writeTextTo(pageItem.second, pageItem.first.openOutputStream())
            } catch (e: Exception) {
                // The loop goes on to the next page, so a book's name can reach errCallback more
                // than once.
                errCallback?.invoke(book.name)
            }
        }
    }
}
