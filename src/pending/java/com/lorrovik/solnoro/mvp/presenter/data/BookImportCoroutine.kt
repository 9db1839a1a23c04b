/*
 * Runs the book import as a suspending call: the checked books are gathered, and any without a
 * targetImportBook are first matched off the main thread while the view shows progress. All
 * checked books then go to the repository.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import app.chapter.BookInfoFetchTask
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun ImportDataPresenter.importBooks(bookList: List<Book>) {
    try {
        (view as ImportActivity?)?.showLoadingDialog()
        // 筛选出有勾选的项
        val checkedList = getCheckedBooks(bookList)
        // 筛选出未进行过匹配书籍
        val unMatchList = checkedList.filter { it.targetImportBook == null }
        // Matching is skipped when every checked book already has a targetImportBook.
        if (unMatchList.isNotEmpty()) {
            val matchProgressListener = BookInfoFetchTask.ResultCallback { current, total, _ ->
                (view as ImportActivity?)?.updateMatchProgress(current, total)
            }
            // matchBooks blocks its thread on a latch, so it runs on Dispatchers.IO.
            withContext(Dispatchers.IO) {
                matchBooks(unMatchList, matchProgressListener)
            }
        }
        BookRepository2(App.getContext()).importBooks(checkedList)
        (view as ImportActivity?)?.progressDialog?.dismiss()
        (view as ImportActivity?)?.onImportCompleted()
    } catch (ignore: CancellationException) {
        //忽略协程取消异常
    } catch (e: Exception) {
        // The toast appears only when getErrorMessage returns non-null, but the dialog is
        // dismissed either way.
        AppUtils.getErrorMessage(e)?.let { view?.showToast(it) }
        (view as ImportActivity?)?.progressDialog?.dismiss()
    }
}
