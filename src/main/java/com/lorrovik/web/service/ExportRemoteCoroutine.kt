package com.lorrovik.web.service

import android.app.Application
import android.content.Context
import app.export2.BookNoteExporter2
import app.export2.BookNoteExporter as SiYuanNoteExporter
import com.lorrovik.common.helper.export.content.note.NotionGenerator
import com.lorrovik.common.helper.export.content.note.YuQueGenerator
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.data.repository.SyncRepository
import com.lorrovik.data.repository.VaultRepository
import com.lorrovik.web.dto.RemoteNoteExportFailedItemDto
import com.lorrovik.web.dto.RemoteNoteExportRequestDto
import com.lorrovik.web.dto.RemoteNoteExportResultDto
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * The web server's remote note export: each requested book goes to the target the request names,
 * through NoteExportService's exporter for it and the export settings stored on the phone. A book
 * that fails is counted with its reason; the others still go.
 */
class ExportRemoteCoroutine(
    private val request: RemoteNoteExportRequestDto,
    private val context: Context,
) {
    suspend fun run(service: NoteExportService): RemoteNoteExportResultDto {
        if (request.content.selectedCount() <= 0) {
            throw IllegalArgumentException("导出内容请至少选择一项")
        }
        val target = request.target.trim().lowercase(Locale.ROOT)
        if (target !in service.exportTypeIds) {
            throw IllegalArgumentException("不支持的导出目标：${request.target}")
        }
        val bookIds = service.filterPositiveIds(request.bookIds)
        if (bookIds.isEmpty()) {
            throw IllegalArgumentException("没有可导出的书籍")
        }
        val settings = service.getDatabase()
        val application = context.applicationContext as Application
        // The Yuque knowledge base is looked up (or created) once for the whole batch.
        val yuqueRepoId = if (target == "yuque") service.createYuqueBook(settings.yuQueToken) else ""
        val failedItems = mutableListOf<RemoteNoteExportFailedItemDto>()
        bookIds.forEach { bookId ->
            var bookName = ""
            try {
                val bundle = service.collectContent(bookId, request.content)
                bookName = bundle.book.name
                when (target) {
                    "yuque" -> service.exportToYuque(
                        bundle, request.content, settings.yuQueToken, yuqueRepoId, YuQueGenerator(context)
                    )
                    "obsidian" -> service.exportMarkdownDocs(
                        bundle,
                        request.content,
                        settings.lastExportObsidianDirName,
                        settings.getObsidianIsExportTags(),
                        BookRepository(application),
                        VaultRepository(application),
                        BookNoteExporter2(context, false)
                    )
                    "siyuan" -> service.exportPagesToRepo(
                        bundle, request.content, settings.lastExportSuYuanNotebookId,
                        SiYuanRepository(application), SiYuanNoteExporter(context)
                    )
                    "notion" -> service.exportToNotion(
                        bundle,
                        request.content,
                        AuthRepository(application),
                        settings.notionNoteDatabaseId,
                        "Bearer " + AuthRepository(application).getAccessToken(),
                        java.time.Instant.now().toString(),
                        SyncRepository(),
                        NotionGenerator(context)
                    )
                    else -> throw IllegalArgumentException("不支持的导出目标：${request.target}")
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (exception: Exception) {
                failedItems += RemoteNoteExportFailedItemDto(bookId, bookName, service.errorMessage(exception))
            }
        }
        return RemoteNoteExportResultDto(
            total = bookIds.size,
            successCount = bookIds.size - failedItems.size,
            failCount = failedItems.size,
            failedItems = failedItems,
        )
    }
}
