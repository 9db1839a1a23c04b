/*
 * Dispatches one UI callback per handler, chosen by the fixed index given at construction. Each
 * branch casts the untyped argument to the type that callback receives, then reads or writes state
 * on the activity's note view model, note state holder or presenter. Longer work runs as
 * coroutines in either the activity's lifecycle scope or the view model's scope. Branch 10 builds
 * another handler with index 12, so a tag confirmed in the edit dialog is passed on to the
 * tag-insert branch.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ai.AiExplainAction
import app.ai.NoteDetailState
import app.ai.NoteReadyState
import app.network2.StringResources
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.solnoro.mvp.presenter.note.AutoTagLoader
import com.lorrovik.solnoro.mvp.presenter.note.SaveNoteTagsAction
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.viewmodel.main.note.InsertTagAction
import com.lorrovik.solnoro.viewmodel.main.note.KeywordSearchJob
import com.lorrovik.solnoro.viewmodel.main.note.NoteContentStateContinuation
import kotlinx.coroutines.launch

// Each index selects one of the callbacks that TagNoteListActivity hands out.
class TagNoteActionHandler2(@JvmField val activity: TagNoteListActivity, @JvmField val index: Int) : Function1<Any?, Unit> {
    /**
     * The type of arg depends on index, so a mismatched argument throws ClassCastException at the
     * cast. Any index outside 0 to 12 takes the else branch, which expects a Note.
     */
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val dialog = arg as MaterialDialog
                // Dismissing this dialog leaves the view model with no current note.
                activity.noteViewModel.note = null
            }

            1 -> {
                val keyword = arg as String
                activity.noteViewModel.keyword = keyword
            }

            2 -> {
                val fragment = arg as ItemSelectorDialog
                val noteViewModel = activity.noteViewModel
                // Called before checkedIndices is read below. The map then treats each checked
                // index as a position in allTags, so an out-of-range index makes the lookup throw.
                Tag.checkSelectedTags(
                    noteViewModel.allTags,
                    noteViewModel.selectedTags,
                    noteViewModel.checkedIndices
                )
                val presenter = activity.presenter
                val checkedTags = noteViewModel.checkedIndices.map { noteViewModel.allTags[it] }
                // Tags are only saved while the screen has a note to attach them to.
                if (presenter.activity.selectedNote != null) {
                    // Launched in the presenter activity's lifecycle scope, so the save is tied to
                    // that lifecycle.
                    presenter.activity.lifecycleScope.launch(block = SaveNoteTagsAction(presenter, checkedTags, null))
                }
                // The selector is dismissed whether or not a save was started.
                fragment.dismiss()
            }

            3 -> {
                val dialog = arg as ItemSelectorDialog
                activity.showEditTagDialog(activity.noteViewModel.editingTag, null)
            }

            4 -> {
                val dialog = arg as ItemSelectorDialog
                // Keeps a reference to the open selector on the presenter.
                activity.presenter.tagSelectorDialog = dialog
            }

            5 -> {
                val dialog = arg as ItemSelectorDialog
                // Keyword and checked indices are cleared only when the presenter does not need a
                // refresh; otherwise they are kept.
                if (!activity.presenter.needsRefresh) {
                    activity.noteViewModel.keyword = ""
                    activity.noteViewModel.checkedIndices = IntArray(0)
                }
            }

            6 -> {
                val id = arg as Long
                // The !! throws if there is no current tag. The screen closes only when the
                // received id equals the current tag's id.
                if (id == activity.noteState.currentTag()!!.id) {
                    activity.finish()
                }
            }

            7 -> {
                // A null arg passes the cast but makes the !! on the next line throw.
                val index2 = arg as Int?
                activity.noteState.setTabIndex(index2!!)
            }

            8 -> {
                val action = arg as AiExplainAction
                // The segment is hidden before the null check, so it is hidden even when there is
                // no note.
                activity.noteState.segmentState.setVisible(false)
                activity.noteViewModel.note?.let {
                    // Action strings other than these two do nothing beyond hiding the segment.
                    when (action.action) {
                        "ai_explain" -> {
                            activity.noteState.aiViewModel.uiState.setValue(NoteReadyState(it))
                            activity.presenter.showAiExplain(it)
                        }
                        "ai_tag" -> {
                            activity.noteState.uiHolder.stateSource.setValue(NoteDetailState(it))
                            val presenter = activity.presenter
                            val presenterActivity = presenter.activity
                            // Without a signed-in user only a toast is shown and no auto-tag job
                            // starts.
                            if (App.user == null) {
                                presenterActivity.showToast(StringResources.getString(2131887707))
                            } else {
                                val uiHolder = presenter.noteViewModel.noteState.uiHolder
                                // The job is stored on the presenter so it can be reached after
                                // launch.
                                presenter.autoTagJob = presenterActivity.lifecycleScope.launch(
                                    block = AutoTagLoader(uiHolder, presenter, it, null)
                                )
                            }
                        }
                    }
                }
            }

            9 -> {
                val keyword = arg as String
                activity.noteState.onSearchChanged(keyword)
            }

            10 -> {
                val keyword = arg as String
                // The dialog opens on a new Tag named after the keyword. Its result goes to a
                // handler with index 12, which inserts the tag.
                activity.showEditTagDialog(Tag().apply { name = keyword }, TagNoteActionHandler2(activity, 12))
            }

            11 -> {
                val keyword = arg as String
                activity.noteState.setKeyword(keyword)
                val noteViewModel = activity.noteViewModel
                val noteState = noteViewModel.noteState
                // A new keyword replaces any search still running.
                noteViewModel.searchJob?.cancel()
                // A blank keyword such as "   " starts no search. It clears the results, stops
                // loading and shows the empty state.
                if (keyword.isBlank()) {
                    noteState.setSearchResults(ArrayList())
                    noteState.listState.setLoading(false)
                    noteState.listState.status.setValue(EmptyState)
                } else {
                    // The job is saved so that the next keyword can cancel it.
                    noteViewModel.searchJob = noteViewModel.viewModelScope.launch(
                        block = KeywordSearchJob(noteViewModel, keyword, null)
                    )
                }
            }

            12 -> {
                val tag = arg as Tag
                val noteViewModel = activity.noteViewModel
                val name = tag.name
                // Nothing is inserted while the state is busy or when the name is blank, for
                // example "  ".
                if (!noteViewModel.noteState.isBusy() && !name.isBlank()) {
                    noteViewModel.viewModelScope.launch(block = InsertTagAction(noteViewModel, name, null))
                }
            }

            else -> {
                val note = arg as Note
                val noteViewModel = activity.noteViewModel
                val id = note.id
                // Content is loaded in the view model's scope, using only the note's id.
                noteViewModel.viewModelScope.launch(block = NoteContentStateContinuation(noteViewModel, id, null))
            }
        }
    }
}
