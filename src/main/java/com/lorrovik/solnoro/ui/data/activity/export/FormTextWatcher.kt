/*
 * Routes edits from a text field to one of several host objects, with the constructor index
 * choosing both the handler and the type that the untyped host is cast to, so each index must be
 * paired with a host of that branch's type. Most indices act in afterTextChanged: they clear a
 * length error, sync editor HTML and broadcast it, parse a reading position, or copy text into a
 * Note or CollectionBook. Index 2 acts in onTextChanged instead, so the category title is updated
 * during the change. Unmatched indices fall through to the base class.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.text.Editable
import app.text3.NullSafeTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.trimSpaces
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import event.NoteContentChangedEvent
import com.lorrovik.common.utils.extensions.normalizeHtml

/**
 * description: 按 index 分派处理逻辑的表单文本监听器
 */
class FormTextWatcher(private val index: Int, private val host: Any) : NullSafeTextWatcher() {
    /**
     * Runs once the edit is applied, so s holds the field's full current text.
     */
    override fun afterTextChanged(s: Editable) {
        when (index) {
            //  输入长度不超过 100 时清除错误提示
            1 -> if (s.toString().trim().length <= 100) (host as TextInputLayout).error = null
            //  全屏笔记编辑 - 同步内容并广播
            3 -> {
                val activity = (host as FullScreenNoteEditActivity)
                with(activity) {
                    // The normalized HTML is stored first and then read back, so the event carries
                    // the same string the view model holds.
                    viewModel.content = binding.editor.toHtml().normalizeHtml()
                    val content = viewModel.content
                    // Inside with, this local index shadows the watcher's own index, so the event
                    // carries the view model's index and not the dispatch key 3.
                    val index = viewModel.index
                    // Posts on every edit to the "action_note_content_changed" channel, so
                    // listeners receive each intermediate state.
                    LiveEventBus.get<NoteContentChangedEvent>("action_note_content_changed").post(
                        NoteContentChangedEvent(
                            content,
                            index
                        )
                    )
                }
            }
            // 阅读进度
            4 -> {
                val activity = (host as NoteManagerActivity)
                with(activity) {
                    // Blank input means position 0.0. Any other text sets the position once it parses as a
                    // Double; a number still being typed (such as "." or "-") keeps the last one.
                    if (s.toString().isBlank()) {
                        viewModel.bookEdit.readPosition = 0.0
                    } else {
                        s.toString().toDoubleOrNull()?.let { viewModel.bookEdit.readPosition = it }
                    }

                }
            }
            // 笔记位置
            5 -> (host as Note).position = s.toString().trim()
            // 推荐语
            7 -> (host as CollectionBook).recommend = s.toString()
            // 默认
            else -> super.afterTextChanged(s)
        }
    }

    /**
     * Trimming drops every leading and trailing char up to and including the space character,
     * control chars too, so "\tNovel " becomes "Novel".
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (index) {
            //  分类标题 - 去除首尾空白
            2 -> (host as Category).title = s.toString().trim { it <= ' ' }
            // 默认
            else -> super.onTextChanged(s, start, before, count)
        }

    }
}
