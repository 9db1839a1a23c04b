/*
 * Restores the review page after recreation by copying the saved book id, delete-dialog flag,
 * pending-delete id and expansion map into the view model, then reloading that book's reviews.
 * restoreState clears the "isSaved" flag, so each saved bundle is restored only once.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.SavedStateHandle
import com.lorrovik.data.repository.BookGroupSource
import com.lorrovik.data.repository.BookRepository4
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.CancellationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 笔记点评页的状态持有者。
 *
 * 负责从 [SavedStateHandle] 恢复书籍ID、待删除的点评ID、删除弹窗及内容展开状态，
 * 并重新加载该书的点评列表。
 */
class NoteReviewStateHolder(val savedStateHandle: SavedStateHandle) {

    /**
     * The repository is built on the first read of value, so it is created only when a restore
     * reaches the query.
     */
    val repositoryState = kotlin.lazy(RepositoryFactory(11))

    suspend fun restoreState(vm: ReviewViewModel): Boolean {
        // Without the saved flag, nothing is touched and false is returned; clearing the flag
        // makes repeat calls no-ops.
        if (savedStateHandle.get<Any>("isSaved") != true) return false
        savedStateHandle["isSaved"] = false
        vm.apply {
            selectedIds.run {
                bookId = savedStateHandle.get<Long>("bookId") ?: 0
                selectionMode = savedStateHandle.get<Any>("isShowDelReviewDialog") == true
                selectedId = savedStateHandle.get<Long>("delReviewId")
                clear()
                // Clearing first drops stale expansion entries, and a missing map leaves the
                // expansion map empty.
                putAll(savedStateHandle.get<HashMap<Long, Boolean>>("contentExpandStateMap") ?: hashMapOf<Long, Boolean>())
            }

            try {
                val repo = repositoryState.value
                // 查询结果为空时同样按加载失败处理
                val list = Maybe.create(BookGroupSource(repo as BookRepository4, bookId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .awaitSingleOrNull()!!
                applyReviews(list)
                selectedReview = list.firstOrNull { it.id == vm.selectedId }
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the coroutine is not reported as a
                // load error.
                if (e is CancellationException) throw e
                val message = e.message
                syncSelectedIds()
                // The error shows only when nothing is loading and no reviews are listed, and true
                // is still returned.
                if (isLoading.value.not() && reviewList.isEmpty()) {
                    errorMessage.value = message ?: "未知错误"
                }
            }

        }
        return true
    }

}
