/*
 * Routes one value to the NoteEditActivity handler picked by the integer mode fixed at
 * construction, and works both as a plain callback and as a LiveData Observer. Most modes cast the
 * value and forward it unchanged. Mode 3 edits the two editors directly, using the view model's
 * pending flags before focus. Mode 11 stamps a chapter and starts a coroutine in the view model's
 * scope. A mode with no branch does nothing.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.note.NoteEditCoroutine
import kotlinx.coroutines.launch
import res.StringRes

/**
 * Mode 3 expects a String to insert and mode 11 a Chapter; each mode casts its value to the
 * type its call site hands over, and a value of the wrong type makes the cast throw.
 */
class NoteEditAction(@JvmField val activity: NoteEditActivity, @JvmField val mode: Int) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Forwards to invoke, so the same instance behaves identically whether it observes LiveData or
     * is called as a function.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override operator fun invoke(value: Any?) {
        when (mode) {
            // The editor's toolbar, its settings observers, its text selection and its tag selector,
            // by the mode each call site gives (NoteEditActivity, DialogActionHandler).
            0 -> activity.handleToolbarAction(value as TextEditToolbarView.ToolbarAction)
            1 -> activity.updateOcrButtons()
            // Only a null value suppresses the call; any non-null value triggers it, and its
            // content is ignored.
            2 -> if (value != null) activity.handleSaveError(Unit)
            // An Int is treated as a string resource id; a value of any other type, including
            // null, is dropped without a toast.
            4 -> when (value) {
                is Int -> activity.showToast(activity.getString(value))
                is CharSequence -> activity.showToast(value.toString())
            }
            // The flag is true unless the value is exactly Boolean true, so null or false both
            // pass true and true passes false.
            5 -> activity.handleBackPress(value != true)
            // Any Number is accepted, so an Int 1 becomes 1.0f and a Double 0.5 becomes 0.5f.
            6 -> activity.handleBrightnessChange((value as Number).toFloat())
            7 -> activity.handleScreenPowerSave(value as Boolean)
            8 -> activity.handleEditLayoutModeChange(value as Int)
            // The nullable cast lets null through, but a non-null value that is not an Int still
            // throws.
            9 -> activity.handleIdleTimeChange(value as Int?)
            12 -> activity.handleTagSearchPartial(value as String)
            13 -> activity.handleTagKeywordChange(value as String)
            14 -> activity.handleTagsChanged(value as ItemSelectorDialog)
            15, 17 -> activity.handleEditTag(value as ItemSelectorDialog)
            16 -> activity.handleTagDismiss(value as ItemSelectorDialog)
            18 -> activity.handleLookupWordContent(value as String)
            19 -> activity.handleLookupWordIdea(value as String)
            3 -> {
                // Appends the text to the pending field, or else to the focused one
                val inserted = value as String
                val viewModel = activity.viewModel
                // Pending flags are checked before focus, and content before idea, so a pending
                // request wins even if the other editor is focused; with no flag set and no focus,
                // the text is discarded.
                when {
                    viewModel.contentPending -> {
                        if (!activity.binding.contentEditor.hasFocus())
                            activity.binding.contentEditor.requestFocus()
                        // A newline separates the insertion only from non-blank text, so "ab" plus
                        // "cd" gives "ab\ncd" while "  " plus "cd" gives "  cd".
                        if (!activity.binding.contentEditor.text.isBlank())
                            activity.binding.contentEditor.text.append("\n")
                        activity.binding.contentEditor.text.append(inserted)
                        // Move the cursor to the end
                        val editText = activity.binding.contentEditor
                        // For "ab" followed by "\n" and "cd", the length is 5, which puts the
                        // cursor after "d".
                        val length = editText.text.toString().length
                        if (length > 0) editText.setSelection(length)
                        // Clearing the flag sends the next insertion by focus instead of back to
                        // this editor.
                        activity.viewModel.contentPending = false
                    }
                    viewModel.ideaPending -> {
                        // Only the idea path shows this message, and it shows it before the text
                        // is inserted.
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
            // The safe cast ignores null and any value that is not a Chapter, whereas mode 11
            // throws on such a value.
            10 -> (value as? Chapter)?.let { activity.handleChapterUpdate(it) }
            11 -> {
                val chapter = value as Chapter
                val viewModel = activity.viewModel
                // The chapter is mutated in place, so the caller's object carries the view model's
                // bookId afterwards.
                chapter.bookId = viewModel.bookId
                // Launch returns at once; the work runs in viewModelScope and is cancelled when
                // the view model is cleared.
                viewModel.viewModelScope.launch(block = NoteEditCoroutine(viewModel, chapter, null))
                return Unit
            }
        }
    }
}
