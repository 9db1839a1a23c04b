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
class NoteEditAction(@JvmField val mode: Int, @JvmField val activity: NoteEditActivity) : Callback {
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
                        if (!activity.binding.edtContent.hasFocus())
                            activity.binding.edtContent.requestFocus()
                        if (!activity.binding.edtContent.text.isBlank())
                            // A newline goes in only when the field already holds non-blank text,
                            // so the first insert has no leading blank line.
                            activity.binding.edtContent.text.append("\n")
                        activity.binding.edtContent.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.edtContent
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                        // Clearing the flag makes the redirect one-shot; later inserts follow
                        // focus.
                        activity.viewModel.contentPending = false
                    }
                    viewModel.ideaPending -> {
                        viewModel.showMessage(StringRes.Note.message)
                        if (!activity.binding.edtIdea.hasFocus())
                            activity.binding.edtIdea.requestFocus()
                        if (!activity.binding.edtIdea.text.isBlank())
                            activity.binding.edtIdea.text.append("\n")
                        activity.binding.edtIdea.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.edtIdea
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                        // Same one-shot reset as for content, after the message is shown.
                        activity.viewModel.ideaPending = false
                    }
                    activity.binding.edtContent.hasFocus() -> {
                        if (!activity.binding.edtContent.text.isBlank())
                            activity.binding.edtContent.text.append("\n")
                        activity.binding.edtContent.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.edtContent
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                    }
                    activity.binding.edtIdea.hasFocus() -> {
                        if (!activity.binding.edtIdea.text.isBlank())
                            activity.binding.edtIdea.text.append("\n")
                        activity.binding.edtIdea.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.edtIdea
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
