/*
 * Exports text files for each listed book id into a given directory and reports progress and
 * failures through optional callbacks. For each book, ExportNotesConfig switches decide which txt
 * files addPage creates, and each created file is paired with its text before any writing starts.
 * A flag shared with addPage records creation failures, and the book is reported once for them,
 * while each failed write is reported on its own.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.note.TextGenerator
import com.lorrovik.common.utils.extensions.writeTextTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref
import storage.createFile

class ExportNotesTask(
    private val bookIds: List<Long>,
    private val callback: ((Int, Int) -> Unit)?,
    private val context: Context,
    private val errCallback: ((String) -> Unit)?,
    private val dir: StorageFile
) {

    /**
     * Books are handled in list order; a cancelled scope stops the loop before the next book, but
     * a book already begun still generates its texts.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        for (i in bookIds.indices) {
            if (!scope.isActive) {
                break
            }
            // Progress is 1-based: with three ids the callback receives (1,3), (2,3), then (3,3),
            // each before that book's data loads.
            callback?.invoke(i + 1, bookIds.size)
            // 开始导出数据
            val book = noteRepository.loadHistorySuspend(bookIds[i])
            val pos = ArrayList<Pair<StorageFile, String>>()
            // BooleanRef gives addPage a mutable flag that the caller can read after addPage
            // returns.
            val errFlag = Ref.BooleanRef()

            val applicationContext = context.applicationContext
            val generator = TextGenerator(applicationContext)
            if (ExportNotesConfig.flagA) {
                val sectionList = bookRepository.loadBook(book.id)
                if (sectionList.isNotEmpty()) {
                    val filename = getSyncSuccessMessage(context, book.name)
                    addPage(dir, errFlag, pos, filename, generator.generateSectionsText(Pair(book, sectionList), filename))
                }
            }

            if (ExportNotesConfig.exportEntries) {
                val entryList = entryRepository.loadEntries(book.id)
                if (entryList.isNotEmpty()) {
                    val filename = getEntriesFileName(context, book.name)
                    addPage(dir, errFlag, pos, filename, generator.generateEntriesText(Pair(book, entryList), filename))
                }
            }

            if (ExportNotesConfig.flagB) {
                val filename = getBookFileName(context, book.name)
                addPage(dir, errFlag, pos, filename, generator.generateBookText(book, filename))
            }

            // Creation failures are reported before any writing, so the same book name can be
            // reported again for each failed write below.
            if (errFlag.element) {
                errCallback?.invoke(book.name)
            }
            pos.forEach {
                if (!scope.isActive) {
                    // return@forEach skips only this pair, so after cancellation each remaining
                    // pair is passed over without being written.
                    return@forEach
                }
                try {
                    val source = it.second
                    val target = it.first
                    val openOutputStream = target.openOutputStream()
                    source.writeTextTo(openOutputStream)
                } catch (e: Exception) {
                    errCallback?.invoke(book.name)
                }
            }
        }
    }

    // Creates a txt file in the directory and queues the text for it; flags an error if the file can't be created
    private fun addPage(
        file: StorageFile,
        errFlag: Ref.BooleanRef,
        pos: ArrayList<Pair<StorageFile, String>>,
        fileName: String,
        text: String
    ) {
        // A null result means the file couldn't be created; its text is then dropped and only the
        // flag records the failure.
        val target = file.createFile(fileName, "txt")
        if (target == null) {
            errFlag.element = true
            return
        }
        pos.add(Pair(target, text))
    }

}
