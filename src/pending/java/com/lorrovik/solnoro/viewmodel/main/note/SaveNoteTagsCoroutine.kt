/*
 * Saves a note's tags on the IO dispatcher, then applies them locally only if the captured
 * home-state version and input still match and the view model is not superseded. Success bumps
 * saveVersion; both paths clear reloadPending, and callbacks run only while not superseded.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

private suspend fun NoteReviewViewModel.saveNoteTagsCoroutine(
    target: Note,
    selectedTags: List<Tag>,
    homeStateVersion: Long,
    homeInput: HomeInput,
    expectedNoteId: Long,
    onSaved: (Long, Boolean) -> Unit,
    onError: (Throwable) -> Unit
) = withContext(Dispatchers.IO) {
    try {
        // Suspends until the Rx save finishes; its error reaches the catch below.
        tagRepository.saveNoteTags(target, selectedTags).await()
        // 保存序号在任何事件投递前递增。
        saveVersion += 1L
        reloadPending = false
        // 仅当页面未被取代且首页状态与输入均未变化时，才在本地提交结果。
        val isCurrent = !(
            isSuperseded ||
            homeStateVersion != homeState.version ||
            homeInput != currentHomeInput()
        )
        val locallyStripped = if (isCurrent) {
            // 保存后用新标签集合评估当前筛选。
            updateNoteTags(expectedNoteId, selectedTags, homeInput.filterTags, homeInput.filterMode)
        } else {
            false
        }
        // Events from a save that is no longer current carry an empty key instead of the
        // local-commit key.
        val sourceKey = if (isCurrent) {
            "note-review-local-commit"
        } else {
            ""
        }
        target.tags = selectedTags.toMutableList()
        LiveEventBus.get<Any>("action_tag_changed").post(sourceKey)
        LiveEventBus.get<Any>("action_batch_tag_changed").post(sourceKey to target)
        if (!isSuperseded) {
            onSaved(expectedNoteId, locallyStripped)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        reloadPending = false
        if (!isSuperseded) {
            onError(error)
        }
    }
}
