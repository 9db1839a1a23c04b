/*
 * Extension functions on NoteEditActivity turn editor events into changes on its view model,
 * presenter, window and the two rich-text editors (content and idea). Most handlers are small:
 * they hide the keyboard, reapply the layout mode, adjust brightness or keep-screen-on, or update
 * tag state. handleAppendText and handleToolbarAction act on whichever editor has focus. After
 * most toolbar actions, handleToolbarAction copies that editor's HTML into viewModel.editNote,
 * updates the draft flag from the presenter and calls syncDraft. NoteEditEventHandler dispatches a
 * generic callback value by its mode, and NoteEditCallbacks forwards boolean and error results to
 * handleBackPress and a toast.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import reading2.BookSource
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.imagepipeline.nativecode.NoteUtils
import com.lorrovik.App
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.startMatisse
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import editmode.ContentEditMode
import kotlinx.coroutines.launch
import app.ai.WordLookup
import util.CommonUtils
import softinput.SoftInput
import app.settings.PreferenceStore
import app.network2.StringResources

/**
 * 笔记编辑页面的事件回调
 */

fun NoteEditActivity.handleValidatedChange(isValid: Boolean) {
    // The isValid value is not read; each call hides the soft keyboard and reapplies the current
    // layout mode with false as the second argument.
    SoftInput.hide(this)
    setEditLayoutMode(mEditLayoutMode, false)
}

fun NoteEditActivity.handleTagsChange(tags: List<*>) {
    tagListAdapter.notifyDataSetChanged()
}

fun NoteEditActivity.handleRefreshNote(dialog: MaterialDialog) {
    // The draft is cleared before the note is reloaded, so the reload reads stored data rather
    // than the unsaved draft.
    presenter.clearDraft()
    presenter.loadNoteData()
    // The activity finishes only when discarding was confirmed and an exit was requested.
    if (viewModel.discardConfirmed) {
        if (viewModel.exitRequested) {
            finish()
        }
    }
}

fun NoteEditActivity.handleSaveError(unit: Unit) {
    showToast(getString(R.string.save_failure))
}

fun NoteEditActivity.handleBackPress(boolean: Boolean) {
    // Sets whether onBackPressedCallback is enabled, which decides whether this callback receives
    // back presses.
    onBackPressedCallback.isEnabled = boolean
}

fun NoteEditActivity.handleBrightnessChange(f: Float) {
    // A new brightness is applied only when the window already overrides brightness; with
    // BRIGHTNESS_OVERRIDE_NONE (-1) the value is ignored. Example: 0.4 truncates to 0, which is
    // not -1, so an override of 0.4 lets the update through.
    if (window.attributes.screenBrightness.toInt() != -1) {
        val floatValue = f.toFloat()
        val lp = window.attributes
        lp.screenBrightness = floatValue
        // The attributes object is assigned back to the window; this is how the new value takes
        // effect.
        window.attributes = lp
    }
}

fun NoteEditActivity.handleScreenPowerSave(isOn: Boolean) {
    // true sets FLAG_KEEP_SCREEN_ON and false clears it, so the screen stays awake only while the
    // setting is on.
    if (isOn) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

fun NoteEditActivity.handleEditLayoutModeChange(layoutMode: Int) {
    // The mode is stored first so setEditLayoutMode and later handlers such as
    // handleValidatedChange read the same value.
    mEditLayoutMode = layoutMode
    setEditLayoutMode(mEditLayoutMode, viewModel.isDataLoaded())
}

fun NoteEditActivity.handleIdleTimeChange(idleTime: Int?) {
    // An idle time of 0 stops the timer and hands brightness back to the system. Null or any other
    // value cancels the old timer and starts a new one, so two timers never run at once.
    if (idleTime != null && idleTime == 0) {
        idleTimer?.cancel()
        val lp = window.attributes
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = lp
    } else {
        idleTimer?.cancel()
        idleTimer = createIdleTimer()
    }
}

fun NoteEditActivity.handleAppendText(content: String) {
    // The pending flags take priority over focus: a pending content insert goes to the content
    // editor, then a pending idea insert goes to the idea editor. Otherwise text goes to the
    // focused editor, and it is dropped when neither editor has focus.
    when {
        viewModel.contentPending -> {
            if (!binding.contentEditor.hasFocus()) {
                binding.contentEditor.requestFocus()
            }
            // A newline is added only after non-blank text. Example: "abc" plus "def" gives
            // "abc\ndef" with the cursor at 7. Text of only spaces gets no newline, and the new
            // text follows the spaces.
            if (binding.contentEditor.text.isNotBlank()) {
                binding.contentEditor.text.append("\n")
            }
            binding.contentEditor.text.append(content)
            val length = binding.contentEditor.text.toString().length
            if (length > 0) {
                binding.contentEditor.setSelection(length)
            }
            // The flag is reset after one insert, so the next text falls back to focus-based
            // routing.
            viewModel.contentPending = false
        }
        viewModel.ideaPending -> {
            // The edit mode is set to CONTENT before the idea editor takes focus and receives the
            // text.
            viewModel.setEditMode(ContentEditMode.CONTENT)
            if (!binding.ideaEditor.hasFocus()) {
                binding.ideaEditor.requestFocus()
            }
            if (binding.ideaEditor.text.isNotBlank()) {
                binding.ideaEditor.text.append("\n")
            }
            binding.ideaEditor.text.append(content)
            val length = binding.ideaEditor.text.toString().length
            if (length > 0) {
                binding.ideaEditor.setSelection(length)
            }
            viewModel.ideaPending = false
            // The follow-up action is posted to the root view, so it runs after the current
            // message, once the append and the selection change are done.
            binding.root.post(NoteEditDelayedAction(this, 4))
        }
        else -> {
            if (binding.contentEditor.hasFocus()) {
                if (binding.contentEditor.text.isNotBlank()) {
                    binding.contentEditor.text.append("\n")
                }
                binding.contentEditor.text.append(content)
                val length = binding.contentEditor.text.toString().length
                if (length > 0) {
                    binding.contentEditor.setSelection(length)
                }
            } else if (binding.ideaEditor.hasFocus()) {
                if (binding.ideaEditor.text.isNotBlank()) {
                    binding.ideaEditor.text.append("\n")
                }
                binding.ideaEditor.text.append(content)
                val length = binding.ideaEditor.text.toString().length
                if (length > 0) {
                    binding.ideaEditor.setSelection(length)
                }
            }
        }
    }
}

fun NoteEditActivity.handleSearchRequest(params: BookSearchSheetArgsBuilder) {
    // Limits the sheet to local books, marks the note's current book as checked, starts with an
    // empty keyword, and sets the target to the same book id.
    params.bookSearchTypeValue(BookSource.LOCAL)
    params.checkedBookId = viewModel.bookId
    params.searchKeywordValue = ""
    BookSearchSheetArgsBuilder.applyArgs(params, 1, 1)
    params.targetIdValue = viewModel.bookId
}

fun NoteEditActivity.handleChapterUpdate(chapter: Chapter) {
    // The chapter passed in is changed in place to carry this note's book id before its notes are
    // loaded.
    chapter.bookId = viewModel.bookId
    // Loading runs in viewModelScope, so it is cancelled when the view model is cleared, not when
    // the activity is.
    viewModel.viewModelScope.launch {
        viewModel.loadChapterNotes(chapter.id)
    }
}

fun NoteEditActivity.handleTagSearchPartial(partial: String) {
    // Does nothing when no selector dialog is showing.
    mItemSelectorDialog?.filterItems(partial)
}

fun NoteEditActivity.handleTagKeywordChange(keyword: String) {
    viewModel.keyword = keyword
}

fun NoteEditActivity.handleTagsChanged(fragment: ItemSelectorDialog) {
    // Every tag is unchecked first, and then each selected index is checked again, so tags dropped
    // from the selection lose their flag. An index at or beyond tagList.size throws.
    viewModel.tagList.forEach { it.isChecked = false }
    viewModel.selectedTagIndexes.forEach {
        viewModel.tagList[it].isChecked = true
    }
    // The selected list is cleared and refilled from the whole tag list, each tag carrying its new
    // checked flag, before the tags are saved and the adapter redraws.
    val tagList = viewModel.selectedTagList
    tagList.clear()
    tagList.addAll(viewModel.tagList.map { tag -> tag.toSelectorItem() })
    saveCheckedTags()
    tagListAdapter.notifyDataSetChanged()
    fragment.dismiss()
}

fun NoteEditActivity.handleEditTag(dialog: ItemSelectorDialog) {
    showTagEditDialog(viewModel.selectedTag)
}

fun NoteEditActivity.handleTagDismiss(dialog: ItemSelectorDialog) {
    // The search state is reset only while the activity is not being destroyed.
    if (!destroy) {
        viewModel.keyword = ""
        viewModel.isTagSearching = false
        viewModel.checkedIndices = intArrayOf()
    }
}

fun NoteEditActivity.handleLookupWordContent(word: String) {
    // The whole content editor text goes in as context, together with the book name.
    presenter.lookupWord(
        WordLookup(
            queryText = word,
            queryContext = binding.contentEditor.text.toString(),
            bookTitle = viewModel.bookVo.name,
        )
    )
}

fun NoteEditActivity.handleLookupWordIdea(word: String) {
    // Same as the content lookup, except the idea editor's text is the context.
    presenter.lookupWord(
        WordLookup(
            queryText = word,
            queryContext = binding.ideaEditor.text.toString(),
            bookTitle = viewModel.bookVo.name,
        )
    )
}

fun NoteEditActivity.handleBooleanResult(value: Boolean): Any {
    // Returns Unit, so callers expecting Any get a value.
    return NoteEditCallbacks.onBooleanEvent(this, value)
}

fun NoteEditActivity.handleError(error: Throwable): Any {
    return NoteEditCallbacks.onError(this, error)
}

/** 处理文本编辑工具栏动作（保存、撤销、OCR、选择图片、格式化等），并同步草稿 */
fun NoteEditActivity.handleToolbarAction(e: TextEditToolbarView.ToolbarAction) {
    // Nothing happens when the note is not editable, not even a draft sync.
    if (!viewModel.isEditable) return
    when (e) {
        TextEditToolbarView.ToolbarAction.SAVE -> {
            // Saving is refused while any attached image is still uploading. Otherwise the images
            // of type AttachImage are copied onto the note before the presenter saves it.
            if (!binding.attachImages.isAllUploadSuccess()) {
                showToast(getString(R.string.tip_note_image_uploading))
                return
            }
            viewModel.editNote.attachImages = binding.attachImages.images
                .filterIsInstance<AttachImage>().toMutableList()
            presenter.saveNote()
        }
        TextEditToolbarView.ToolbarAction.UNDO -> {
            // Each editor is checked on its own. Only one normally has focus, so only that editor
            // is changed.
            if (binding.contentEditor.hasFocus()) binding.contentEditor.undo()
            if (binding.ideaEditor.hasFocus()) binding.ideaEditor.undo()
        }
        TextEditToolbarView.ToolbarAction.REDO -> {
            if (binding.contentEditor.hasFocus()) binding.contentEditor.redo()
            if (binding.ideaEditor.hasFocus()) binding.ideaEditor.redo()
        }
        TextEditToolbarView.ToolbarAction.CURSOR_LEFT -> {
            if (binding.contentEditor.hasFocus()) {
                // Moves a collapsed cursor one character. A range selection collapses to one
                // before its start. At position 0 the cursor stays put.
                val selectionStart: Int = binding.contentEditor.selectionStart
                if (selectionStart > 0) {
                    binding.contentEditor.setSelection(selectionStart - 1)
                }
            }
            if (binding.ideaEditor.hasFocus()) {
                val selectionStart: Int = binding.ideaEditor.selectionStart
                if (selectionStart > 0) {
                    binding.ideaEditor.setSelection(selectionStart - 1)
                }
            }
        }
        TextEditToolbarView.ToolbarAction.CURSOR_RIGHT -> {
            if (binding.contentEditor.hasFocus()) {
                val selectionStart: Int = binding.contentEditor.selectionStart
                // At the end of the text (selectionStart == length) the cursor stays put.
                if (selectionStart < binding.contentEditor.text.length) {
                    binding.contentEditor.setSelection(selectionStart + 1)
                }
            }
            if (binding.ideaEditor.hasFocus()) {
                val selectionStart: Int = binding.ideaEditor.selectionStart
                if (selectionStart < binding.ideaEditor.text.length) {
                    binding.ideaEditor.setSelection(selectionStart + 1)
                }
            }
        }
        TextEditToolbarView.ToolbarAction.OCR -> {
            // OCR starts only when one of the editors has focus.
            if (!(binding.contentEditor.hasFocus() || binding.ideaEditor.hasFocus())) {
                return
            }
            CommonUtils.startCameraCoroutine(this)
        }
        //全屏编辑模式
        TextEditToolbarView.ToolbarAction.FULLSCREEN -> {
            if (binding.contentEditor.hasFocus()) {
                // The shared transition name is set on the focused card and cleared on the other,
                // so the scene transition matches just one view. The content card is passed with 1
                // and its text; the idea card is passed with 2 and its text.
                val transitionName = getString(R.string.transition_note_container)
                ViewCompat.setTransitionName(binding.contentCard, transitionName)
                ViewCompat.setTransitionName(binding.ideaCard, null)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, Pair<View, String>(binding.contentCard, transitionName)
                )
                FullScreenNoteEditActivity.start(this, viewModel.editNote.content, 1, options.toBundle())
            }
            if (binding.ideaEditor.hasFocus()) {
                val transitionName = getString(R.string.transition_note_container)
                ViewCompat.setTransitionName(binding.contentCard, null)
                ViewCompat.setTransitionName(binding.ideaCard, transitionName)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, Pair<View, String>(binding.ideaCard, transitionName)
                )
                FullScreenNoteEditActivity.start(this, viewModel.editNote.idea, 2, options.toBundle())
            }
        }
        //相册选择图片
        TextEditToolbarView.ToolbarAction.CHOICE_IMAGE -> {
            // Stops when NoteUtils reports no room for more images; otherwise the picker opens
            // with a limit of 9, inside lifecycleScope.
            val canAddImages = NoteUtils.canAddImages(this, binding.attachImages.images)
            if (!canAddImages) {
                return
            }
            val title = StringResources.getString(R.string.title_dialog_choice_image_pipe_vertical_line_max_9)
            lifecycleScope.launch {
                startMatisse(this@handleToolbarAction, title, 9, true)
            }
        }
        //首行缩进
        TextEditToolbarView.ToolbarAction.INDENT -> {
            if (binding.contentEditor.hasFocus()) {
                binding.contentEditor.indent()
            }
            if (binding.ideaEditor.hasFocus()) {
                binding.ideaEditor.indent()
            }

        }
        TextEditToolbarView.ToolbarAction.UNDERLINED -> {
            if (binding.contentEditor.hasFocus()) {
                // An empty selection shows a hint and returns at once, which also skips the other
                // editor and the draft sync below.
                if (binding.contentEditor.selectionStart == binding.contentEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                // The flag passed is the inverse of what contains(3) reports, so the call depends
                // on whether that format is already present in the editor. Bold, highlight, italic
                // and strike-through below follow the same rule with their own codes.
                binding.contentEditor.underline(!binding.contentEditor.contains(3))
            }
            if (binding.ideaEditor.hasFocus()) {
                if (binding.ideaEditor.selectionStart == binding.ideaEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.ideaEditor.underline(!binding.ideaEditor.contains(3))
            }
        }

        TextEditToolbarView.ToolbarAction.BOLD -> {
            if (binding.contentEditor.hasFocus()) {
                if (binding.contentEditor.selectionStart == binding.contentEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.contentEditor.bold(!binding.contentEditor.contains(1))
            }
            if (binding.ideaEditor.hasFocus()) {
                if (binding.ideaEditor.selectionStart == binding.ideaEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.ideaEditor.bold(!binding.ideaEditor.contains(1))
            }
        }

        TextEditToolbarView.ToolbarAction.HIGHLIGHT -> {
            if (binding.contentEditor.hasFocus()) {
                if (binding.contentEditor.selectionStart == binding.contentEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                // The highlight color is read from the stored preferences on each press.
                binding.contentEditor.highlight(PreferenceStore.getInstance(App.context).highlightColor, !binding.contentEditor.contains(8))
            }
            if (binding.ideaEditor.hasFocus()) {
                if (binding.ideaEditor.selectionStart == binding.ideaEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.ideaEditor.highlight(PreferenceStore.getInstance(App.context).highlightColor, !binding.ideaEditor.contains(8))
            }
        }

        TextEditToolbarView.ToolbarAction.ITALIC -> {
            if (binding.contentEditor.hasFocus()) {
                if (binding.contentEditor.selectionStart == binding.contentEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.contentEditor.italic(!binding.contentEditor.contains(2))
            }
            if (binding.ideaEditor.hasFocus()) {
                if (binding.ideaEditor.selectionStart == binding.ideaEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.ideaEditor.italic(!binding.ideaEditor.contains(2))
            }
        }

        TextEditToolbarView.ToolbarAction.STRIKE_THROUGH -> {
            if (binding.contentEditor.hasFocus()) {
                if (binding.contentEditor.selectionStart == binding.contentEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.contentEditor.strikethrough(!binding.contentEditor.contains(4))
            }
            if (binding.ideaEditor.hasFocus()) {
                if (binding.ideaEditor.selectionStart == binding.ideaEditor.selectionEnd) {
                    showToast(getString(R.string.tip_select_text))
                    return
                }
                binding.ideaEditor.strikethrough(!binding.ideaEditor.contains(4))
            }
        }
        TextEditToolbarView.ToolbarAction.FORMAT_CLEAR -> {
            if (binding.contentEditor.hasFocus()) {
                binding.contentEditor.clearFormats()
            }
            if (binding.ideaEditor.hasFocus()) {
                binding.ideaEditor.clearFormats()
            }
        }
        else -> {

        }
    }
    // OCR, CHOICE_IMAGE and SAVE skip this step. SAVE stores the note itself, and the other two
    // start work that has not yet changed any text. Every other action that reaches here copies
    // the focused editor's HTML into editNote, recomputes the unsaved-changes flag and syncs the
    // draft.
    if (e != TextEditToolbarView.ToolbarAction.OCR
        && e != TextEditToolbarView.ToolbarAction.CHOICE_IMAGE
        && e != TextEditToolbarView.ToolbarAction.SAVE
    ) {
        if (binding.contentEditor.hasFocus()) {
            viewModel.editNote.content = binding.contentEditor.toHtml()
        }
        if (binding.ideaEditor.hasFocus()) {
            viewModel.editNote.idea = binding.ideaEditor.toHtml()
        }
        viewModel.draftStateLiveData().value = presenter.hasUnsavedChanges()
        syncDraft()
    }
}

/**
 * The note editor's merged callback class, picked by [mode]: 11 sets up the book search sheet it
 * opens to link a book.
 */
class NoteEditEventHandler(@JvmField val activity: NoteEditActivity, @JvmField val mode: Int) : (Any?) -> Unit {
    /**
     * Only mode 11 is handled; any other mode ignores the value. With mode 11, a value that is not
     * a BookSearchSheetArgsBuilder throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            11 -> activity.handleSearchRequest(value as BookSearchSheetArgsBuilder)
        }
    }
}

/** Answers of the editor's result callbacks. */
object NoteEditCallbacks {
    /** A yes/no result turns the editor's own back handling on or off. */
    @JvmStatic
    fun onBooleanEvent(activity: NoteEditActivity, value: Boolean): Any {
        // true enables the back callback and false disables it, through handleBackPress.
        activity.handleBackPress(value)
        return Unit
    }

    /** A failure is shown to the user. */
    @JvmStatic
    fun onError(activity: NoteEditActivity, error: Throwable): Any {
        // When the error has no message, the generic save-failure text is shown instead.
        activity.showToast(error.message ?: activity.getString(R.string.save_failure))
        return Unit
    }
}
