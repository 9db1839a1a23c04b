/*
 * Loads a book by its numeric Douban ID through WenquBookCrawler, stores it as
 * BookDoubanHelper.currentBook and binds it into the loading and book views. Any failure other
 * than cancellation shows a short toast chosen by the exception type, then dismisses the dialog.
 */
package com.lorrovik.solnoro.helper.book

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.error.SearchRequestException
import app.error.SearchStateException
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.helper.crawler.WenquBookCrawler
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.StringUtils
import java.util.concurrent.CancellationException

/**
 * 根据豆瓣ID加载书籍并显示信息，若加载失败则提示用户并关闭对话框
 * @param activity 当前页面
 * @param doubanId 豆瓣ID
 * @param loadingContainer 信息加载过程中的Loading
 * @param bookContainer 书籍信息容器View
 * @param dialog 加载失败时关闭的对话框
 */
suspend fun loadDoubanBookCoroutine(
    activity: FragmentActivity,
    doubanId: Int,
    loadingContainer: LinearLayout?,
    bookContainer: RelativeLayout?,
    dialog: MaterialDialog
) {
    try {
        // The result may be null; it is stored and bound as is.
        val book: Book? = WenquBookCrawler.findCoverUrl(activity.applicationContext, doubanId)
        BookDoubanHelper.currentBook = book
        // When either container is null, the non-null assertions throw NullPointerException. The
        // generic catch turns that into the "书籍获取失败：" toast, and currentBook has already been
        // replaced by then.
        BookDoubanHelper.bindParsedBook(activity, loadingContainer!!, bookContainer!!, book)
    } catch (cancellation: CancellationException) {
        // Rethrown so that coroutine cancellation, which uses this exception type on the JVM,
        // propagates instead of being reported as a failed load.
        throw cancellation
    } catch (e: Exception) {
        when (e) {
            is SearchStateException -> {
                val hint = "糟糕，已被豆瓣识别到是机器人程序，请不要担心，一段时间后将会自动恢复。"
                if (StringUtils.isNotEmpty(hint)) {
                    Toast.makeText(
                        activity.applicationContext,
                        hint,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is SearchRequestException -> {
                val hint = "书籍获取失败，豆瓣暂时没有收录此书"
                if (StringUtils.isNotEmpty(hint)) {
                    Toast.makeText(activity.applicationContext, hint, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // A null message leaves only the prefix.
                val hint = "书籍获取失败：${e.message ?: ""}"
                if (StringUtils.isNotEmpty(hint)) {
                    Toast.makeText(activity.applicationContext, hint, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Runs after every handled failure, but not on success or cancellation.
        dialog.dismiss()
    }
}
