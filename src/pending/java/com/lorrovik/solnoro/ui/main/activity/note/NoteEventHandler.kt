/*
 * Handles two-argument events from the tag note list, with the action picked by a label fixed at
 * construction. Arguments arrive untyped and each branch casts them to the types it expects.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorrovik.common.model.vo.Note
import app.ai.UiStateHolder

/**
 * TagNoteListActivity 的双参数事件回调，通过 label 区分：
 * - label=0：来源不是 TagNoteListActivity 时，把新笔记交给 noteViewModel.onNoteAdded
 * - label=1：在生命周期协程中处理 AI 解释，并重置 AI 界面状态
 * - 其他：Compose 编译器生成的重组入口，没有对应的源码逻辑
 */
class NoteEventHandler(
    private val activity: TagNoteListActivity,
    private val label: Int = 2
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (label) {
            0 -> {
                // These casts throw ClassCastException if a caller passes the arguments for this
                // label in another order or type.
                val source = first as String
                val newNote = second as Note

                if (source != "TagNoteListActivity") {
                    activity.noteViewModel.onNoteAdded(newNote)
                }
            }

            1 -> {
                val aiExplain = first as String
                val n = second as Note
                activity.lifecycleScope.launch {
                    activity.launchNoteEditPage(n, aiExplain)
                }
                // Runs as soon as the coroutine is scheduled, without waiting for the edit page
                // launch to finish.
                activity.noteState.aiViewModel.uiState.value = UiStateHolder.empty
            }

            else -> {
                Unit
            }
        }
    }
}
