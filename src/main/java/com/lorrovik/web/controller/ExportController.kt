/*
 * Serves note exports and export-target status over AndServer. Local exports are streamed as a
 * file download, and the export's temporary directory is deleted when the stream closes. Remote
 * exports run through NoteExportService and return JSON. The remaining calls report the Notion
 * connection or list Obsidian directories and SiYuan notebooks, all run on the calling thread.
 */
package com.lorrovik.web.controller

import android.content.Context
import com.yanzhenjie.andserver.framework.body.StreamBody
import com.yanzhenjie.andserver.http.HttpResponse
import com.lorrovik.common.helper.notion.NotionOAuthTokenStore
import com.lorrovik.data.repository.ConnectionStateCache
import com.lorrovik.web.dto.LocalNoteExportRequestDto
import com.lorrovik.web.dto.NotionConnectionStatusDto
import com.lorrovik.web.dto.RemoteNoteExportRequestDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.exportNoteTask
import com.lorrovik.web.service.loadExportPlatformOptions
import com.lorrovik.web.service.ExportRemoteCoroutine
import com.lorrovik.web.service.NoteBookExportOptionsLoader
import com.lorrovik.web.service.NoteExportService
import com.yanzhenjie.andserver.util.MediaType
import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking

class ExportController {

    fun exportLocal(
        context: Context,
        request: LocalNoteExportRequestDto,
        response: HttpResponse,
    ): Any {
        val result = runBlocking { exportNoteTask(request, context) }
        // filename* carries the UTF-8 percent-encoded name. URLEncoder encodes spaces as '+',
        // which is swapped for %20, so "my notes.md" is sent as my%20notes.md.
        response.addHeader("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(result.fileName, "UTF-8").replace("+", "%20"))
        response.addHeader("Cache-Control", "no-store")
        // Without this header, a browser script on another origin could not read these response
        // headers.
        response.addHeader("Access-Control-Expose-Headers", "Content-Disposition, Content-Type, Cache-Control")
        // Deleting the export's directory is tied to closing the body, so the file must stay in
        // place until streaming ends.
        return StreamBody(TaskCleanupFileInputStream(result.file), MediaType.parseMediaType(result.mediaType))
    }

    fun exportRemote(context: Context, request: RemoteNoteExportRequestDto): String {
        return ApiResponse.success(
            runBlocking { NoteExportService.instance.invoke(ExportRemoteCoroutine(request, context)) },
        ).toJson()
    }

    fun getNotionConnection(context: Context, attemptId: String): String {
        val store = NotionOAuthTokenStore(context.applicationContext)
        val token = store.load().tokenBundle
        val attempt = ConnectionStateCache.getState(attemptId.takeIf { it.isNotBlank() })
        // A blank attemptId is looked up as null. Status comes from the cached attempt when one is
        // found; otherwise it is "connected" if a token is stored and "cancelled" if not.
        // updatedAt falls back to the current time, so with no attempt and no token the reply is
        // connected=false, an empty workspace name and status cancelled.
        return ApiResponse.success(
            NotionConnectionStatusDto(
                connected = token != null,
                workspaceName = token?.workspaceName.orEmpty(),
                attemptStatus = if (attempt != null) attempt.status else if (token != null) "connected" else "cancelled",
                errorCode = attempt?.errorCode,
                updatedAt = attempt?.updatedAt ?: System.currentTimeMillis(),
            ),
        ).toJson()
    }

    fun listObsidianDirs(): String {
        return try {
            ApiResponse.success(runBlocking { loadExportPlatformOptions() }).toJson()
        } catch (error: Exception) {
            ApiResponse.error(
                code = 400,
                msg = error.message ?: "Obsidian 目录加载失败",
            ).toJson()
        }
    }

    fun listSiYuanNotebooks(): String {
        return try {
            ApiResponse.success(runBlocking { NoteBookExportOptionsLoader()() }).toJson()
        } catch (error: Exception) {
            ApiResponse.error(
                code = 400,
                msg = error.message ?: "思源笔记本加载失败",
            ).toJson()
        }
    }

    // Removes the export's task directory once the download stream is closed.
    class TaskCleanupFileInputStream(file: File) : FileInputStream(file) {
        /**
         * The parent directory is captured at construction. If the file has no parent, it is null
         * and close deletes nothing.
         */
        private val taskDir = file.parentFile

        override fun close() {
            try {
                super.close()
            } finally {
                // Runs in finally so the directory is removed even when closing the underlying
                // stream throws.
                taskDir?.deleteRecursively()
            }
        }
    }
}
