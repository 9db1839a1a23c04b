/*
 * Routes callbacks from the review edit screen to ReviewEditActivity through one callable class,
 * with actionIndex fixed at construction picking the behaviour and value cast to the type that
 * branch expects. Word lookups go to ReviewEditPresenter, OCR text is appended to the editor, and
 * toolbar actions change editor formatting or undo history, pick images or save. Most toolbar
 * actions then write the formatted editor content into the view model, refresh the presenter and
 * save a draft. Deleting cancels the draft auto-save job first, and the OCR preference toggle
 * updates the OCR panel and posts a toolbar update.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.imagepipeline.nativecode.NoteUtils
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.startMatisse
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import kotlinx.coroutines.launch
import app.ai.WordLookup
import app.settings.PreferenceStore
import app.network2.StringResources

/**
 * Serves as a plain (Any?) -> Unit callback; a value of the wrong type for the chosen actionIndex
 * throws ClassCastException at the cast.
 */
class ReviewEditActionHandler(
    val activity: ReviewEditActivity,
    val actionIndex: Int
) : (Any?) -> Unit {
    /**
     * Each branch reads its own state from activity.binding, activity.viewModel or
     * activity.presenter at call time, so nothing is cached between calls.
     */
    override fun invoke(value: Any?) {
        when (actionIndex) {
            0 -> {
                // The looked-up word goes to the presenter as the first WordLookup field, with the
                // other two left as empty strings; branch 4 does the same.
                val word = value as String
                (activity.presenter as ReviewEditPresenter).lookup(
                    WordLookup(word, "", "")
                )
            }
            // The value is ignored here; only a fixed failure toast is shown.
            1 -> activity.showToast(activity.getString(R.string.tip_ocr_result_failed))
            2 -> {
                val text = value as String
                // Focus is requested so the appended text and cursor move land in the active
                // editor.
                if (!activity.binding.editor.hasFocus()) {
                    activity.binding.editor.requestFocus()
                }
                // A newline separates new text only when the editor already has non-blank content;
                // whitespace-only content gets the text appended directly.
                if (activity.binding.editor.text.isNotBlank()) {
                    activity.binding.editor.text.append("\n")
                }
                activity.binding.editor.text.append(text)
                // Puts the cursor at the end, for example "abc" plus "de" becomes "abc\nde" with
                // the selection set at 6.
                val cursorPos = activity.binding.editor.text.toString().length
                if (cursorPos > 0) {
                    activity.binding.editor.setSelection(cursorPos)
                }
            }
            3 -> {
                val action = value as TextEditToolbarView.ToolbarAction
                // Branches follow the declaration order of TextEditToolbarView.ToolbarAction
                when (action.ordinal) {
                    2 -> if (activity.binding.editor.hasFocus()) {
                        StringResources.setFontStyle(activity.binding.editor, true)
                    }
                    3 -> if (activity.binding.editor.hasFocus()) {
                        StringResources.setFontStyle(activity.binding.editor, false)
                    }
                    13 -> if (activity.binding.editor.hasFocus()) {
                        val binding = activity.binding.editor
                        // An empty selection shows a tip and returns from invoke, which also skips
                        // the content update and draft save below.
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            // The second argument toggles the highlight, passing the opposite of
                            // the current style 8 state.
                            activity.binding.editor.setHighlightColor(
                                PreferenceStore.getInstance(App.context()).getHighlightColor(),
                                !activity.binding.editor.isStyleActive(8)
                            )
                        }
                    }
                    8 -> if (activity.binding.editor.hasFocus()) {
                        val binding = activity.binding.editor
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editor.setUnderline(
                                !activity.binding.editor.isStyleActive(3)
                            )
                        }
                    }
                    9 -> if (activity.binding.editor.hasFocus()) {
                        val binding = activity.binding.editor
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editor.setBold(
                                !activity.binding.editor.isStyleActive(1)
                            )
                        }
                    }
                    10 -> if (activity.binding.editor.hasFocus()) {
                        val binding = activity.binding.editor
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editor.setItalic(
                                !activity.binding.editor.isStyleActive(2)
                            )
                        }
                    }
                    11 -> if (activity.binding.editor.hasFocus()) {
                        val binding = activity.binding.editor
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editor.setStrikethrough(
                                !activity.binding.editor.isStyleActive(4)
                            )
                        }
                    }
                    12 -> if (activity.binding.editor.hasFocus()) {
                        activity.binding.editor.clearFormatting()
                    }
                    6 -> {
                        if (!NoteUtils.canAddImages(activity, activity.binding.imageEditor.getImages())) {
                            // Returning here when no more images can be added also skips the draft
                            // save below.
                            return
                        }
                        val title = StringResources.getString(R.string.text_image)
                        // Launched in lifecycleScope, so the picker start is cancelled if the
                        // activity is destroyed first.
                        activity.lifecycleScope.launch { activity.startMatisse(title, 9, true) }
                    }
                    7 -> if (activity.binding.editor.hasFocus()) {
                        activity.binding.editor.paste()
                    }
                    0 -> if (activity.binding.editor.hasFocus()) {
                        activity.binding.editor.undo()
                    }
                    1 -> if (activity.binding.editor.hasFocus()) {
                        activity.binding.editor.redo()
                    }
                    14 -> {
                        // Saving runs only while the image editor reports its text action bar
                        // shown; otherwise a tip is shown.
                        if (!activity.binding.imageEditor.isTextActionBarShown()) {
                            activity.showToast(activity.getString(R.string.edit_text_saving_tip))
                        } else {
                            (activity.presenter as ReviewEditPresenter).saveNote()
                        }
                    }
                    5 -> activity.lifecycleScope.launch {
                        activity.showUseTip()
                    }
                    else -> Unit
                }
                // Runs after every other toolbar action, including ones that did nothing because
                // the editor lacked focus, unless an earlier return left invoke.
                if (action != TextEditToolbarView.ToolbarAction.CHOICE_IMAGE &&
                    action != TextEditToolbarView.ToolbarAction.SAVE
                ) {
                    // The content is written first, so refreshPresenterData and saveDraft run
                    // after the view model already holds the current editor text.
                    activity.viewModel.originalReview.content = EditorContent.NoteContentFormatter.format(activity.binding.editor)
                    activity.refreshPresenterData()
                    activity.saveDraft()
                }
            }
            4 -> (activity.presenter as ReviewEditPresenter).lookup(
                WordLookup(value as String, "", "")
            )
            5 -> {
                (value as MaterialDialog)
                val viewModel = activity.viewModel
                // Cancelling and clearing the auto-save job before deleteNote means no draft save
                // for this note is still scheduled when it is deleted.
                viewModel.draftAutoSaveJob?.cancel(null)
                viewModel.draftAutoSaveJob = null
                (activity.presenter as ReviewEditPresenter).deleteNote()
            }
            else -> {
                value as Boolean
                activity.updateOcrMenuTitle()
                // A missing preference counts as true, which shows the OCR panel.
                if (activity.preferences.sharedPreferences.getBoolean("use_single_ocr_review", true)) {
                    activity.binding.ocrPanel.visibility = android.view.View.VISIBLE
                } else {
                    activity.binding.ocrPanel.visibility = android.view.View.GONE
                }
                // Posting to the toolbar view runs the hidden-action update on the UI thread after
                // the current work, so it matches the preference just read.
                activity.binding.toolbarView.post(ReviewEditToolbarRunnable(activity, 0))
            }
        }
    }
}
