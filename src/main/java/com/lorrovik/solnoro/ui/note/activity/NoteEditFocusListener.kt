/*
 * Reacts to focus changes on the note editor's input fields, picking its behaviour from the
 * integer mode fixed at construction. Modes 0 and 1 reconfigure the activity's text edit toolbar
 * when a field gains focus, depending on whether the container reports OCR as enabled. Mode 1 also
 * resets the view model's input mode when a field loses focus during editing with blank editor
 * text. Any other mode limits the toolbar to the image-choice action.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.View
import com.lorrovik.common.widget.TextEditToolbarView
import input.InputMode

/**
 * 输入框焦点变化监听器，根据 [mode] 参数区分不同输入框的处理。
 *
 * mode 0：获得焦点时按是否支持 OCR 调整工具栏，并清空工具栏 Actions。
 * mode 1：同 mode 0，另外在失焦且处于编辑状态、输入为空时切换到默认输入模式。
 * 其他：获得焦点时工具栏只显示选图 Action。
 */
class NoteEditFocusListener(
    private val activity: NoteEditActivity,
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // In mode 0, losing focus changes nothing.
                if (hasFocus) {
                    with(activity.binding.textEditToolbar) {
                        if (activity.container.isOcrEnabled()) {
                            hideAction(TextEditToolbarView.ToolbarAction.OCR)
                        } else {
                            hideMenus()
                        }
                        // Passing null, rather than a list like the else branch does, clears the
                        // toolbar actions.
                        updateActions(null)
                    }
                }
            }
            1 -> {
                if (hasFocus) {
                    with(activity.binding.textEditToolbar) {
                        if (activity.container.isOcrEnabled()) {
                            hideAction(TextEditToolbarView.ToolbarAction.OCR)
                        } else {
                            hideMenus()
                        }
                        updateActions(null)
                    }
                } else {
                    // The reset is skipped when not editing, so the current input mode is kept.
                    if (activity.isEditing()) {
                        // isNullOrBlank treats null, empty and whitespace-only text alike, so a
                        // field holding only spaces also counts as empty.
                        val isInputEmpty = activity.binding.ideaEditor.text.isNullOrBlank()
                        if (isInputEmpty) {
                            activity.viewModel.setInputMode(InputMode.DEFAULT)
                        }
                    }
                }
            }
            else -> {
                if (hasFocus) {
                    activity.binding.textEditToolbar.updateActions(
                        arrayListOf(TextEditToolbarView.ToolbarAction.CHOICE_IMAGE)
                    )
                }
            }
        }
    }
}
