package com.lorrovik.data.repository

import android.content.Context
import app.book.storage.dao.DatabaseHolder
import app.network2.AppUtils
import app.remote.SessionCookies
import app.settings.PreferenceStore
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.room.LazyFactory
import java.util.Locale
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import util3.CommonUtils
import okhttp3.MediaType.Companion.toMediaType

class BookRepository2(app: App) : DatabaseHolder(app) {

    private val weReadApi = AppUtils.getWeReadApi()
    private val bookshelfLazy = LazyFactory.create {
        BookshelfLocalDataSource2(
        )
    }
    private val bookDaoLazy = LazyFactory.create { app.db.bookDao2() }
    private val bookApi = LazyFactory.create { BookPageRemoteDataSource(weReadApi,bookshelfLazy.value) }

    companion object {
        /**
         * 递归收集章节及其全部子章节
         *
         * @param list 章节集合
         */
        fun collectChapters(historyChapter: Chapter, list: ArrayList<Chapter>) {
            // Depth-first pre-order, so each chapter precedes its sub-chapters.
            list.add(historyChapter)
            historyChapter.subChapterList.forEach {
                collectChapters(it, list)
            }
        }


        /**
         * 保存用户登录会话信息
         */
        fun saveUserSession(context: Context, cookie: String, refreshTimeMillis: Long) {
            val appContext = context.applicationContext
            val preferenceStore = PreferenceStore.Default.getInstance(appContext)
            // Falls back to the stored user id when the cookie has no wr_vid entry. A blank result
            // never overwrites a stored id.
            val userVid = SessionCookies.parseCookies(cookie)["wr_vid"]
                ?: preferenceStore.preferences.getString("wereadUserId", "")
                .orEmpty()
            preferenceStore.setWereadCookie(cookie)
            if (userVid.isNotBlank()) {
                preferenceStore.setWereadUserId(userVid)
            }
            preferenceStore.setWereadCookieLastRefreshTimeMillis(refreshTimeMillis)
            // The in-memory copies are kept in step with the stored preferences.
            CommonUtils.cookie = cookie
            if (userVid.isNotBlank()) {
                CommonUtils.userVid = userVid
            }
        }

        /**
         * Whitespace is removed before the brackets are stripped, so " 《Foo Bar》 " becomes
         * "foobar".
         */
        fun normalizeBookTitle(title: String): String {
            return title
                .trim()
                .lowercase(Locale.ROOT)
                .replace(Regex("\\s+"), "")
                .removePrefix("《")
                .removeSuffix("》")
        }

        fun isLoginError(httpCode: Int, message: String): Boolean {
            // Lowercasing only affects the Latin keywords; the Chinese ones match as written.
            val lowerMessage = message.lowercase(Locale.ROOT)
            return httpCode == 401 || httpCode == 403 || httpCode == -2012 || httpCode == -2013 ||
                lowerMessage.contains("登录") ||
                lowerMessage.contains("授权") ||
                lowerMessage.contains("鉴权") ||
                lowerMessage.contains("cookie") ||
                lowerMessage.contains("session") ||
                lowerMessage.contains("skey")
        }

        /**
         * 注销登录
         */
        fun clearUserSession(context: Context, expectedCookie: String?) {
            val preferenceStore = PreferenceStore.Default.getInstance(context)
            // A non-null expected cookie clears the session only if it is still the stored one, so
            // a cookie saved in the meantime survives. Null clears unconditionally.
            if (expectedCookie != null && preferenceStore.getWereadCookie() != expectedCookie) {
                return
            }
            preferenceStore.setWereadCookie("")
            preferenceStore.setWereadUserId("")
            preferenceStore.setWereadCookieLastRefreshTimeMillis(0L)
            CommonUtils.cookie = ""
            CommonUtils.userVid = ""
        }

        /**
         * 创建 JSON 请求正文
         */
        @Throws(JSONException::class)
        fun createJsonBody(): RequestBody {
            val jsonObject = JSONObject()
            jsonObject.put("rq", "%2Fweb%2Fbook%2Fread")
            jsonObject.put("ql", false)
            val jsonStr = jsonObject.toString()
            return jsonStr.toRequestBody(("application/json; charset=UTF-8").toMediaType())
        }

        suspend fun loadBookList(repository: BookRepository2, cookie: String): WeReadBackfillRemoteBooksResult {
            val bookshelfResult = runCatching { repository.parseShelfBookIds(cookie) }
            val noteBookResult = runCatching { repository.fetchBookIds(cookie) }
            val errors = listOfNotNull(bookshelfResult.exceptionOrNull(), noteBookResult.exceptionOrNull())
            // A login failure from either source is rethrown even if the other one succeeded, so
            // expired sessions are not hidden as partial results.
            val authError = errors.firstOrNull { ChapterHelper.isAuthError(it) }
            if (authError != null) {
                throw authError
            }
            // Shelf ids come before note-book ids. Ids are trimmed, blanks are dropped, and
            // duplicates across both sources keep their first position.
            val bookIds = listOfNotNull(bookshelfResult.getOrNull(), noteBookResult.getOrNull())
                .flatten()
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .distinct()
            // 两个来源都没有拿到书籍时，抛出第一个失败原因
            if (bookIds.isEmpty() && errors.isNotEmpty()) {
                throw errors.first()
            }
            // Failures are reported as partial only when some ids came back. For example, a failed
            // shelf call plus 3 note-book ids gives a count of 1. Both sources empty without
            // errors gives 0.
            val failureCount = errors.size.takeIf { bookIds.isNotEmpty() } ?: 0
            val remoteBookIds = WeReadBackfillRemoteBookIds(
                bookIds = bookIds,
                partialFailureCount = failureCount
            )
            // When no ids were found, the remote book-detail request is skipped entirely.
            if (remoteBookIds.bookIds.isEmpty()) {
                return WeReadBackfillRemoteBooksResult(
                    remoteBooks = emptyList(),
                    partialFailureCount = remoteBookIds.partialFailureCount
                )
            }
            val books = repository.createTimeAutoUpdate(cookie, remoteBookIds.bookIds)
            return WeReadBackfillRemoteBooksResult(
                remoteBooks = books.map {
                    BookItem(
                        repoId = it.weReadBookId,
                        name = it.name,
                        author = it.author,
                        wordCount = it.wordCount?.toLong(),
                        highlightList = emptyList()
                    )
                },
                partialFailureCount = remoteBookIds.partialFailureCount
            )
        }

    }

}

data class WeReadBackfillRemoteBookIds(
    val bookIds: List<String>,
    val partialFailureCount: Int
)

data class WeReadBackfillRemoteBooksResult(
    val remoteBooks: List<BookItem>,
    val partialFailureCount: Int
)
