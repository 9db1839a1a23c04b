/*
 * Builds a downloadable export for a web note-export request by validating the selected content,
 * format and books, writing one or more files per book into a fresh per-task cache directory, and
 * returning either a single file or a zip of them. Format settings and PDF options are resolved
 * once and passed to NoteExportService for every book. Any failure after the task directory exists
 * removes that directory and rethrows.
 */
package com.lorrovik.web.service

import android.content.Context
import app.ui.util2.DateFormatter
import com.lorrovik.common.helper.export.content.pdf.PdfExportOptions as PdfOptions
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.web.dto.LocalNoteExportRequestDto
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * 笔记导出任务
 */
internal suspend fun exportNoteTask(
    request: LocalNoteExportRequestDto,
    context: Context
): LocalExportFileResult {
    val service = NoteExportService
    // 无论是否选择需要强制检查是否有勾选内容
    val contentDto = request.content
    // Validation happens before any directory is created, so an empty selection leaves nothing on
    // disk.
    if (contentDto.selectedCount() <= 0) {
        throw IllegalArgumentException("导出内容请至少选择一项")
    }
    // 解析导出格式
    val documentFormat = request.target.trim().lowercase(Locale.ROOT).let { target ->
        DocumentFormat.entries.firstOrNull { it.wire == target }
    } ?: throw IllegalArgumentException("不支持的导出格式：${request.target}")
    val localDb = NoteExportService.getDatabase()
    // 配置导出选项
    val pdfOptions = PdfOptions(
        contentMode = localDb.getReadingStatus(),
        fontMode = localDb.getPdfLayoutMode(),
        paginationMode = localDb.getPdfPaginationMode(),
        includeBookInfo = !localDb.isExcludeBookInfo
    )
    // 检查选中的书籍是否合法
    val bookIds = service.filterPositiveIds(request.bookIds)
    if (bookIds.isEmpty()) {
        throw IllegalArgumentException("没有可导出的书籍")
    }
    // 确保导出缓存路径
    val exportRoot = File(context.cacheDir, "web-note-export")
    // The exists check comes first because mkdirs returns false for a directory that already
    // exists.
    if (!exportRoot.exists() && !exportRoot.mkdirs()) {
        throw IllegalStateException("导出目录创建失败")
    }
    // The name combines the current millis with a random 1 to 9999; coerceAtLeast turns a draw
    // that truncates to 0 into 1.
    val taskDir = File(
        exportRoot,
        "task_${System.currentTimeMillis()}_${(Math.random() * 10_000).toInt().coerceAtLeast(1)}"
    )
    // A name collision makes mkdirs return false, so the task fails rather than sharing another
    // task's directory.
    if (!taskDir.mkdirs()) {
        throw IllegalStateException("导出任务目录创建失败")
    }
    try {
        // 为每本书导出文件到任务目录
        val exportedFiles = mutableListOf<File>()
        bookIds.forEach { bookId ->
            exportedFiles += service.exportContent(
                context = context,
                file = taskDir,
                format = documentFormat,
                selection = request.content,
                bookId = bookId,
                pdfExporter = pdfOptions
            )
        }
        // Reached when every book produced no files; the catch below then deletes the empty task
        // directory.
        if (exportedFiles.isEmpty()) {
            throw IllegalArgumentException("没有可导出的内容，请检查所选类别是否有数据")
        }
        // One book with Markdown and two selected categories yielding one file still goes to the
        // zip branch.
        if (bookIds.size == 1 && exportedFiles.size == 1 &&
            (documentFormat == DocumentFormat.PDF || request.content.selectedCount() == 1)
        ) {
            val singleFile = exportedFiles.first()
            return LocalExportFileResult(
                file = singleFile,
                fileName = singleFile.name,
                mediaType = documentFormat.mediaType
            )
        } else {
            // A notebook-based zip name is only used when exactly one book was requested.
            val singleBookId = bookIds.singleOrNull()
            val notebookId = singleBookId?.let(NoteExportService::createSiYuanNotebookId)
            val zipBaseName = if (notebookId.isNullOrBlank()) {
                "书摘导出"
            } else {
                "${NoteExportService.sanitizeFileName(notebookId)}_书摘导出"
            }
            // The zip is created inside taskDir, alongside the files it packs.
            val zipFile = NoteExportService.uniqueFile(
                taskDir,
                "${zipBaseName}_${DateFormatter.format("yyyyMMddHHmmss", Date(System.currentTimeMillis()))}.zip"
            )
            zipFile.outputStream().use { output ->
                ZipUtils.zipFiles(exportedFiles, output)
            }
            return LocalExportFileResult(
                file = zipFile,
                fileName = zipFile.name,
                mediaType = "application/zip"
            )
        }
    } catch (exception: Throwable) {
        // On success the directory is kept so the returned file stays readable.
        taskDir.deleteRecursively()
        throw exception
    }
}
