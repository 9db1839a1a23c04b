/*
 * Handles the lifecycle of an uploaded import: storing and unpacking the upload, registering a
 * task, reporting its parse results and committing the selected notes. createImportTask saves the
 * upload, unpacks zip and epub archives, stores an ImportTaskRecord in ImportService.taskCache and
 * starts parsing on ImportService.scope. getImportTask and commitImportTask later read that same
 * record, locking on the record itself whenever they touch its mutable fields. Commit is only
 * allowed once the task status is "succeeded". It then enriches metadata, persists the notes,
 * marks the task "committed" and sends change notifications, in that order.
 */
package com.lorrovik.web.controller

import android.app.Application
import android.content.Context
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.web.dto.ImportTaskBookDto
import com.lorrovik.web.dto.ImportTaskCommitRequest
import com.lorrovik.web.dto.ImportTaskCommitResponse
import com.lorrovik.web.dto.ImportTaskCreateResponse
import com.lorrovik.web.dto.ImportTaskDetailDto
import com.lorrovik.web.dto.ImportTaskNoteDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.ImportTaskRecord
import com.lorrovik.web.service.ImportService
import com.lorrovik.web.service.ProcessingStage
import com.lorrovik.web.util.JsonUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.yanzhenjie.andserver.http.multipart.MultipartFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds no state of its own; every task lives in ImportService.taskCache, so any instance sees the
 * same tasks.
 */
class ImportController {

    /**
     * Returns as soon as the upload is stored and the task is registered, with status
     * "processing"; parsing continues in the background.
     */
    @Throws(IOException::class)
    fun createImportTask(context: Context, file: MultipartFile): String {
        // Every entry point evicts expired tasks first, so stale records are purged on any
        // request.
        ImportService.evictExpiredTasks()
        val appContext = context.applicationContext
        // Only the segment after the last separator of either kind is kept, so "a/b\\c.zip"
        // becomes "c.zip"; a null or blank result falls back to a UUID.
        val sourceName = file.filename
            ?.substringAfterLast('/')
            ?.substringAfterLast('\\')
            ?.takeIf(String::isNotBlank)
            ?: AppUtils.getUUID()
        // Each upload goes into its own UUID-named directory, so two uploads with the same name
        // never overwrite each other.
        val artifactFile = File(PathUtils.getFileInDatabaseDir(appContext, AppUtils.getUUID()), sourceName)
        // Tracks what has been created so far, so the catch block knows what to remove.
        var importSource: File? = null
        try {
            artifactFile.parentFile?.let { parent ->
                if (!parent.exists()) parent.mkdirs()
            }
            file.stream.use { input ->
                FileOutputStream(artifactFile).use { output ->
                    input.copyTo(output)
                }
            }
            // The lowercased extension picks the handling, so "BOOK.ZIP" is unpacked like
            // "book.zip"; any other extension is passed through as the raw file.
            importSource = when (artifactFile.extension.lowercase()) {
                "zip" -> {
                    val unzipDir = PathUtils.getFileInDatabaseDir(appContext, AppUtils.getUUID()).apply {
                        if (!exists()) mkdirs()
                    }
                    // Assigned before unzipping, so a failing unzip still lets the catch block
                    // delete the partly filled directory.
                    importSource = unzipDir
                    ZipUtils.unzip(
                        FileInputStream(artifactFile.path),
                        unzipDir.path,
                        10000,
                        536870912L, // 512 MiB
                    )
                    // A null listing and an empty listing both count as nothing extracted; the
                    // exception triggers cleanup of both the directory and the archive.
                    if (unzipDir.listFiles().isNullOrEmpty()) {
                        throw IllegalArgumentException("你上传的压缩包中没有文件")
                    }
                    // The archive is deleted only after a successful extraction; from here on, the
                    // task refers to the directory alone.
                    artifactFile.delete()
                    unzipDir
                }

                "epub" -> {
                    // Epub contents go under the cache directory's "unzip" folder, not the
                    // database directory used for zip uploads.
                    val unzipDir = File(File(appContext.cacheDir, "unzip"), AppUtils.getUUID()).apply {
                        if (!exists()) mkdirs()
                    }
                    importSource = unzipDir
                    ZipUtils.unzip(
                        FileInputStream(artifactFile.path),
                        unzipDir.path,
                        10000,
                        536870912L, // 512 MiB
                    )
                    if (unzipDir.listFiles().isNullOrEmpty()) {
                        throw IllegalArgumentException("未能从你上传的 Epub 文件中读取到任何内容")
                    }
                    artifactFile.delete()
                    unzipDir
                }

                else -> artifactFile
            }
        } catch (throwable: Throwable) {
            // Cleans up, then rethrows the original error; for a plain file, importSource and
            // artifactFile are the same file.
            importSource?.let(ImportService::deleteFile)
            artifactFile.let(ImportService::deleteFile)
            throw throwable
        }

        val now = System.currentTimeMillis()
        val taskId = AppUtils.getUUID()
        val task = ImportTaskRecord(
            uploadArtifact = importSource,
            taskId = taskId,
            createdTime = now,
            updatedTime = now,
        )
        // The task is cached before the parse starts, so a poll that arrives right after this
        // response can find it; runParseTask updates this same record.
        ImportService.taskCache[taskId] = task
        ImportService.scope.launch {
            ImportService.runParseTask(appContext, task)
        }
        return ApiResponse.success(
            ImportTaskCreateResponse(
                taskId = taskId,
                status = "processing",
            )
        ).toJson()
    }

    fun getImportTask(taskId: String): String {
        ImportService.evictExpiredTasks()
        val task = ImportService.taskCache[taskId]
            ?: throw IllegalArgumentException("导入任务不存在或已过期")
        // Copies the list under the lock, then builds the DTOs outside it, so a parser that is
        // still appending books is not blocked during mapping.
        val bookSnapshot = synchronized(task) { task.books.toList() }
        // The book and note indexes are positions in this snapshot. Blank strings become null, and
        // createdTime is sent only when isIncludeTime is set and the value is positive.
        val bookDtoList = bookSnapshot.mapIndexed { bookIndex, book ->
            ImportTaskBookDto(
                index = bookIndex,
                title = book.name,
                author = book.author.takeIf(String::isNotBlank),
                noteCount = book.noteList.size,
                matchedBookId = book.targetImportBook?.id,
                matchedBookName = book.targetImportBook?.name?.takeIf(String::isNotBlank),
                notes = book.noteList.mapIndexed { noteIndex, note ->
                    ImportTaskNoteDto(
                        index = noteIndex,
                        content = note.content,
                        idea = note.idea.takeIf(String::isNotBlank),
                        chapterTitle = note.chapter.title.takeIf(String::isNotBlank),
                        position = note.position.takeIf(String::isNotBlank),
                        createdTime = note.createdDateTime.takeIf { note.isIncludeTime && it > 0L },
                    )
                }
            )
        }
        // The scalar fields are read under one lock so they stay consistent; the totals come from
        // the snapshot, so they match the books list.
        val detail = synchronized(task) {
            ImportTaskDetailDto(
                taskId = task.taskId,
                status = task.status,
                sourceId = task.sourceId,
                sourceName = task.sourceName,
                totalBooks = bookSnapshot.size,
                totalNotes = bookSnapshot.sumOf { it.noteList.size },
                books = bookDtoList,
                message = task.message,
                importedBookCount = task.importedBookCount,
                importedNoteCount = task.importedNoteCount,
                updatedTime = task.updatedTime,
                createdTime = task.createdTime,
            )
        }
        return ApiResponse.success(detail).toJson()
    }

    fun deleteImportTask(taskId: String): String {
        ImportService.evictExpiredTasks()
        // An unknown or already evicted id still returns success; when a task is found, its upload
        // artifact is deleted.
        val task = ImportService.taskCache.remove(taskId)
        task?.let { ImportService.deleteFile(it.uploadArtifact) }
        return ApiResponse.success<Unit>(null).toJson()
    }

    fun commitImportTask(context: Context, taskId: String, body: String): String {
        // The body is parsed before the task lookup, so a malformed body fails even for a valid
        // task.
        val request = JsonUtils.fromJson(ImportTaskCommitRequest::class.java, body)
        ImportService.evictExpiredTasks()
        val task = ImportService.taskCache[taskId]
            ?: throw IllegalArgumentException("导入任务不存在或已过期")

        // Records how far the commit got; it is advanced before each phase.
        var processingStage = ProcessingStage.SELECTION
            synchronized(task) {
                // A repeated commit returns the counts stored by the first commit without
                // importing again.
                if (task.status == "committed") {
                    return ApiResponse.success(
                        ImportTaskCommitResponse(
                            importedBookCount = task.importedBookCount,
                            importedNoteCount = task.importedNoteCount,
                        )
                    ).toJson()
                }
                // The checks and the flag update share one lock, so two concurrent commits cannot
                // both get past this point.
                if (task.isCommitting) {
                    throw IllegalArgumentException("导入任务正在提交，请勿重复操作")
                }
                if (task.status != "succeeded") {
                    throw IllegalArgumentException("解析尚未完成，暂时无法导入")
                }
                task.isCommitting = true
            }
            // Everything after the flag is set runs inside try, so the finally block can clear the
            // flag on failure.
            try {
            if (request.books.isEmpty()) {
                throw IllegalArgumentException("请至少选择一条书摘")
            }

            val application = context.applicationContext as Application
            val selectedBooks = ImportService.buildSelectedBooks(
                task = task,
                request = request,
                targetBookMap = ImportService.loadTargetBooks(BookRepository2(application), request),
            )
            // Checked again after building, because a non-empty request can still resolve to no
            // selected books.
            if (selectedBooks.isEmpty()) {
                throw IllegalArgumentException("请至少选择一条书摘")
            }
            // The counts are taken before persistence and stored on the task later, so a repeat
            // commit reports the same numbers.
            val importedBookCount = selectedBooks.size
            val importedNoteCount = selectedBooks.sumOf { selectedBook -> selectedBook.noteList.size }

            // 先补齐本地书元数据，再写库。
            processingStage = ProcessingStage.METADATA_ENRICHMENT
            ImportService.runParallelTasks(selectedBooks)

            processingStage = ProcessingStage.PERSISTENCE
            val noteRepository = NoteRepository3(application)
            // Blocks the request thread until every selected book has been written.
            runBlocking {
                ImportService.persistSelectedBooks(noteRepository, selectedBooks)
            }

            // True if any book carries read info or a non-empty precise or fuzzy duration list;
            // the value is passed to notifyChanges.
            val hasReadingData = selectedBooks.any { selectedBook ->
                selectedBook.weReadBookReadInfoList.isNotEmpty() ||
                    !selectedBook.preciseReadingDurations.isNullOrEmpty() ||
                    !selectedBook.fuzzyReadingDurations.isNullOrEmpty()
            }

            processingStage = ProcessingStage.STATUS_CONFIRMATION
            // Sets the status and clears the flag in one locked step, so a concurrent reader never
            // sees "committed" while the flag is still set.
            synchronized(task) {
                task.status = "committed"
                task.isCommitting = false
                task.importedBookCount = importedBookCount
                task.importedNoteCount = importedNoteCount
                task.updatedTime = System.currentTimeMillis()
            }

            processingStage = ProcessingStage.EVENT_NOTIFICATION
            ImportService.notifyChanges(hasReadingData)

            return ApiResponse.success(
                ImportTaskCommitResponse(
                    importedBookCount = importedBookCount,
                    importedNoteCount = importedNoteCount,
                )
            ).toJson()
        } catch (exception: Exception) {
            processingStage.logName
            throw exception
        } finally {
            // After any failure the status is still "succeeded", so clearing the flag here lets
            // the user retry the commit.
            synchronized(task) {
                if (task.status != "committed") {
                    task.isCommitting = false
                }
            }
        }
    }

}
