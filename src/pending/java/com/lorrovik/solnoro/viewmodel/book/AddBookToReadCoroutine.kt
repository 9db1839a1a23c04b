/*
 * Suspend extension that adds a book to the reading list on the IO scheduler. On success it shows
 * a toast, clears loading, marks the shown book not deleted and posts an add-new-book event. Any
 * exception only shows an error toast.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

suspend fun BookInfoViewModel.addBookToRead(bookId: Long) {
    try {
        bookRepository.value.run {
            // await suspends until the repository call finishes and resumes on the main thread, so
            // the state updates below run only after success.
            Completable.fromAction { addBookToRead(bookId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .await()
        }
        composeState.showToast(App.getInstance().getString(R.string.msg_add_success))
        composeState.isLoading.value = false
        composeState.bookModel()?.apply {
            isDeleted = 0
        }
        // 发送书籍新增事件
        LiveEventBus.get<Any>("action_add_new_book")
            .post(Triple(ArrayList<Any>(), 1, 1))
    } catch (e: Exception) {
        composeState.showToast("出错了：${e.message}")
    }
}
