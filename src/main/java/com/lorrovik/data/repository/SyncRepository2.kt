/*
 * Sends notes to a host over plain HTTP in three ordered phases: a begin request with the distinct
 * books and the review settings, then one request per batch of notes, then an empty end request.
 * postJson makes each POST on the IO dispatcher and throws when the response is not a success.
 * That exception propagates out of syncNotes and stops the remaining phases. onDone runs only
 * after every request has succeeded.
 */
package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 书摘同步 Repository。
 *
 * 分批发送（begin → batch → end）。
 */
class SyncRepository2(application: App) : DatabaseHolder(application) {

    @JvmField
    val lazyHolder = lazy {
        OkHttpClient.Builder().connectTimeout(10L, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(30L, java.util.concurrent.TimeUnit.SECONDS).writeTimeout(30L, java.util.concurrent.TimeUnit.SECONDS).build()
    }

    /**
     * 将书摘列表同步到指定主机。
     * @param onProgress 回调 (已处理数, 总数)
     * @param batchSize 每批发送的书摘数量
     * @return 书摘总数
     */
    suspend fun syncNotes(
        host: String,
        notes: List<Note>,
        sortRule: Int,
        sortOrder: Int,
        autoSwitchMinutes: Int,
        batchSize: Int,
        onProgress: ((processed: Int, total: Int) -> Unit)?,
        onDone: (() -> Unit)?,
    ): Int {
        // 收集去重的书籍信息
        val books = mutableMapOf<Long, Book>()
        // The first note seen for each bookId supplies that book's info. mutableMapOf keeps
        // insertion order, so books are sent in the order they first appear.
        notes.forEach { note ->
            if (!books.containsKey(note.bookId)) {
                books[note.bookId] = note.belongBook
            }
        }

        val baseUrl = "http://$host"

        // 第一步：同步书籍 + 复习设置
        val beginJson = JSONObject().apply {
            put("books", JSONArray().apply {
                books.forEach { (bookId, book) ->
                    put(JSONObject().apply {
                        put("id", bookId)
                        put("name", book.name)
                        put("author", book.author)
                    })
                }
            })
            put("reviewSettings", JSONObject().apply {
                put("sortRule", sortRule)
                put("sortOrder", sortOrder)
                put("autoSwitchMinutes", autoSwitchMinutes)
            })
        }
        postJson("${baseUrl}/api/sync/begin", beginJson.toString())

        // 第二步：分批同步书摘
        val totalNotes = notes.size
        var index = 0
        // With an empty note list, no batch requests are sent and begin is followed directly by
        // end. batchSize must be positive, because with zero, end equals index and the loop never
        // advances.
        while (index < totalNotes) {
            // Example: with 25 notes and batchSize 10, the batches are [0,10), [10,20) and
            // [20,25).
            val end = minOf(index + batchSize, totalNotes)
            // Progress is reported before the batch is posted, so the calls are (10,25), (20,25)
            // and (25,25) for the example above.
            onProgress?.invoke(end, totalNotes)

            // getTrimmedPlainText is called on an Application receiver.
            val application = app as Application
            val batch = notes.subList(index, end)
            val excerptsJson = JSONArray().apply {
                batch.forEach { note ->
                    put(JSONObject().apply {
                        put("id", note.id)
                        put("bookId", note.bookId)
                        put("content", application.getTrimmedPlainText(note.content))
                        put("idea", application.getTrimmedPlainText(note.idea))
                        put("chapter", note.chapter.title)
                        put("chapterPath", note.chapter.displayPathTitle())
                        // 非正数的创建时间按 0 发送
                        put("createdTime", note.createdDateTime.takeIf { it > 0L } ?: 0L)
                    })
                }
            }
            val batchJson = JSONObject().apply { put("excerpts", excerptsJson) }
            postJson("${baseUrl}/api/sync/batch", batchJson.toString())
            index = end
        }

        // 第三步：通知完成
        postJson("${baseUrl}/api/sync/end", "{}")
        // This is reached only if all earlier posts succeeded.
        onDone?.invoke()

        // The returned count is the input size, not a count the server confirmed.
        return totalNotes
    }

    suspend fun postJson(url: String, json: String) = withContext(Dispatchers.IO) {
        val client = OkHttpClient.Builder()
            .build()
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url).post(body).build()
        client.newCall(request).execute().use {
            // use closes the response. Any non-2xx status becomes an IOException carrying the
            // code.
            if (!it.isSuccessful) throw java.io.IOException("HTTP ${it.code}")
        }
    }
}
