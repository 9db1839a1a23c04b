/*
 * Shows a loading dialog, crawls full details for the chosen book on the IO dispatcher, then posts
 * the converted book with the view model's position and source type on the event bus. The dialog
 * is held in pendingState so that each exit path can dismiss it. Failures are sorted by exception
 * type into a tip, a toast or a message.
 */
package com.lorrovik.solnoro.ui.book.fragment

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.converter.toBook
import app.douban.DoubanBook
import app.error.SearchRequestException
import app.error.SearchStateException
import app.label.SqlUtil
import app.network2.AppUtils
import app.network2.StringResources
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.crawler.DoubanBookCrawler
import com.lorrovik.solnoro.R
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwww
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookSearchFragment.searchBook(book: DoubanBook) {
    try {
        // With no activity attached, no dialog is shown and pendingState keeps its previous value.
        activity?.run {
            val message = StringResources.getString(R.string.tip_msg_book_info_crawl)
            val dialog = MaterialDialog(this).show {
                Wwwwwwwwwwwwwwwwwwwwwwwwww(R.layout.dialog_loading_tips)
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            dialog.Wwwwwwwwwwwwwwwwwwwww().findViewById<TextView>(R.id.tv_message)
                .setText(message)
            pendingState = dialog
        }
        // When detached, requireContext throws IllegalStateException, which ends in the generic
        // message branch.
        val context: Context = requireContext()
        val doubanBook = withContext(Dispatchers.IO) {
            DoubanBookCrawler(book.doubanId, "", true, context).crawl()
        }
        pendingState?.dismiss()
        LiveEventBus.get<Any>("action_search_book_single_selected")
            .post(Triple(viewModel.position, doubanBook.toBook(), viewModel.sourceType))
    } catch (e: Exception) {
        when (e) {
            is CancellationException -> {
                pendingState?.dismiss()
                // Rethrown so cancellation reaches the caller; the dismiss is done first because
                // the shared dismiss at the end is skipped.
                throw e
            }

            is SearchStateException -> {
                getEnvironmentExceptionTips()
            }

            is SearchRequestException -> {
                android.widget.Toast.makeText(
                    context ?: AppUtils.getAppContext(),
                    "书籍信息获取失败，豆瓣暂时没有收录此书",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                showMessage("书籍信息获取失败：${e.message}")
            }
        }
        // Runs after every failure except cancellation.
        pendingState?.dismiss()
    }
}
