/*
 * Creates a tag by name, then appends it to the selector's loaded tags, drops its id from the
 * selection, clears the keyword and posts a tag-changed event. Cancellation is rethrown; other
 * errors become a message.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BatchTagData
import java.util.concurrent.CancellationException

/** 创建标签后刷新可选标签列表，并清空搜索词。 */
internal suspend fun NoteListViewModel.insertTagAction(name: String) {
    val tag: Tag = try {
        tagRepository.insertTag(name)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        message.show(errorMessage(e.message))
        return
    }
    try {
        // Without loaded selector data, the new tag is left out of the list and nothing below
        // runs.
        val batchData = (tagSelector.items as? Success<BatchTagData?>)?.data ?: return
        tagSelector.items = Success(batchData.copy(tags = batchData.tags + tag))
        val selector = tagSelector
        selector.selectedIds = selector.selectedIds - tag.id
        keyword.value = ""
        LiveEventBus.get<Any>("action_tag_changed").post("")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        message.show(errorMessage(e.message))
    }
}
