/*
 * Wraps a SiYuan note server's HTTP API. Each call builds its URL from the host and port in the
 * preference store, sends the stored API token in a "Token" header, and rethrows any exception
 * carried in the result. Request bodies are JSON strings posted as application/json.
 */
package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import app.backup.ui.LocalReaderApiSupplier
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.common.model.dto.siyuan.NoteBooksResultDto
import com.lorrovik.common.model.dto.siyuan.SiYuanBaseResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.settings.PreferenceStore

/**
 * 思源笔记相关
 */
class SiYuanRepository(application: Application) : DatabaseHolder(application) {

    /**
     * The API object is fetched only on the first read of apiLazy.value, then shared by all three
     * calls.
     */
    val apiLazy = lazy {
        LocalReaderApiSupplier.getSiYuanApi()
    }

    val baseUrl: String
        get() {
            // The holder must be a PreferenceStore; any other type throws ClassCastException.
            val store = contentHolder as PreferenceStore
            return "http://${store.siYuanIpAddress}:${store.siYuanPortAddress}/"
        }

    suspend fun listNotebooks(): List<NoteBookDto> {
        val result = apiLazy.value.listNoteBooks(
            url = baseUrl + "api/notebook/lsNotebooks",
            token = "Token ${(contentHolder as PreferenceStore).preferences.getString("siYuanApiToken", "") ?: ""}"
        )
        // Failures arrive inside the result rather than as thrown errors, so they are rethrown
        // here.
        if (result.exception != null) {
            throw result.exception!!
        }
        // A missing payload or notebook list gives an empty list, not null.
        return result.data?.notebooks ?: mutableListOf()
    }

    /**
     * 创建笔记本
     *
     * @throws Exception 异常
     */
    suspend fun createNotebook(name: String): NoteBooksResultDto {
        // JSONObject escapes quotes in the name when building the body.
        val jsonParam = JSONObject().apply {
            put("name", name)
        }.toString()
        val body = jsonParam.toRequestBody("application/json".toMediaType())
        val result = apiLazy.value.createNoteBook(
            baseUrl + "api/notebook/createNotebook",
            "Token " + ((contentHolder as PreferenceStore).preferences.getString("siYuanApiToken", "") ?: ""),
            body
        )
        if (result.exception != null) {
            throw result.exception!!
        }
        return result
    }

    suspend fun createDocWithMd(
        noteBookId: String,
        path: String,
        md: String
    ): SiYuanBaseResult {
        // The markdown is sent unchanged under the key markdown.
        val jsonParam = JSONObject().apply {
            put("notebook", noteBookId)
            put("path", path)
            put("markdown", md)
        }.toString()
        val body = jsonParam.toRequestBody("application/json".toMediaType())
        val result = apiLazy.value.createDoc(
            baseUrl + "api/filetree/createDocWithMd",
            "Token " + ((contentHolder as PreferenceStore).preferences.getString("siYuanApiToken", "") ?: ""),
            body
        )
        if (result.exception != null) {
            throw result.exception!!
        }
        return result
    }


    companion object {
        /** The name of book [bookId]: the desktop's local export names its zip after it. */
        suspend fun createNotebookId(bookId: Long): String =
            BookRepository4().getBookById(bookId).name
    }
}
