/*
 * Routes callbacks from NoteViewFragment's menus, dialogs and text selection to its
 * NoteViewPresenter, and the integer action id given at construction picks the behavior. Each
 * branch casts the untyped argument to the type that action expects, so passing the wrong kind of
 * argument to an instance makes the cast throw. Most branches read the selected note from the view
 * model and launch a block on the presenter's fragment lifecycleScope, so the work is bound to
 * that fragment's lifecycle. Dialog callbacks are built as further instances of this class with
 * other ids, so the ids form a contract shared between branches.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.mvp.presenter.note.LoadNoteContinuation
import com.lorrovik.solnoro.mvp.presenter.note.LoadTaggedNotes
import com.lorrovik.solnoro.mvp.presenter.note.NoteAiSummaryCollector
import com.lorrovik.solnoro.mvp.presenter.note.NoteDeleter
import com.lorrovik.solnoro.mvp.presenter.note.NoteShareCoroutine
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.solnoro.mvp.presenter.note.SaveTagsCoroutine
import com.lorrovik.solnoro.mvp.presenter.note.ShareNoteContinuation
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.note.activity.ActionDispatcher
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import app.ai.AiExplainAction
import app.ai.NoteDetailState
import app.ai.NoteReadyState
import app.feature.note.screen.viewmodel.NoteState
import app.ai.TagSuggestion
import app.ai.WordLookup
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.callbacks.onDismiss
import kotlinx.coroutines.launch
import app.network2.StringResources
import contract.NoteView

/**
 * Callbacks used by [NoteViewFragment]; [actionId] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class NoteViewLambda(private val ownerFragment: NoteViewFragment, private val actionId: Int) : Function1<Any?, Unit> {

   /**
    * Runs once per event; actionId is fixed for each instance, so an instance always runs the same
    * branch.
    */
   override fun invoke(arg: Any?) {
        val fragment = ownerFragment
        when (actionId) {
            0 -> {
                        // Ids 0 through 6 act only when the Int argument equals the view model's
                        // selectorId: with selectorId 2, an argument of 5 does nothing. A missing
                        // selected note also leaves the branch doing nothing.
                        if (arg as Int == fragment.viewModel.selectorId) {
                            val presenter = fragment.presenter as NoteViewPresenter
                            // Launching on the presenter's fragment scope ties the share work to
                            // that fragment's lifecycle.
                            presenter.fragmentViewModel.selectedItem?.let { note ->
                                presenter.fragment.lifecycleScope.launch(block = ShareNoteContinuation(presenter, note, null))
                            }
                        }
                    }
            1 -> {
                        if (arg as Int == fragment.viewModel.selectorId) {
                            val presenter = fragment.presenter as NoteViewPresenter
                            // LoadNoteContinuation gets the presenter and the selected note, and
                            // runs on the same fragment scope as the share action.
                            presenter.fragmentViewModel.selectedItem?.let { note ->
                                presenter.fragment.lifecycleScope.launch(block = LoadNoteContinuation(presenter, note, null))
                            }
                        }
                    }
            2 -> {
                        if (arg as Int == fragment.viewModel.selectorId) {
                            val presenter = fragment.presenter as NoteViewPresenter
                            presenter.fragmentViewModel.selectedItem?.let { note ->
                                val view = presenter.view as NoteView?
                                if (view != null) {
                                    // The editor opens only while the presenter still has a view;
                                    // that view's context starts NoteEditActivity with the note
                                    // id.
                                    val context = (view as NoteViewFragment).mContext
                                    NoteEditActivity.launch(context, note.id)
                                }
                            }
                        }
                    }
            3 -> {
                        if (arg as Int == fragment.viewModel.selectorId) {
                            val context = fragment.mContext
                            // The confirmation dialog's positive click, show and dismiss callbacks
                            // are instances of this class with ids 7, 8 and 9, so editing those
                            // branches changes this dialog's behavior.
                            val dialog = MaterialDialog(context)
                            dialog.title(2131887653)
                            dialog.message(2131887618)
                            dialog.positiveButton(text = dialog.context.resources.getString(2131887406), click = NoteViewLambda(fragment, 7))
                            dialog.negativeButton(text = dialog.context.resources.getString(2131887181), click = ActionDispatcher(10))
                            dialog.onShow(NoteViewLambda(fragment, 8))
                            dialog.onDismiss(NoteViewLambda(fragment, 9))
                            dialog.show()
                        }
                    }
            4 -> {
                        if (arg as Int == fragment.viewModel.selectorId) {
                            val presenter = fragment.presenter as NoteViewPresenter
                            val viewModel = presenter.fragmentViewModel
                            // Without an AI client the data holder shows a message and no
                            // coroutine starts.
                            if (App.aiClient == null) {
                                viewModel.dataHolder.show(StringResources.getString(2131887707))
                            } else {
                                viewModel.selectedItem?.let { note ->
                                    viewModel.dataHolder.uiState.setValue(NoteReadyState(note))
                                    // The ready state is set before the collector launches, and
                                    // the returned Job is stored in the presenter's detailJob
                                    // field.
                                    presenter.detailJob = presenter.fragment.lifecycleScope.launch(block = NoteAiSummaryCollector(presenter, note, null))
                                }
                            }
                        }
                    }
            5 -> {
                        if (arg as Int == fragment.viewModel.selectorId) {
                            val presenter = fragment.presenter as NoteViewPresenter
                            // Same AI-client check as id 4, but the message goes through
                            // BaseFragment.showMessage, and the state set and job field differ:
                            // NoteState and loadJob.
                            if (App.aiClient == null) {
                                val view = presenter.view as NoteView
                                (view as BaseFragment).showMessage(
                                    StringResources.getString(2131887707)
                                )
                            } else {
                                val viewModel = presenter.fragmentViewModel
                                viewModel.selectedItem?.let { note ->
                                    viewModel.uiStateHolder.currentState.setValue(NoteState(note))
                                    presenter.loadJob = presenter.fragment.lifecycleScope.launch(block = NoteShareCoroutine(presenter, note, null))
                                }
                            }
                        }
                    }
            6 -> {
                        if (arg as Int == fragment.viewModel.selectorId) {
                            // Turns refreshing on; id 10 turns it back off once an AI action is
                            // chosen.
                            fragment.viewModel.refreshing.update(true)
                        }
                    }
            7 -> {
                        // Positive button of the dialog built by id 3: launches NoteDeleter for
                        // the selected note, then dismisses the dialog whether or not a note was
                        // selected.
                        val dialog = arg as MaterialDialog
                        val presenter = fragment.presenter as NoteViewPresenter
                        presenter.fragmentViewModel.selectedItem?.let { note ->
                            presenter.fragment.lifecycleScope.launch(block = NoteDeleter(presenter, note, null))
                        }
                        dialog.dismiss()
                    }
            8 -> {
                        arg as MaterialDialog
                        (fragment.presenter as NoteViewPresenter).activityViewModel
                    }
            9 -> {
                        arg as MaterialDialog
                        (fragment.presenter as NoteViewPresenter).activityViewModel
                    }
            10 -> {
                        val actionItem = arg as AiExplainAction
                        // Keys other than "ai_explain" and "ai_tag" post nothing, yet refreshing
                        // is still reset afterwards. For example, key "ai_tag" with selectorId 3
                        // posts 3 on the "note_view_auto_tag" channel.
                        when (actionItem.key) {
                            "ai_explain" -> fragment.viewModel.let {
                                LiveEventBus.get<Int>("note_view_ai_explain").post(it.selectorId)
                            }
                            "ai_tag" -> fragment.viewModel.let {
                                LiveEventBus.get<Int>("note_view_auto_tag").post(it.selectorId)
                            }
                        }
                        fragment.viewModel.refreshing.update(false)
                    }
            11 -> {
                        // The selected text is looked up together with the note's content, trimmed
                        // to plain text, and the name of the note's book, all passed to the
                        // presenter as one WordLookup.
                        val selectedText = arg as String
                        val viewModel = fragment.viewModel
                        viewModel.selectedItem?.let { note ->
                            val context = App.AppContextProvider.appContext()
                            val localContext = getTrimmedPlainText(context, note.content)
                            val bookName = note.belongBook.name
                            (fragment.presenter as NoteViewPresenter).explainWord(
                                WordLookup(
                                    selectedText,
                                    localContext,
                                    bookName
                                )
                            )
                        }
                    }
            12 -> {
                        // Only tag names are passed on: suggestions named "a" and "b" become ["a",
                        // "b"]. An empty list sets NoteDetailState.Empty instead of launching
                        // SaveTagsCoroutine.
                        val noteTags = arg as List<TagSuggestion>
                        val presenter = fragment.presenter as NoteViewPresenter
                        val tagNames = noteTags.map { it.name }
                        if (tagNames.isNotEmpty()) {
                            presenter.fragment.lifecycleScope.launch(block = SaveTagsCoroutine(presenter, tagNames, null))
                        } else {
                            presenter.fragmentViewModel.uiStateHolder
                                .currentState.setValue(NoteDetailState.Empty)
                        }
                    }
            13 -> {
                        val query = arg as String
                        // Only stores the query; this branch starts no load itself.
                        fragment.viewModel.searchKeyword = query
                    }
            14 -> {
                        val dialog = arg as ItemSelectorDialog
                        fragment.viewModel.let {
                            // checkSelectedTags runs before selectedIndices is read. After it,
                            // each index picks an entry of selectedItems cast to Tag, so indices
                            // [0, 2] give items 0 and 2. An index outside selectedItems, or an
                            // entry that is not a Tag, throws.
                            Tag.checkSelectedTags(it.selectedItems, it.selectorItems, it.selectedIndices)
                        }
                        val presenter = fragment.presenter as NoteViewPresenter
                        val selectedTags = fragment.viewModel.let { vm ->
                            vm.selectedIndices.map { vm.selectedItems[it] as Tag }
                        }
                        // The tagged-note load is launched before the dialog is dismissed, on the
                        // fragment scope rather than the dialog.
                        presenter.fragment.lifecycleScope.launch(block = LoadTaggedNotes(presenter, selectedTags, null))
                        dialog.dismiss()
                    }
            15 -> {
                        arg as ItemSelectorDialog
                        // Opens the tag edit dialog, prefilled with the text currently held in
                        // editTagInput.
                        fragment.showEditTagDialog(fragment.viewModel.editTagInput)
                    }
            16 -> {
                        arg as ItemSelectorDialog
                        // Resets the selector state only while the fragment is not destroyed: it
                        // clears the search keyword, the loading flag and the selected indices.
                        if (!fragment.isDestroyed) {
                            fragment.viewModel.apply {
                                searchKeyword = ""
                                loading = false
                                selectedIndices = intArrayOf()
                            }
                        }
                    }
            else -> {
                        // Fallback for every id not listed above: the same lookup as id 11, except
                        // that the context text comes from the note's idea rather than its
                        // content.
                        val selectedText = arg as String
                        fragment.viewModel.selectedItem?.let { note ->
                            val context = App.AppContextProvider.appContext()
                            val localContext = getTrimmedPlainText(context, note.idea)
                            val bookName = note.belongBook.name
                            (fragment.presenter as NoteViewPresenter).explainWord(
                                WordLookup(
                                    selectedText,
                                    localContext,
                                    bookName
                                )
                            )
                        }
                    }
        }
    }
}
