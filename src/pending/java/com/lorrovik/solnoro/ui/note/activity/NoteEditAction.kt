package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.viewModelScope
import callback.Callback
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.note.NoteEditCoroutine
import kotlinx.coroutines.launch
import res.StringRes

/**
 * Mode 0 expects a String to insert and any other mode expects a Chapter; a value of the wrong
 * type makes the cast throw.
 */
class NoteEditAction(@JvmField val activity: NoteEditActivity, @JvmField val mode: Int) : Callback {
    override operator fun invoke(value: Any): Any {
        when (mode) {
            0 -> {
                // Appends the text to the pending field, or else to the focused one
                val inserted = value as String
                val viewModel = activity.viewModel
                // Branch order matters: a pending content field wins over a pending idea field,
                // then focus decides; with none of these the text is dropped.
                when {
                    viewModel.contentPending -> {
                        if (!activity.binding.contentEditor.hasFocus())
                            activity.binding.contentEditor.requestFocus()
                        if (!activity.binding.contentEditor.text.isBlank())
                            // A newline goes in only when the field already holds non-blank text,
                            // so the first insert has no leading blank line.
                            activity.binding.contentEditor.text.append("\n")
                        activity.binding.contentEditor.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.contentEditor
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                        // Clearing the flag makes the redirect one-shot; later inserts follow
                        // focus.
                        activity.viewModel.contentPending = false
                    }
                    viewModel.ideaPending -> {
                        viewModel.showMessage(StringRes.Note.message)
                        if (!activity.binding.ideaEditor.hasFocus())
                            activity.binding.ideaEditor.requestFocus()
                        if (!activity.binding.ideaEditor.text.isBlank())
                            activity.binding.ideaEditor.text.append("\n")
                        activity.binding.ideaEditor.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.ideaEditor
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                        // Same one-shot reset as for content, after the message is shown.
                        activity.viewModel.ideaPending = false
                    }
                    activity.binding.contentEditor.hasFocus() -> {
                        if (!activity.binding.contentEditor.text.isBlank())
                            activity.binding.contentEditor.text.append("\n")
                        activity.binding.contentEditor.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.contentEditor
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                    }
                    activity.binding.ideaEditor.hasFocus() -> {
                        if (!activity.binding.ideaEditor.text.isBlank())
                            activity.binding.ideaEditor.text.append("\n")
                        activity.binding.ideaEditor.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.ideaEditor
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                    }
                }
                return Unit
            }
            else -> {
                val chapter = value as Chapter
                val viewModel = activity.viewModel
                // The chapter takes this screen's book id before the coroutine runs.
                chapter.bookId = viewModel.bookId
                viewModel.viewModelScope.launch(block = NoteEditCoroutine(viewModel, chapter, null))
                return Unit
            }
        }
    }
}
