/*
 * Saves a chapter under a new title, either inserting it as a new chapter or saving an existing
 * one. It then reloads the view model's chapter list and expands the affected chapter. Next it
 * clears the pending action and error text and broadcasts a chapter-changed event. If the save
 * fails normally, a new chapter triggers a rollback against the pre-save structure and the error
 * is shown. Cancellation is rethrown untouched. The write lease is handed back to the view model
 * on every exit.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * @desc 安全保存章节修改。
 */
class SaveChapterContinuation(
    private val chapter: Chapter,
    private val title: String,
    private val isNewChapter: Boolean,
    private val viewModel: ChapterViewModel,
    private val beforeStructure: List<Chapter>,
    private val writeLease: WriteLease,
) {

    /**
     * 执行安全保存流程，并在取消异常向上传播与普通异常补偿之间保持结构化协程职责边界。
     */
    suspend operator fun invoke() {
        try {
            chapter.title = title
            // The expanded id comes from the repository's returned id for an insert. For an update
            // it is the chapter's own id.
            val targetChapterId = if (isNewChapter) {
                val newId = viewModel.repository.addChapter(chapter).await()

                if (chapter.parentChapterId != 0L) {
                    val uiSet = viewModel.chapterState.checkedSet
                    // A new child clears its parent's checked state, so checkedSet {3, 7} with
                    // parent 7 becomes {3}.
                    viewModel.chapterState.checkedSet = uiSet - chapter.parentChapterId
                }

                viewModel.refreshChapters(beforeStructure)
                newId
            } else {
                viewModel.repository.saveChapter(chapter).await()
                val chapterTree = viewModel.repository.loadChapterTree(viewModel.chapterState.bookId.longValue)
                viewModel.updateChapterList(chapterTree)
                chapter.id
            }

            // Expands only the target chapter, passing reset = false.
            viewModel.setExpandedIds(setOf(targetChapterId), reset = false)
            viewModel.chapterState.pendingAction = null
            viewModel.chapterState.errorText = ""
            // Posted only after every step above succeeds, with the view model's simple class name
            // as payload.
            LiveEventBus.get<Any>("action_chapter_changed").post(viewModel::class.java.simpleName)

        } catch (throwable: Exception) {
            // Cancellation skips the rollback and the message, so the coroutine stops as
            // structured concurrency expects.
            if (throwable is CancellationException) throw throwable
            // 执行到此处时，上方代码执行过程中可能存在部分执行成功的情况，因此需要手动做一次数据回滚
            if (isNewChapter) viewModel.deleteChapters(beforeStructure)
            viewModel.message.show(throwable.message?.errorMessage() ?: "未知错误")
        } finally {
            // Runs after success, failure or cancellation alike.
            viewModel.onLeaseChanged(writeLease)
        }
    }

}

/** [SaveChapterContinuation] in the form the edit dialog's save calls it. */
internal suspend fun saveChapter(
    chapter: Chapter,
    title: String,
    isAddOperation: Boolean,
    viewModel: ChapterViewModel,
    chapterTree: List<Chapter>,
    writeLease: WriteLease,
) = SaveChapterContinuation(chapter, title, isAddOperation, viewModel, chapterTree, writeLease)()
