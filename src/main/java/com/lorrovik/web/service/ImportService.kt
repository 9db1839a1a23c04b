/*
 * Turns an uploaded export file or unpacked folder into books with notes, keeps each upload as an
 * ImportTaskRecord in a shared concurrent map, and writes the books the user picks. runParseTask
 * picks a parser through parseFile, cleans the result with normalizeBookNames, saves it and
 * records status, books and source on the task while holding the task's lock. On commit,
 * buildSelectedBooks checks the request's book and note indexes against that stored book list and
 * takes a map of target id to stored book, which is the shape loadTargetBooks returns.
 * runParallelTasks fills in book details, persistSelectedBooks writes the checked books, and
 * notifyChanges posts the refresh events. evictExpiredTasks drops idle tasks and their upload
 * files.
 */
package com.lorrovik.web.service

import android.app.Application
import android.content.Context
import app.chapter.BookInfoFetchTask
import app.chapter.BookInfoMerger
import app.observer2.SharedInstanceHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NoteRepository3
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import com.lorrovik.data.helper.note_parse_helper.AppleBooksFiles
import com.lorrovik.data.helper.note_parse_helper.AppleBooksSource
import com.lorrovik.data.helper.note_parse_helper.IBooksNoteParser
import com.lorrovik.data.helper.note_parse_helper.IReaderSource
import com.lorrovik.data.helper.note_parse_helper.KOReaderNoteParser
import com.lorrovik.data.helper.note_parse_helper.KoodoSource
import com.lorrovik.data.helper.note_parse_helper.MarkdownNoteParser
import com.lorrovik.data.helper.note_parse_helper.NeatReaderNoteParser
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.data.helper.note_parse_helper.ReedenNoteParser
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.web.dto.ImportTaskCommitRequest
import csv.CsvNoteParser
import com.google.gson.JsonParser as JsonTextParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import noteformat.isKoReaderJson
import noteformat.isNeatReaderJson
import noteformat.isReadestAnnotationJson
import noteformat.isTaggedNoteText
import noteformat.readJsonArray
import noteformat.readString
import reading2.SourceNames
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 导入任务存储、解析与落库服务。
 */
internal object ImportService {

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the scope or its other
     * children, and Dispatchers.IO suits blocking file and database work.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * A ConcurrentHashMap lets tasks be added while evictExpiredTasks walks and removes entries
     * without a ConcurrentModificationException.
     */
    val taskCache = ConcurrentHashMap<String, ImportTaskRecord>()

    /**
     * Each event sits in its own try block, so a failure in one post or callback does not stop the
     * later ones. Errors are dropped silently. The cachedSource callback, if set, runs up to three
     * times.
     */
    fun notifyChanges(needShowToast: Boolean) {
        try {
            // The payload is an empty list with two 1s, so receivers of this event get no book
            // objects from here.
            LiveEventBus.get<Any>("action_add_new_book").post(Triple(ArrayList<Any>(), 1, 1))
            SharedInstanceHolder.cachedSource?.invoke()
        } catch (e: Exception) {
        }
        try {
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        } catch (e: Exception) {
        }
        // needShowToast only decides whether the read-time-record event is posted. No toast is
        // shown in this method.
        if (needShowToast) {
            try {
                SharedInstanceHolder.cachedSource?.invoke()
                LiveEventBus.get<Any>("action_read_time_record_changed").post("")
            } catch (e: Exception) {
            }
        }
    }

    fun loadTargetBooks(
        bookRepository: BookRepository2,
        request: ImportTaskCommitRequest
    ): Map<Long, Book> {
        // toSet merges duplicate target ids, so each stored book is fetched once even when several
        // request items point at it.
        val targetBookIds = request.books.mapNotNull { it.targetBookId }.toSet()
        if (targetBookIds.isEmpty()) {
            return emptyMap()
        }
        // runBlocking blocks the calling thread while ids are looked up one by one. An id with no
        // stored book gives null and is left out, so the map can be smaller than the id set.
        return runBlocking {
            linkedMapOf<Long, Book>().also { targetBookMap ->
                for (bookId in targetBookIds) {
                    bookRepository.getBookById(bookId).awaitSingleOrNull()?.let { targetBook ->
                        targetBookMap[targetBook.id] = targetBook
                    }
                }
            }
        }
    }

    /**
     * Changes the given books in place. A missing name or rawName is copied from the other one.
     * Notes whose content and idea are both blank are removed. Only books that still have a name
     * and at least one note are returned. For example, name "", rawName "X" and notes [blank, "a"]
     * becomes name "X" with one note, and the book is kept.
     */
    fun normalizeBookNames(books: List<Book>): ArrayList<Book> {
        val resultBooks = arrayListOf<Book>()
        books.forEach { book ->
            if (book.name.isBlank() && book.rawName.isNotBlank()) {
                book.name = book.rawName
            }
            if (book.rawName.isBlank() && book.name.isNotBlank()) {
                book.rawName = book.name
            }
            book.setNoteList(book.noteList.filter {
                it.content.isNotBlank() || it.idea.isNotBlank()
            }.toMutableList())
            if (book.name.isNotBlank() && book.noteList.isNotEmpty()) {
                resultBooks.add(book)
            }
        }
        return resultBooks
    }

    /**
     * Writes the selected books and their selected notes (isChecked, as buildSelectedBooks marks
     * them), on the database that [noteRepository] also reads, each with what its import carries
     * (saveImportedBook: its notes through the app's note import, into the stored book it is
     * matched to or chosen for, its reviews, chapters and reading durations); returns once done.
     */
    suspend fun persistSelectedBooks(noteRepository: NoteRepository3, books: List<Book>) {
        // Books are written one at a time in list order. An exception stops the loop, and the
        // books written before it stay saved.
        withContext(Dispatchers.IO) {
            books.filter { it.isChecked }.forEach { com.lorrovik.data.repository.saveImportedBook(com.lorrovik.App.instance, it) }
        }
    }

    /**
     * 剔除已有目标书籍或来源为 22 的书籍，并行补全其余书籍的信息。
     */
    fun runParallelTasks(books: ArrayList<Book>) {
        // Skipped books stay in the caller's list unchanged. Only the filtered copy of the list
        // goes to BookInfoMerger.
        val list: ArrayList<Book> = ArrayList()
        for (i in books.indices) {
            val book = books[i]
            if (book.targetImportBook != null || book.source.toInt() == 22) {
                continue
            }
            list.add(book)
        }
        if (list.isEmpty()) {
            return
        }
        // The variable is nullable so the finally block still works when the BookInfoMerger
        // constructor throws.
        var bookInfoMerger: BookInfoMerger? = null
        try {
            bookInfoMerger = BookInfoMerger(list)
            val executorService = bookInfoMerger.executor
            val fetchTask = BookInfoFetchTask(bookInfoMerger, bookInfoMerger.latch)
            val count = bookInfoMerger.count
            // The same fetchTask instance is submitted count times, and all copies share the
            // merger's latch.
            for (i2 in 0 until count) {
                executorService.execute(fetchTask)
            }
            try {
                // Waits until the latch reaches zero. An interrupt or any setup exception ends the
                // method quietly, with no result reported.
                bookInfoMerger.latch.await()
            } catch (e: InterruptedException) {
            }
        } catch (e: Exception) {
        } finally {
            // shutdown lets tasks already queued finish but accepts no new ones, so the pool's
            // threads end when the work is done.
            bookInfoMerger?.executor?.shutdown()
        }
    }

    /**
     * Tasks being committed are never evicted, however old they are. For example, a task last
     * updated 31 minutes ago that is not committing is removed and its upload deleted.
     */
    fun evictExpiredTasks() {
        val now = System.currentTimeMillis()
        val iterator = taskCache.entries.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next().value
            if (task.isCommitting) continue
            // 超过 30 分钟未更新的任务连同上传文件一并清理
            if (now - task.updatedTime > 1800000L) {
                // Removing through the entry iterator removes the task from taskCache itself.
                iterator.remove()
                deleteFile(task.uploadArtifact)
            }
        }
    }

    /**
     * A missing path is a no-op. Directories are removed with their contents because folder
     * uploads are stored as directories. Delete results are ignored.
     */
    fun deleteFile(target: File) {
        if (!target.exists()) {
            return
        }
        if (target.isDirectory) {
            target.deleteRecursively()
        } else {
            target.delete()
        }
    }

    /**
     * Request items that share a book index are merged into one selection, and duplicate note
     * indexes fold into a set. Any bad index or conflicting target throws IllegalArgumentException
     * from require. For example, items {0, notes [3,1]} and {0, notes [1], target 7} give one book
     * with notes [1,3] and target 7.
     */
    fun buildSelectedBooks(
        task: ImportTaskRecord,
        request: ImportTaskCommitRequest,
        targetBookMap: Map<Long, Book>
    ): ArrayList<Book> {
        val selectionMap = linkedMapOf<Int, BookSelection>()
        request.books.forEach { item ->
            require(item.index in task.books.indices) {
                "存在无效书籍索引: ${item.index}"
            }
            val selection = selectionMap.getOrPut(item.index) { BookSelection(linkedSetOf()) }
            if (item.clearTargetBook) {
                // An item that both clears and sets a target fails here or at the next check,
                // depending on which flag an earlier item set.
                require(selection.targetBookId == null) { "同一本书不能同时清除和指定目标书籍" }
                selection.clearTargetBook = true
            }
            item.targetBookId?.let { targetBookId ->
                require(!selection.clearTargetBook) { "同一本书不能同时清除和指定目标书籍" }
                require(selection.targetBookId == null || selection.targetBookId == targetBookId) {
                    "同一本书存在冲突的目标书籍"
                }
                selection.targetBookId = targetBookId
            }
            // Note indexes are checked against the book list that runParseTask stored on the task.
            item.noteIndexes.forEach { noteIndex ->
                require(noteIndex in task.books[item.index].noteList.indices) {
                    "存在无效书摘索引: $noteIndex"
                }
                selection.noteIndexes.add(noteIndex)
            }
        }

        val result = arrayListOf<Book>()
        // A LinkedHashMap keeps the order in which indexes first appear in the request, not the
        // order of the task's books.
        selectionMap.forEach { (bookIndex, selection) ->
            val sourceBook = task.books[bookIndex]
            val selectedNotes = selection.noteIndexes
                .sorted()
                .map { index -> sourceBook.noteList[index].clone().apply { isChecked = true } }
                .toMutableList()
            // A book with no selected notes is dropped even if a target was set for it.
            if (selectedNotes.isEmpty()) {
                return@forEach
            }
            val selectedBook = sourceBook.copy()
            selectedBook.setNoteList(selectedNotes)
            // Always true at this point, because empty selections were skipped above.
            selectedBook.isChecked = selectedNotes.isNotEmpty()
            val targetBookId = selection.targetBookId
            // Clearing wins. A given id whose book loadTargetBooks did not find gives null. With
            // neither set, the target chosen at parse time is kept.
            selectedBook.targetImportBook = when {
                selection.clearTargetBook -> null
                targetBookId != null -> targetBookMap[targetBookId]
                else -> sourceBook.targetImportBook
            }
            result.add(selectedBook)
        }
        return result
    }

    /**
     * Every change to the task's fields is made while holding the task's lock, so a reader that
     * takes the same lock sees a consistent status, books and message.
     */
    suspend fun runParseTask(context: Context, task: ImportTaskRecord) {
        synchronized(task) {
            task.status = "processing"
            task.updatedTime = System.currentTimeMillis()
        }
        try {
            val parseResult = parseFile(context, task.uploadArtifact)
            val normalizedBooks = normalizeBookNames(parseResult.books)
            // The require message becomes task.message through the catch below.
            require(normalizedBooks.isNotEmpty()) { "解析结果为空，请确认文件中包含有效书籍与书摘后重试" }

            // sourceId is 1-based while SourceNames.readingAppNames is 0-based, so sourceId 23 reads
            // readingAppNames[22]. Only ids 1 to 28 get a name; any other id leaves sourceName null on the
            // task and "" on each book.
            val sourceIndex = parseResult.sourceId.toInt() - 1
            val sourceName = if (sourceIndex in 0 until 28) SourceNames.readingAppNames[sourceIndex] else null
            normalizedBooks.forEach { book ->
                book.source = parseResult.sourceId
                book.sourceName = sourceName ?: ""
                if (book.rawName.isBlank()) {
                    book.rawName = book.name
                }
            }
            // runBlocking inside this suspend function blocks its thread until saving ends. A save
            // failure marks the task failed, never succeeded.
            val bookRepository = BookRepository2(context.applicationContext as Application)
            runBlocking {
                bookRepository.saveBookFromSourceApp(normalizedBooks, true)
            }

            synchronized(task) {
                task.status = "succeeded"
                task.sourceId = parseResult.sourceId
                task.sourceName = sourceName
                // The stored list is what buildSelectedBooks later indexes, so its order decides
                // what request indexes mean.
                task.books = normalizedBooks
                task.updatedTime = System.currentTimeMillis()
                task.message = null
            }
        } catch (throwable: Exception) {
            synchronized(task) {
                task.status = "failed"
                task.message = throwable.message ?: "文件解析失败，请检查文件格式"
                task.updatedTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Returns the parsed books with a source id: 2, 3, 5, 9, 12, 14, 18, 21, 23, 24, 26 or 28,
     * depending on the branch taken.
     */
    suspend fun parseFile(context: Context, uploadArtifact: File): ParseResult {
        if (!uploadArtifact.isFile) {
            if (uploadArtifact.isDirectory) {
                val iOSMateSource = AppleBooksFiles.findSource(uploadArtifact)
                return when (iOSMateSource) {
                    is KoodoSource -> {
                        // Every CSV found in the folder is read as text and passed to one parser
                        // together.
                        val documents = iOSMateSource.csvFiles.map { it.readText() }
                        ParseResult(CsvNoteParser(15, documents).parse(), 23L)
                    }

                    is IReaderSource -> {
                        // Parses from the detected parser root inside the upload, not from the
                        // upload folder itself.
                        val notes = NoteParser(context, iOSMateSource.parserRoot.path, 6).getNoteList()
                        ParseResult(notes, 24L)
                    }

                    is AppleBooksSource -> {
                        val notes = IBooksNoteParser(context, uploadArtifact.path).getNoteList()
                        ParseResult(notes, 5L)
                    }
                }
            }
            // Reached only when the path is neither a file nor a directory, for example when it no
            // longer exists.
            throw IllegalArgumentException("上传文件无效，请重试")
        }

        // The extension is lowercased, so "MD" matches. A file with no extension gives "" and
        // falls through to the unsupported error.
        return when (uploadArtifact.extension.lowercase()) {
            "md", "txt", "html" -> {
                val document = uploadArtifact.readText()
                // The first match wins. A document that contains both the export footer and
                // "==========" is therefore parsed as source 21.
                when {
                    document.contains("此文档通过 [示例笔记APP](https://www.notes-app.example/share?platform=markdown) 导出") ||
                        document.contains("*此文档通过 示例笔记APP 导出") -> {
                        val notes = MarkdownNoteParser(context, document).parseNoteList(document)
                        ParseResult(notes, 21L)
                    }

                    document.contains("==========") -> {
                        ParseResult(NoteParseHelper(context, uploadArtifact.path, 2).getNoteList(), 2L)
                    }

                    document.isTaggedNoteText() -> {
                        // Mode 8 is used when neither page-number marker appears, in either
                        // simplified or traditional script. Otherwise mode 1 is used.
                        val notes = if (!document.contains("【页码】") && !document.contains("【頁碼】")) {
                            NoteParser(context, document, 8).getNoteList()
                        } else {
                            NoteParser(context, document, 1).getNoteList()
                        }
                        ParseResult(notes, 12L)
                    }

                    // Without the MULTILINE option, ^ anchors at the very start of the document.
                    // The heading must be the first text, so a match on a later line does not
                    // count.
                    Regex("^#.*的批注与划线").containsMatchIn(document) -> {
                        ParseResult(NoteParseHelper(context, uploadArtifact.path, 0).getNoteList(), 9L)
                    }

                    document.contains("<div class=\"bookTitle\">") -> {
                        ParseResult(NoteParseHelper(context, uploadArtifact.path, 1).getNoteList(), 3L)
                    }

                    else -> throw IllegalArgumentException("暂不支持该文件格式，请确认后重试")
                }
            }
            "json" -> {
                val document = uploadArtifact.readText()
                // Every JSON detector runs and each match is collected, so exactly one source must
                // match for the file to import.
                val sources = arrayListOf<ReaderApp>()
                if (document.isReadestAnnotationJson()) {
                    sources.add(ReaderApp.READEST)
                }
                val normalizedDocument = document.trim().removePrefix("\uFEFF").trim()
                if (normalizedDocument.isNotBlank()) {
                    // 带标题且 notes 中存在非空 content 或 comment 的 JSON 视为 Reeden 导出
                    val isReedenDocument = try {
                        val element = JsonTextParser.parseString(normalizedDocument)
                        val jsonObject = when (element) {
                            is JsonArray -> {
                                // For a top-level array, only the first element is checked, and
                                // only if it is an object.
                                val first = if (element.size() > 0) element.get(0) else null
                                if (first is JsonObject) first.asJsonObject else null
                            }

                            is JsonObject -> element.asJsonObject
                            else -> null
                        }
                        val notes = jsonObject?.readJsonArray("notes")
                        var hasNoteText = false
                        if (jsonObject != null && notes != null &&
                            jsonObject.readString("title").isNotBlank() && notes.size() > 0
                        ) {
                            for (index in 0 until notes.size()) {
                                val note = notes.get(index)
                                if (note is JsonObject) {
                                    val noteObject = note.asJsonObject
                                    val content = noteObject.get("content")
                                    // JsonNull and nested objects are not JsonPrimitive, so they
                                    // count as empty text. A number counts through its string
                                    // form.
                                    val contentText = if (content == null || content !is JsonPrimitive) {
                                        ""
                                    } else {
                                        content.asString.trim()
                                    }
                                    if (contentText.isNotBlank()) {
                                        hasNoteText = true
                                        break
                                    }
                                    val comment = noteObject.get("comment")
                                    val commentText = if (comment != null && comment is JsonPrimitive) {
                                        comment.asString.trim()
                                    } else {
                                        ""
                                    }
                                    if (commentText.isNotBlank()) {
                                        hasNoteText = true
                                        break
                                    }
                                }
                            }
                        }
                        hasNoteText
                    } catch (e: Exception) {
                        // Malformed JSON just fails the Reeden check. The other detectors still
                        // run on the raw document.
                        false
                    }
                    if (isReedenDocument) {
                        sources.add(ReaderApp.REEDEN)
                    }
                }
                if (document.isNeatReaderJson()) {
                    sources.add(ReaderApp.NEAT_READER)
                }
                if (document.isKoReaderJson()) {
                    sources.add(ReaderApp.KO_READER)
                }
                when (sources.size) {
                    // No match and multiple matches both throw. For example, a file that passes
                    // both the Readest and the Reeden checks is rejected.
                    0 -> throw IllegalArgumentException("暂不支持该 JSON 文件格式，请确认后重试")
                    1 -> when (sources.first()) {
                        ReaderApp.READEST -> {
                            ParseResult(NoteParser(context, document, 10).getNoteList(), 28L)
                        }

                        ReaderApp.REEDEN -> {
                            ParseResult(ReedenNoteParser(document).getNoteList(), 26L)
                        }

                        ReaderApp.NEAT_READER -> {
                            ParseResult(NeatReaderNoteParser(document).getNoteList(), 18L)
                        }

                        ReaderApp.KO_READER -> {
                            // KOReader is parsed from the file path, while the other JSON parsers
                            // receive the text.
                            val koReaderNote = KOReaderNoteParser(context, uploadArtifact.path)
                            ParseResult(koReaderNote.getNoteList(), 14L)
                        }
                    }

                    else -> throw IllegalArgumentException("无法导入，文件里包含多种书摘格式。请按同一来源重新导出后重试")
                }
            }
            "csv" -> ParseResult(CsvNoteParser(15, listOf(uploadArtifact.readText())).parse(), 23L)
            else -> throw IllegalArgumentException("暂不支持该文件格式，请确认后重试")
        }
    }
}
