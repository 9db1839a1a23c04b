/*
 * Routes single-argument callbacks from the note edit activity to private handlers, chosen by
 * arity. The handlers work on the activity's binding, its view model and its presenter, which is
 * cast to NoteEditPresenter. The toolbar handler acts mostly when the editor has focus, and style
 * actions also need a non-empty selection. After an action, it stores the serialized editor
 * content, syncs the draft and refreshes state. The other handlers prepare OCR, report a save,
 * insert OCR text, submit, and look up words.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.imagepipeline.nativecode.NoteUtils
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.StartMatisseLambda
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.ui.camera.activity.ShowUseTipCoroutine
import kotlinx.coroutines.launch
import app.ai.WordLookup
import richtext.RichTextSerializer
import app.settings.PreferenceStore
import app.network2.StringResources

// Shared callback of the activity's observers and toolbar; [arity] selects which one it handles.
class RelevantEditCallback(
    val firstArg: RelevantEditActivity,
    val arity: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is cast to the type each handler expects, so a value that doesn't match its arity throws
     * ClassCastException. Every arity not listed, including negatives, goes to onCursorWord.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> defaultValue(firstArg, p1 as Boolean)
        1 -> defaultValue(firstArg, p1 as TextEditToolbarView.ToolbarAction)
        2 -> defaultValue(firstArg, p1 as Unit)
        3 -> onOcrResult(firstArg, p1 as String)
        4 -> defaultValue(firstArg, p1 as MaterialDialog)
        5 -> onSearchQuery(firstArg, p1 as String)
        else -> onCursorWord(firstArg, p1 as String)
    }
}

/**
 * Arity 0 handler. It prepares OCR, then sets the hint's visibility from the preference
 * "use_single_ocr_relevant", which counts as true when unset.
 */
private fun defaultValue(
    activity: RelevantEditActivity,
    visible: Boolean,
): Unit {
    activity.prepareOcr()
    if (activity.settings.preferences.getBoolean("use_single_ocr_relevant", true)) {
        activity.binding.ocrHint.visibility = android.view.View.VISIBLE
    } else {
        activity.binding.ocrHint.visibility = android.view.View.GONE
    }
    // Posting queues the task to run later on the UI thread instead of inside this callback.
    activity.binding.toolbar.post(RelevantEditDeferredTask(activity, 3))
    return
}

/**
 * Arity 1 handler for toolbar actions. Formatting happens first, then the content-store step
 * below.
 */
private fun defaultValue(
    activity: RelevantEditActivity,
    action: TextEditToolbarView.ToolbarAction,
) {
    // OCR is the only handled action that doesn't check editor focus. Without focus the other
    // actions do nothing, yet most of them still reach the store step.
    when (action) {
        TextEditToolbarView.ToolbarAction.UNDO -> if (activity.binding.editor.hasFocus()) activity.binding.editor.undo()
        TextEditToolbarView.ToolbarAction.REDO -> if (activity.binding.editor.hasFocus()) activity.binding.editor.redo()
        TextEditToolbarView.ToolbarAction.INDENT -> if (activity.binding.editor.hasFocus()) {
            StringResources.applyIndent(activity.binding.editor, true)
        }
        TextEditToolbarView.ToolbarAction.OUTDENT -> if (activity.binding.editor.hasFocus()) {
            StringResources.applyIndent(activity.binding.editor, false)
        }
        TextEditToolbarView.ToolbarAction.USE_TIP -> if (activity.binding.editor.hasFocus()) {
            activity.lifecycleScope.launch(block = ShowUseTipCoroutine(activity, null))
        }
        TextEditToolbarView.ToolbarAction.CHOICE_IMAGE -> {
            if (activity.binding.editor.hasFocus()) {
                // If the current images can't take more, the method returns before the picker
                // launches.
                if (
                    !NoteUtils.canAddImages(
                        activity,
                        activity.binding.imagePicker.getImages()
                    )
                ) {
                    return
                }
                val tag = StringResources.getString(R.string.xm_note_note_image_picker_tag)
                activity.lifecycleScope.launch(block = StartMatisseLambda(activity, tag, 9, true, null))
            }
        }
        TextEditToolbarView.ToolbarAction.CLEAR_FORMAT -> if (activity.binding.editor.hasFocus()) {
            activity.binding.editor.clearFormat()
        }
        TextEditToolbarView.ToolbarAction.BOLD -> if (activity.binding.editor.hasFocus()) {
            // Each style toggle passes the negation of isStyleActive for its style, so pressing it
            // on already-styled text removes the style. With an empty selection it shows a toast
            // and returns, which also skips the store step.
            if (activity.binding.editor.selectionStart != activity.binding.editor.selectionEnd) {
                activity.binding.editor.applyBold(
                    !activity.binding.editor.isStyleActive(
                        3
                    )
                )
            } else {
                activity.showToast(activity.getString(R.string.selection_text))
                return
            }
        }
        TextEditToolbarView.ToolbarAction.ITALIC -> if (activity.binding.editor.hasFocus()) {
            if (activity.binding.editor.selectionStart != activity.binding.editor.selectionEnd) {
                activity.binding.editor.applyItalic(
                    !activity.binding.editor.isStyleActive(
                        1
                    )
                )
            } else {
                activity.showToast(activity.getString(R.string.selection_text))
                return
            }
        }
        TextEditToolbarView.ToolbarAction.HIGHLIGHT -> if (activity.binding.editor.hasFocus()) {
            if (activity.binding.editor.selectionStart != activity.binding.editor.selectionEnd) {
                activity.binding.editor.applyHighlight(
                    PreferenceStore.Default.getInstance(App.appContext()).getHighlightColor(),
                    !activity.binding.editor.isStyleActive(8)
                )
            } else {
                activity.showToast(activity.getString(R.string.selection_text))
                return
            }
        }
        TextEditToolbarView.ToolbarAction.UNDERLINE -> if (activity.binding.editor.hasFocus()) {
            if (activity.binding.editor.selectionStart != activity.binding.editor.selectionEnd) {
                activity.binding.editor.applyUnderline(
                    !activity.binding.editor.isStyleActive(
                        2,
                    )
                )
            } else {
                activity.showToast(activity.getString(R.string.selection_text))
                return
            }
        }
        TextEditToolbarView.ToolbarAction.STRIKETHROUGH -> if (activity.binding.editor.hasFocus()) {
            if (activity.binding.editor.selectionStart != activity.binding.editor.selectionEnd) {
                activity.binding.editor.applyStrikethrough(
                    !activity.binding.editor.isStyleActive(
                        4,
                    )
                )
            } else {
                activity.showToast(activity.getString(R.string.selection_text))
                return
            }
        }
        TextEditToolbarView.ToolbarAction.SELECT_ALL -> if (activity.binding.editor.hasFocus()) {
            activity.binding.editor.selectAllContent()
        }
        TextEditToolbarView.ToolbarAction.OCR -> {
            // The presenter starts OCR only once the image picker reports ready; otherwise a toast
            // explains why nothing happened.
            if (!activity.binding.imagePicker.isReady()) {
                activity.showToast(activity.getString(R.string.xm_note_note_ocr_not_ready))
            } else {
                (activity.presenter as NoteEditPresenter).startOcr()
            }
        }
        else -> Unit
    }
    // Store the edited content after every action that may have changed the text.
    if (action != TextEditToolbarView.ToolbarAction.OCR &&
        action != TextEditToolbarView.ToolbarAction.CHOICE_IMAGE &&
        action != TextEditToolbarView.ToolbarAction.SAVE
    ) {
        // The view model receives the new serialized content before syncDraft and refreshState are
        // called.
        activity.viewModel.getEditCategoryContent()
            .setContent(RichTextSerializer.serialize(activity.binding.editor))
        activity.syncDraft()
        activity.refreshState()
    }
}

/**
 * Arity 2 handler. The Unit payload carries nothing, and it shows the save-success message.
 */
private fun defaultValue(
    activity: RelevantEditActivity,
    payload: Unit,
) {
    activity.showMessage(activity.getString(R.string.xm_note_save_success))
    return
}

/**
 * Arity 3 handler. It adds recognized text to the end of the editor and puts the cursor after it.
 */
private fun onOcrResult(
    activity: RelevantEditActivity,
    ocrResult: String,
) {
    if (!activity.binding.editor.hasFocus()) {
        activity.binding.editor.requestFocus()
    }
    // A newline separates existing text only when that text has a non-whitespace character. For
    // example, "abc" plus "xy" becomes "abc\nxy" with the cursor at 6, while "  " plus "xy"
    // becomes "  xyx".
    val hasValue = activity.binding.editor.text.isNotBlank()
    if (hasValue) {
        activity.binding.editor.text.append("\n")
    }
    activity.binding.editor.text.append(ocrResult)
    val length = activity.binding.editor.text.toString().count()
    // When both the editor text and the result are empty the length is 0, and setSelection is
    // skipped.
    if (length > 0) {
        activity.binding.editor.setSelection(length)
    }
    return
}

/**
 * Arity 4 handler. It submits through the presenter and throws if the presenter isn't a
 * NoteEditPresenter.
 */
private fun defaultValue(
    activity: RelevantEditActivity,
    dialog: MaterialDialog,
) {
    (activity.presenter as NoteEditPresenter).submit()
    return
}

/**
 * Arity 5 handler. It looks up the word, with the search box's text as context and an empty
 * contentType.
 */
private fun onSearchQuery(
    activity: RelevantEditActivity,
    word: String,
) {
    (activity.presenter as NoteEditPresenter).lookupWord(
        WordLookup(
            word = word,
            context = activity.binding.searchInput.text.toString(),
            contentType = ""
        )
    )
    return
}

/**
 * Handler for all remaining arities. It looks up the word at the cursor, with the editor's full
 * text as context.
 */
private fun onCursorWord(activity: RelevantEditActivity, word: String) {
    (activity.presenter as NoteEditPresenter).lookupWord(
        WordLookup(
            word = word,
            context = activity.binding.editor.text.toString(),
            contentType = ""
        )
    )
    return
}
