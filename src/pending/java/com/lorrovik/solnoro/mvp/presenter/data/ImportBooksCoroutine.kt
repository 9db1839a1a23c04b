/*
 * Imports the user's checked books: books with no target import book first get covers filled and,
 * unless the first such book's source is 22, are matched on the IO dispatcher while a progress
 * dialog reports counts. The books still checked are then written through the repository, and the
 * view either finishes or shows an error toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.NoteRepository3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Forwards only the current and total counts to the view; the book argument is unused, and nothing
 * happens once the view is gone.
 */
private fun updateProgress(presenter: ImportDataPresenter, c: Int, t: Int, b: Book) {
    presenter.view?.run {
        showProgressDialog(c, t)
    }
}

/**
 * 处理导入书籍
 */
suspend fun ImportDataPresenter.importBooks(bookList: List<Book>) {
    try {
        view?.run { showLoadingDialog() }
        // 获取选择的书籍
        val checkedBooks = getCheckedBooks(bookList)
        val repo = NoteRepository3(App.appContext)
        val needMatchBooks = mutableListOf<Book>()
        // 需要书籍匹配目标数量
        checkedBooks.forEach {
            // A book with no target import book still has to be matched.
            if (it.targetImportBook == null) {
                needMatchBooks.add(it)
            }
        }
        needMatchBooks.forEach {
            fillBookCover(it)
        }
        // Only the first book that needs matching decides whether matching runs at all.
        if (needMatchBooks.isNotEmpty() && needMatchBooks.first().source.toInt() != 22) {
            val consumer = { c: Int, t: Int, b: Book -> updateProgress(this, c, t, b) }
            withContext(Dispatchers.IO) {
                // The full checked list is passed, not only the books that need matching.
                matchBooksCoroutine(this@importBooks, checkedBooks, consumer)
            }
        }
        view?.run { showLoadingDialog() }
        val todoCheckedBooks = mutableListOf<Book>()
        // Only books whose checked flag is still set are imported.
        for (book in checkedBooks) {
            if (book.isChecked) {
                todoCheckedBooks.add(book)
            }
        }
        // Suspends until the repository's Rx result completes, so any error it reports reaches the
        // catch below.
        repo.importBooks(todoCheckedBooks).await()
        view?.run { progressDialog?.dismiss() }
        view?.run { finishWithResult() }
    } catch (e: CancellationException) {
        // 忽略取消异常
    } catch (e: Exception) {
        // On failure the progress dialog is closed, and a toast is shown only when a message can
        // be derived from the error.
        view?.run { progressDialog?.dismiss() }
        val msg = AppUtils.getErrorMessage(e)
        view?.run { msg?.let { showToast(it) } }
    }
}
