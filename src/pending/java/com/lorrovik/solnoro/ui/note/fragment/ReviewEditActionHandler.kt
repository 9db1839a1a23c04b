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
 * One callback class serves several listeners, chosen by actionIndex. Each index casts value to a
 * different type, and a mismatch throws ClassCastException.
 */
class ReviewEditActionHandler(
    val activity: ReviewEditActivity,
    val actionIndex: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionIndex) {
            0 -> {
                val word = value as String
                (activity.presenter as ReviewEditPresenter).lookup(
                    WordLookup(word, "", "")
                )
            }
            1 -> activity.showToast(activity.getString(R.string.tip_ocr_result_failed))
            2 -> {
                val text = value as String
                if (!activity.binding.editText.hasFocus()) {
                    activity.binding.editText.requestFocus()
                }
                // A separator newline is added only after non-blank text, so text appended to an
                // empty or whitespace-only field starts on the first line.
                if (activity.binding.editText.text.isNotBlank()) {
                    activity.binding.editText.text.append("\n")
                }
                activity.binding.editText.text.append(text)
                // Moves the caret to the end of the appended text. setSelection is skipped when
                // the text is empty.
                val cursorPos = activity.binding.editText.text.toString().length
                if (cursorPos > 0) {
                    activity.binding.editText.setSelection(cursorPos)
                }
            }
            3 -> {
                val action = value as TextEditToolbarView.ToolbarAction
                // Branches follow the declaration order of TextEditToolbarView.ToolbarAction
                when (action.ordinal) {
                    // Editing actions do nothing without focus, but still reach the content update
                    // and draft save below.
                    2 -> if (activity.binding.editText.hasFocus()) {
                        StringResources.setFontStyle(activity.binding.editText, true)
                    }
                    3 -> if (activity.binding.editText.hasFocus()) {
                        StringResources.setFontStyle(activity.binding.editText, false)
                    }
                    13 -> if (activity.binding.editText.hasFocus()) {
                        val binding = activity.binding.editText
                        // With an empty selection (start == end), the return leaves invoke
                        // entirely, so neither the content update nor the draft save below runs.
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            // Each style is passed the negation of its current state, so tapping
                            // again on styled text removes the style.
                            activity.binding.editText.setHighlightColor(
                                PreferenceStore.getInstance(App.getContext()).getHighlightColor(),
                                !activity.binding.editText.isStyleActive(8)
                            )
                        }
                    }
                    8 -> if (activity.binding.editText.hasFocus()) {
                        val binding = activity.binding.editText
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editText.setUnderline(
                                !activity.binding.editText.isStyleActive(3)
                            )
                        }
                    }
                    9 -> if (activity.binding.editText.hasFocus()) {
                        val binding = activity.binding.editText
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editText.setBold(
                                !activity.binding.editText.isStyleActive(1)
                            )
                        }
                    }
                    10 -> if (activity.binding.editText.hasFocus()) {
                        val binding = activity.binding.editText
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editText.setItalic(
                                !activity.binding.editText.isStyleActive(2)
                            )
                        }
                    }
                    11 -> if (activity.binding.editText.hasFocus()) {
                        val binding = activity.binding.editText
                        if (binding.selectionStart == binding.selectionEnd) {
                            activity.showToast(activity.getString(R.string.edit_text_selection_empty_tip))
                            return
                        } else {
                            activity.binding.editText.setStrikethrough(
                                !activity.binding.editText.isStyleActive(4)
                            )
                        }
                    }
                    12 -> if (activity.binding.editText.hasFocus()) {
                        activity.binding.editText.clearFormatting()
                    }
                    6 -> {
                        // This return also skips the content update and draft save below.
                        if (!NoteUtils.canAddImages(activity, activity.binding.imageEditor.getImages())) {
                            return
                        }
                        val title = StringResources.getString(R.string.text_image)
                        activity.lifecycleScope.launch { activity.startMatisse(title, 9, true) }
                    }
                    7 -> if (activity.binding.editText.hasFocus()) {
                        activity.binding.editText.paste()
                    }
                    0 -> if (activity.binding.editText.hasFocus()) {
                        activity.binding.editText.undo()
                    }
                    1 -> if (activity.binding.editText.hasFocus()) {
                        activity.binding.editText.redo()
                    }
                    14 -> {
                        // Saving is refused with a tip while the text action bar is hidden.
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
                // Every other action re-formats the editor content into originalReview, refreshes
                // the presenter and saves a draft. CHOICE_IMAGE and SAVE skip this step.
                if (action != TextEditToolbarView.ToolbarAction.CHOICE_IMAGE &&
                    action != TextEditToolbarView.ToolbarAction.SAVE
                ) {
                    activity.viewModel.originalReview.content = EditorContent.NoteContentFormatter.format(activity.binding.editText)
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
                // The auto-save job is cancelled and cleared before deletion, so it cannot save a
                // draft of the note being deleted.
                viewModel.draftAutoSaveJob?.cancel(null)
                viewModel.draftAutoSaveJob = null
                (activity.presenter as ReviewEditPresenter).deleteNote()
            }
            else -> {
                value as Boolean
                activity.updateOcrMenuTitle()
                // Uses the same preference and default as ReviewEditToolbarRunnable index 0, so
                // the panel and the toolbar's OCR action stay consistent.
                if (activity.preferences.sharedPreferences.getBoolean("use_single_ocr_review", true)) {
                    activity.binding.ocrPanel.visibility = android.view.View.VISIBLE
                } else {
                    activity.binding.ocrPanel.visibility = android.view.View.GONE
                }
                // The toolbar's hidden actions are re-applied on a later pass, after this
                // visibility change.
                activity.binding.toolbarView.post(ReviewEditToolbarRunnable(activity, 0))
            }
        }
    }
}
