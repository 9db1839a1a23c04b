package com.lorrovik.solnoro.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import app.bookmark.link.BookmarkLinks
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.WeReadSession

/**
 * @contentDescription 微信读书按书 ID 跳转辅助类
 */
object WeReadHelper {
    private val webService by lazy { NoteRepository3() }

    /**
     * 书籍是否绑定了非空白的微信读书书籍 ID。
     */
    fun hasWeReadBookId(book: Book): Boolean {
        return book.weReadBookId.trim().isNotBlank()
    }

    /**
     * 当前笔记只有同时满足“未删除、所属书籍未删除、来源为微信读书、且 range 可校验”时，才暴露微信读书定位入口。
     */
    fun hasWeReadRange(note: Note): Boolean {
        val chapter = note.chapter
        val book = note.belongBook
        if (note.isDeleted != 0 || book.isDeleted != 0 || chapter.sourceType != 1) {
            return false
        }
        val targetUrl = BookmarkLinks.buildBestBookmarkUrl(
            book.weReadBookId,
            chapter.sourceUid,
            note.wereadRange,
            null
        )
        // A null or blank URL means the range did not validate.
        return !targetUrl.isNullOrBlank()
    }

    private fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show()
    }

    /**
     * 按书籍 ID 打开微信读书。
     */
    suspend fun openWeReadBook(context: Context, book: Book): Boolean {
        val targetUrl = book.weReadBookId?.trim()
            ?.takeIf { it.isNotBlank() }
            ?.let { "weread://reading?bId=$it" }
        return openExternalUrl(context, targetUrl)
    }

    /**
     * 获取该书的微信读书刷新链接，并在微信读书中打开。
     */
    suspend fun syncReadingData(context: Context, bookId: Long): Boolean {
        val targetUrl = webService.fetchWeReadRefreshUrl(
            bookId,
            WeReadSession.vid.trim().takeIf { it.isNotBlank() }
        )
        // A missing refresh URL is treated as not logged in.
        if (targetUrl.isNullOrBlank()) {
            showToast(context, R.string.dialog_we_read_need_login)
            return false
        }
        return openExternalUrl(context, targetUrl)
    }

    /**
     * 当前只需要知道某本书在微信读书侧是否已经有可继续消费的阅读数据。
     */
    suspend fun hasWeReadContent(bookId: Long): Boolean {
        return !webService.fetchWeReadRefreshUrl(
            bookId,
            WeReadSession.vid.trim().takeIf { it.isNotBlank() }
        ).isNullOrBlank()
    }

    private suspend fun openExternalUrl(context: Context, targetUrl: String?): Boolean {
        if (targetUrl.isNullOrBlank()) {
            showToast(context, R.string.dialog_we_read_jump_failed)
            return false
        }

        // Starting activities and showing toasts must run on the main thread, so the whole launch
        // runs on Dispatchers.Main whatever dispatcher the caller is on.
        return withContext(Dispatchers.Main) {
            val intent = Intent(Intent.ACTION_VIEW, targetUrl.toUri())
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so only Activity contexts skip it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // No handler for the URL, such as no app registered for the weread scheme, reports
            // failure up front instead of relying on the exception.
            if (intent.resolveActivity(context.packageManager) == null) {
                showToast(context, R.string.dialog_we_read_jump_failed)
                return@withContext false
            }
            // Every launch failure shows the same toast and returns false, so callers see only a
            // boolean.
            try {
                context.startActivity(intent)
                true
            } catch (_: ActivityNotFoundException) {
                showToast(context, R.string.dialog_we_read_jump_failed)
                false
            } catch (_: SecurityException) {
                showToast(context, R.string.dialog_we_read_jump_failed)
                false
            } catch (_: RuntimeException) {
                showToast(context, R.string.dialog_we_read_jump_failed)
                false
            }
        }
    }
}
