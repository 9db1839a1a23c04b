/*
 * Routes every callback of the note-merge screen through one function object whose integer id,
 * fixed at construction, picks the branch run on each call. Id 0 takes a toolbar action and either
 * edits whichever of the two text fields (contentText or ideaText) has focus, opens another
 * screen, or starts the merge save. After most toolbar actions it writes that field's HTML back
 * into the activity's view-model note. The other ids refresh parts of the activity, answer dialog
 * buttons, or flip one boolean flag on the view model. All state lives on the activity, its view
 * model and its presenter, so instances hold only the activity reference and the id.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.utils.extensions.startMatisse
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.mvp.presenter.note.NoteTagCallback
import com.lorrovik.solnoro.mvp.presenter.note.MergeNotesInvoker
import com.lorrovik.solnoro.mvp.presenter.book.PresenterConsumer
import com.lorrovik.solnoro.ui.camera.activity.showUseTipCoroutine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import tasks.RepositoryCallable

/**
 * 合并笔记页面的回调，按 id 分发：工具栏操作、数据观察和弹框按钮
 */
class NotesMergeActivityAction(
    @JvmField val activity: NotesMergeActivity,
    @JvmField val id: Int
) : (Any?) -> Unit {

    /**
     * The meaning of o depends on id: id 0 expects a TextEditToolbarView.ToolbarAction, id 7 a
     * String, and ids 8, 9, 21 and 22 a MaterialDialog. The other ids ignore o. A value of the
     * wrong type fails the unchecked cast with a ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (id) {
            0 -> {
                val action = o as TextEditToolbarView.ToolbarAction
                // Branches on the enum's ordinal rather than its constant, so reordering
                // ToolbarAction changes which branch each action reaches. Ordinals with no branch
                // fall to the empty else and still reach the sync step at the end.
                when (action.ordinal) {
                    14 -> {
                        // Saving is refused while any attached image has not finished uploading.
                        // The early return leaves invoke entirely, so nothing below runs for this
                        // call.
                        if (!activity.binding.imageHolder.isAllUploadSuccess()) {
                            activity.showToast(activity.getString(2131889513))
                            return
                        }
                        // 保存：合并选中的笔记
                        val mergedNote = activity.viewModel.note
                        // Only AttachImage entries of the holder's list are kept; any other
                        // element type is dropped from the saved note.
                        mergedNote.attachImages = activity.binding.imageHolder.images
                            .filterIsInstance<AttachImage>()
                            .toMutableList()
                        // The merge reads its inputs from the presenter's own view model and
                        // repository, not from activity.viewModel. Only the image list above is
                        // written to the activity's note.
                        val presenter = activity.presenter as NoteTagCallback
                        val repository = presenter.noteRepository
                        val mergeViewModel = presenter.viewModel
                        // Selected ids are widened to Long, for example [3, 7] becomes [3L, 7L],
                        // before being handed to the repository callable.
                        val noteIds = mergeViewModel.selectedNoteIds.toMutableList().map { it.toLong() }
                        val note = mergeViewModel.note
                        // subscribeOn(Schedulers.io()) runs the callable on an IO thread, so the
                        // repository work stays off the UI thread. observeOn(mainThread) delivers
                        // the result or error back on the main thread, where the presenter can
                        // touch views.
                        val maybe = MaybeFromCallable(RepositoryCallable(repository, noteIds, note, 9))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val onSuccess = MergeNotesInvoker(presenter, 0)
                        val onSuccessConsumer = PresenterConsumer(23, onSuccess)
                        val onError = MergeNotesInvoker(presenter, 5)
                        // The subscription is registered with the presenter, so it can be disposed
                        // together with the presenter instead of outliving the screen.
                        presenter.addDisposable(
                            maybe.subscribe(onSuccessConsumer, PresenterConsumer(25, onError))
                        )
                    }
                    // Undo and redo act only on the field that currently has focus. When neither
                    // field is focused, nothing changes.
                    0 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            activity.binding.contentText.undo()
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            activity.binding.ideaText.undo()
                        }
                    }
                    1 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            activity.binding.contentText.redo()
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            activity.binding.ideaText.redo()
                        }
                    }
                    // The cursor steps one character left only when it is not already at the
                    // start, so a caret at 0 stays put. setSelection with one index collapses any
                    // range: a selection of 3..7 becomes a caret at 2.
                    2 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val text = activity.binding.contentText
                            val selectionStart = text.selectionStart
                            if (selectionStart > 0) {
                                text.setSelection(selectionStart - 1)
                            }
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val text = activity.binding.ideaText
                            val selectionStart = text.selectionStart
                            if (selectionStart > 0) {
                                text.setSelection(selectionStart - 1)
                            }
                        }
                    }
                    // The cursor steps one character right only while it is before the end. With
                    // text length 5, a caret at 4 moves to 5, and a caret at 5 stays.
                    3 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val text = activity.binding.contentText
                            val selectionStart = text.selectionStart
                            if (selectionStart < text.text.length) {
                                text.setSelection(selectionStart + 1)
                            }
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val text = activity.binding.ideaText
                            val selectionStart = text.selectionStart
                            if (selectionStart < text.text.length) {
                                text.setSelection(selectionStart + 1)
                            }
                        }
                    }
                    // The tip coroutine runs in the activity's lifecycleScope, so it is cancelled
                    // if the activity is destroyed. It starts only while one of the fields is
                    // focused.
                    5 -> {
                        if (activity.binding.contentText.hasFocus() || activity.binding.ideaText.hasFocus()) {
                            activity.lifecycleScope.launch {
                                showUseTipCoroutine(activity)
                            }
                        }
                    }
                    // Only the focused field's transition view gets the shared transition name,
                    // and the other is cleared. This way, exactly one view matches the name the
                    // scene transition looks for.
                    4 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val transitionName = activity.getString(2131889291)
                            activity.binding.contentTransition.transitionName = transitionName
                            activity.binding.ideaTransition.transitionName = null
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity,
                                Pair<View, String>(activity.binding.contentTransition, transitionName)
                            )
                            // The value sent is read from the view-model note before this call's
                            // sync step at the end runs. It therefore reflects the last
                            // write-back, not necessarily the field's current text.
                            val content = activity.viewModel.note.content
                            val bundle = options.toBundle()
                            // The editor screen receives the text under "content" whichever field
                            // it came from. The "type" extra is 1 for content and 2 for idea, so
                            // the receiver can tell the two apart.
                            val intent = Intent(activity, FullScreenNoteEditActivity::class.java)
                            intent.putExtra("content", content)
                            intent.putExtra("type", 1)
                            activity.startActivity(intent, bundle)
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val transitionName = activity.getString(2131889291)
                            activity.binding.contentTransition.transitionName = null
                            activity.binding.ideaTransition.transitionName = transitionName
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity,
                                Pair<View, String>(activity.binding.ideaTransition, transitionName)
                            )
                            val idea = activity.viewModel.note.idea
                            val bundle = options.toBundle()
                            val intent = Intent(activity, FullScreenNoteEditActivity::class.java)
                            intent.putExtra("content", idea)
                            intent.putExtra("type", 2)
                            activity.startActivity(intent, bundle)
                        }
                    }
                    // The image picker is launched from lifecycleScope and only while a text field
                    // has focus, with the hint string passed through to startMatisse.
                    6 -> {
                        if (activity.binding.contentText.hasFocus() || activity.binding.ideaText.hasFocus()) {
                            val hint = activity.getString(2131888801)
                            activity.lifecycleScope.launch {
                                startMatisse(activity, hint, 9, true)
                            }
                        }
                    }
                    // Indentation is applied to the focused field only.
                    7 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            activity.binding.contentText.indent()
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            activity.binding.ideaText.indent()
                        }
                    }
                    // This and the following style actions all require a non-empty selection. A
                    // caret with start equal to end shows a toast and returns from invoke, which
                    // also skips the sync step.
                    8 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val view = activity.binding.contentText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            // The flag passed is the negation of contains for the same style code.
                            // If the selection already carries that style it is removed; otherwise
                            // it is applied, so repeated taps toggle it.
                            activity.binding.contentText.underline(!activity.binding.contentText.contains(3))
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val view = activity.binding.ideaText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.ideaText.underline(!activity.binding.ideaText.contains(3))
                        }
                    }
                    // The bold toggle follows the same pattern: a non-empty selection is required,
                    // and contains(1) decides whether bold is added or removed.
                    9 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val view = activity.binding.contentText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.contentText.bold(!activity.binding.contentText.contains(1))
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val view = activity.binding.ideaText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.ideaText.bold(!activity.binding.ideaText.contains(1))
                        }
                    }
                    // Highlight toggles the same way. When it is applied, the colour comes from
                    // the stored highlightColor preference, read at each tap.
                    13 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val view = activity.binding.contentText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.contentText.highlight(
                                PreferenceStore.getInstance(App.appInstance()).highlightColor,
                                !activity.binding.contentText.contains(8)
                            )
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val view = activity.binding.ideaText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.ideaText.highlight(
                                PreferenceStore.getInstance(App.appInstance()).highlightColor,
                                !activity.binding.ideaText.contains(8)
                            )
                        }
                    }
                    // Italic toggles on the selection, with contains(2) choosing between applying
                    // and removing it.
                    10 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val view = activity.binding.contentText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.contentText.italic(!activity.binding.contentText.contains(2))
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val view = activity.binding.ideaText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.ideaText.italic(!activity.binding.ideaText.contains(2))
                        }
                    }
                    // Strikethrough toggles on the selection, with contains(4) choosing between
                    // applying and removing it.
                    11 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            val view = activity.binding.contentText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.contentText.strikethrough(!activity.binding.contentText.contains(4))
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            val view = activity.binding.ideaText
                            if (view.selectionStart == view.selectionEnd) {
                                activity.showToast(activity.getString(2131888362))
                                return
                            }
                            activity.binding.ideaText.strikethrough(!activity.binding.ideaText.contains(4))
                        }
                    }
                    // Clearing formats needs no selection check and acts on the whole focused
                    // field as clearFormats defines it.
                    12 -> {
                        if (activity.binding.contentText.hasFocus()) {
                            activity.binding.contentText.clearFormats()
                        }
                        if (activity.binding.ideaText.hasFocus()) {
                            activity.binding.ideaText.clearFormats()
                        }
                    }
                    else -> Unit
                }
                // 除识别、选图和保存外，操作后把输入框内容同步到 ViewModel
                if (action != TextEditToolbarView.ToolbarAction.OCR &&
                    action != TextEditToolbarView.ToolbarAction.CHOICE_IMAGE &&
                    action != TextEditToolbarView.ToolbarAction.SAVE
                ) {
                    // Any action that returned early above, such as a refused save or an empty
                    // selection, never reaches this write-back. Only the focused field's HTML is
                    // copied, so the other field's stored value is left as it was.
                    if (activity.binding.contentText.hasFocus()) {
                        activity.viewModel.note.content = activity.binding.contentText.toHtml()
                    }
                    if (activity.binding.ideaText.hasFocus()) {
                        activity.viewModel.note.idea = activity.binding.ideaText.toHtml()
                    }
                }
            }
            // Merge state is refreshed before the draft menu title is recomputed, since the title
            // is updated second.
            1 -> {
                activity.refreshMergeState()
                activity.updateDraftMenuTitle()
            }
            // Refreshes only the draft menu title, without touching merge state.
            2 -> {
                activity.updateDraftMenuTitle()
            }
            // notifyDataSetChanged rebinds every visible row of the tag list rather than a single
            // item.
            3 -> {
                activity.tagListAdapter.notifyDataSetChanged()
            }
            4 -> {
                // skipNextTextChange is a one-shot flag. It suppresses exactly one re-render and
                // is cleared here, so the next call redraws normally.
                if (activity.skipNextTextChange) {
                    activity.skipNextTextChange = false
                } else {
                    // isMergeContent decides whether the merged note or the original notes are
                    // drawn.
                    if (activity.viewModel.isMergeContent) {
                        activity.showMergedNote()
                    } else {
                        activity.showOriginalNotes()
                    }
                }
            }
            // Ids 5 and 6 form an on/off pair for isChapterChecked. Ids 10/11, 13/14, 16/17,
            // 19/20, 23/25 and 26/27 do the same for the other flags below.
            5 -> {
                activity.viewModel.isChapterChecked = true
            }
            6 -> {
                activity.viewModel.isChapterChecked = false
            }
            // The target field is chosen in priority order: insertToContent, then insertToIdea,
            // then whichever field has focus. If none applies, the text is dropped.
            7 -> {
                // 将传入的文字追加到目标输入框末尾
                val text = o as String
                val viewModel = activity.viewModel
                if (viewModel.insertToContent) {
                    if (!activity.binding.contentText.hasFocus()) {
                        activity.binding.contentText.requestFocus()
                    }
                    // A newline separator is added only when the field already holds non-blank
                    // text. For example, "abc" plus "def" gives "abc\ndef", while a
                    // whitespace-only field gets the text with no separator.
                    if (activity.binding.contentText.text.isNotBlank()) {
                        activity.binding.contentText.text.append("\n")
                    }
                    activity.binding.contentText.text.append(text)
                    val editText = activity.binding.contentText
                    // The caret is moved to the end of the combined text so typing continues after
                    // the inserted part. The guard skips this when the result is still empty.
                    val length = editText.text.toString().length
                    if (length > 0) {
                        editText.setSelection(length)
                    }
                    // The insert flag is cleared after one use, so later inserts fall back to
                    // focus unless the flag is set again.
                    activity.viewModel.insertToContent = false
                } else if (viewModel.insertToIdea) {
                    if (!activity.binding.ideaText.hasFocus()) {
                        activity.binding.ideaText.requestFocus()
                    }
                    if (activity.binding.ideaText.text.isNotBlank()) {
                        activity.binding.ideaText.text.append("\n")
                    }
                    activity.binding.ideaText.text.append(text)
                    val editText = activity.binding.ideaText
                    val length = editText.text.toString().length
                    if (length > 0) {
                        editText.setSelection(length)
                    }
                    activity.viewModel.insertToIdea = false
                } else if (activity.binding.contentText.hasFocus()) {
                    // When no insert flag is set, the text goes into whichever field has focus,
                    // using the same separator and caret handling.
                    if (activity.binding.contentText.text.isNotBlank()) {
                        activity.binding.contentText.text.append("\n")
                    }
                    activity.binding.contentText.text.append(text)
                    val editText = activity.binding.contentText
                    val length = editText.text.toString().length
                    if (length > 0) {
                        editText.setSelection(length)
                    }
                } else if (activity.binding.ideaText.hasFocus()) {
                    if (activity.binding.ideaText.text.isNotBlank()) {
                        activity.binding.ideaText.text.append("\n")
                    }
                    activity.binding.ideaText.text.append(text)
                    val editText = activity.binding.ideaText
                    val length = editText.text.toString().length
                    if (length > 0) {
                        editText.setSelection(length)
                    }
                }
            }
            // The presenter's saveMergedNote is called before the dialog is dismissed.
            8 -> {
                val dialog = o as MaterialDialog
                (activity.presenter as NoteTagCallback).saveMergedNote()
                dialog.dismiss()
            }
            // Cancelling the tag dialog assigns initialTags back to checkedTags, discarding
            // choices made in the dialog.
            9 -> {
                val dialog = o as MaterialDialog
                val viewModel = activity.viewModel
                viewModel.checkedTags = viewModel.initialTags
                dialog.dismiss()
            }
            10 -> {
                activity.viewModel.isTagChecked = true
            }
            11 -> {
                activity.viewModel.isTagChecked = false
            }
            12 -> {
                val viewModel = activity.viewModel
                // The chapter id is read before launching, and deletion runs in viewModelScope. It
                // is therefore tied to the view model's life, not the activity's.
                val chapterId = viewModel.note.chapter.id
                viewModel.viewModelScope.launch {
                    viewModel.deleteChapter(chapterId)
                }
            }
            13 -> {
                activity.viewModel.isAllSameChapter = true
            }
            14 -> {
                activity.viewModel.isAllSameChapter = false
            }
            // The current view-model note is bound to the screen again.
            15 -> {
                activity.bindNote(activity.viewModel.note)
            }
            16 -> {
                activity.viewModel.isAllSameTag = true
            }
            17 -> {
                activity.viewModel.isAllSameTag = false
            }
            // The created date is set to the current wall-clock time in milliseconds.
            18 -> {
                (activity.presenter as NoteTagCallback).updateCreatedDate(System.currentTimeMillis())
            }
            19 -> {
                activity.viewModel.isAllSamePosition = true
            }
            20 -> {
                activity.viewModel.isAllSamePosition = false
            }
            // The presenter's restoreNotes is called before the dialog is dismissed.
            21 -> {
                val dialog = o as MaterialDialog
                (activity.presenter as NoteTagCallback).restoreNotes()
                dialog.dismiss()
            }
            // Cancelling the item dialog assigns initialItems back to checkedItems.
            22 -> {
                val dialog = o as MaterialDialog
                val viewModel = activity.viewModel
                viewModel.checkedItems = viewModel.initialItems
                // isAllSameTime is set by id 23 and cleared by id 25, with id 24 between them
                // refreshing the position instead.
                dialog.dismiss()
            }
            23 -> {
                activity.viewModel.isAllSameTime = true
            }
            24 -> {
                activity.refreshPosition()
            }
            25 -> {
                activity.viewModel.isAllSameTime = false
            }
            26 -> {
                activity.viewModel.isAllSameImages = true
            }
            27 -> {
                activity.viewModel.isAllSameImages = false
            }
            // Id 28 sets isAllSameColor.
            28 -> {
                activity.viewModel.isAllSameColor = true
            }
            else -> {
                // Every id not matched above, including any value past 28, clears isAllSameColor.
                activity.viewModel.isAllSameColor = false
            }
        }
    }
}
