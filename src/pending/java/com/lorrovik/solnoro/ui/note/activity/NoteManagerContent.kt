/*
 * Implements one two-argument function whose behaviour is picked by stateIndex, so a single class
 * serves as several Compose content lambdas and event handlers for NoteManagerActivity. Indices 0,
 * 1 and 4 are composable bodies that take a Composer and change flags, and index 1 wraps a new
 * instance with index 4, which draws NoteActionsBar. Index 2 builds a Sort and runs a
 * RepositoryAction against the presenter's note repository. Index 3 launches a book progress
 * update in the view model, and every other index starts an explanation task for a note.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.activity

import actions.RepositoryAction
import androidx.compose.material3.QQOOOO_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NotePresenterAction
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenterCallback
import com.lorrovik.solnoro.mvp.presenter.note.NotePresenterConsumer
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressResult
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsCallback
import com.lorrovik.solnoro.ui.note.compose.NoteActionsBar
import com.lorrovik.solnoro.viewmodel.note.UpdateBookProgressBlock
import explain.ExplainPanelController
import explain.ExplainStatus
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import theme.WatermarkTheme

/**
 * Callbacks of [NoteManagerActivity], selected by [stateIndex].
 */
class NoteManagerContent(
    @JvmField val activity: NoteManagerActivity,
    @JvmField val stateIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * What arg0 and arg1 hold depends on stateIndex; each branch casts them to the types it
     * expects, so arguments of other types throw ClassCastException.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Compose uses Composer.Empty to mark a slot that has never been written, so comparing a
        // remembered value against it detects the first composition.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        when (stateIndex) {
            0 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                val flags = arg1 as Int
                // When the low two bits equal 2, the caller reports no changed parameters; any
                // other value makes shouldExecute run the body.
                val changed = (flags and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Skips the group when nothing has changed since the last composition
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val uiState = activity.bookData.uiState
                    val activityChanged = composerImpl.changedInstance(activity)
                    var stateEffect = composerImpl.rememberedValue()
                    // The effect lambda is rebuilt when a different activity instance arrives or
                    // the slot is still empty on first composition; otherwise the stored object is
                    // reused across recompositions.
                    if (activityChanged || stateEffect === emptyValue) {
                        stateEffect = NoteManagerStateEffect(activity, null)
                        composerImpl.updateRememberedValue(stateEffect)
                    }
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        composer,
                        uiState,
                        stateEffect as (Any?, Any?) -> Any?,
                    )
                    val sheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
                    // This slot depends only on being empty, not on activity, so the coroutine
                    // scope is created once and then kept for NoteManagerScreen together with
                    // sheetState.
                    var scope = composerImpl.rememberedValue()
                    if (scope === emptyValue) {
                        scope = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(
                            EmptyCoroutineContext,
                            composer,
                        )
                        composerImpl.updateRememberedValue(scope)
                    }
                    val coroutineScope = scope as CoroutineScope
                    WatermarkTheme(
                        false,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            -201641041,
                            NoteManagerScreen(activity, sheetState, coroutineScope),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                } else {
                    // While skipping, the composer keeps the previous output of this group instead
                    // of running the body again.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                val flags = arg1 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    // Wraps a new instance with stateIndex 4, so the action bar content of that
                    // branch is rendered inside the theme.
                    WatermarkTheme(
                        false,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            924049438,
                            NoteManagerContent(activity, 4),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val page = arg0 as Int
                val position = arg1 as Int
                // Only a page equal to the activity's pageLimit triggers work; any other page is
                // ignored and the call just returns Unit.
                if (page == activity.pageLimit) {
                    val currentPage = activity.drawerBinding.pager.currentItem + 1
                    val presenter = activity.presenter as NoteManagerPresenter
                    val viewModel = activity.viewModel
                    val chapterId = viewModel.chapterId
                    // Page and position are stored one-based: with the pager on item 0 and
                    // position 2, the Sort gets page 1 and position 3.
                    val sort = Sort(chapterId = chapterId, page = currentPage, position = position + 1)
                    val repository = presenter.noteRepositoryLazy.value
                    val insertAction = RepositoryAction(24, repository, sort)
                    val completable = androidx.compose.ui.input.pointer.SharedSnippets.ioToMain(
                        io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(insertAction)
                    )
                    val onComplete = NotePresenterAction(presenter, 1)
                    val callback = NotePresenterCallback(presenter, 5)
                    // The error consumer wraps the presenter callback, and the complete action
                    // goes back to the presenter, so both outcomes are reported to the same
                    // presenter.
                    val onError = NotePresenterConsumer(12, callback)
                    val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        onError,
                        onComplete,
                    )
                    // Subscribing here starts the work; nothing runs against the repository until
                    // this call.
                    completable.Illllllllllllllllllllll(observer)
                    // The observer is handed to the presenter through addDisposable, which is how
                    // the presenter keeps track of this subscription.
                    presenter.addDisposable(observer)
                }
            }
            3 -> {
                val result = arg0 as UpdateBookProgressResult
                val onComplete = arg1 as kotlin.jvm.functions.Function1<Any?, Any?>
                val viewModel = activity.viewModel
                val book = result.book
                val progress = result.progress
                val position = result.position
                val callback = StatisticsCallback(14, activity, onComplete)
                // UNDISPATCHED runs the block on the calling thread up to its first suspension
                // point instead of first going through the scope's dispatcher. The position, book
                // and progress from the result go to UpdateBookProgressBlock, and the
                // StatisticsCallback carries onComplete.
                viewModel.viewModelScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = UpdateBookProgressBlock(viewModel, callback, position, book, progress, null)
                        as suspend CoroutineScope.() -> Unit,
                )
            }
            4 -> {
                val composer = arg0 as androidx.compose.runtime.Composer
                val flags = arg1 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val actionsState = activity.bookState.value
                    val selectedTab = activity.selectedTabState.value
                    val recordChanged = composerImpl.changedInstance(activity)
                    // The four remembered slots are read in a fixed order. Compose matches
                    // rememberedValue calls to slots by position, so reordering, adding or
                    // removing one would hand stored lambdas to the wrong parameter.
                    var onRecordNote = composerImpl.rememberedValue()
                    if (recordChanged || onRecordNote === emptyValue) {
                        onRecordNote = NoteManagerAction(activity, 5)
                        composerImpl.updateRememberedValue(onRecordNote)
                    }
                    // Each handler is keyed on the same activity instance, so all four are rebuilt
                    // together when it changes.
                    val moveChanged = composerImpl.changedInstance(activity)
                    var onMoveToGroup = composerImpl.rememberedValue()
                    if (moveChanged || onMoveToGroup === emptyValue) {
                        onMoveToGroup = NoteManagerCallback(activity, 12)
                        composerImpl.updateRememberedValue(onMoveToGroup)
                    }
                    val colorChanged = composerImpl.changedInstance(activity)
                    var onBackgroundColor = composerImpl.rememberedValue()
                    if (colorChanged || onBackgroundColor === emptyValue) {
                        onBackgroundColor = NoteManagerCallback(activity, 13)
                        composerImpl.updateRememberedValue(onBackgroundColor)
                    }
                    val tagChanged = composerImpl.changedInstance(activity)
                    var onAddTag = composerImpl.rememberedValue()
                    if (tagChanged || onAddTag === emptyValue) {
                        onAddTag = NoteManagerCallback(activity, 14)
                        composerImpl.updateRememberedValue(onAddTag)
                    }
                    // The record handler takes no argument, while the group, color and tag
                    // handlers each take one, which is why the casts differ.
                    NoteActionsBar(
                        actionsState,
                        selectedTab,
                        onRecordNote as kotlin.jvm.functions.Function0<Any?>,
                        onMoveToGroup as kotlin.jvm.functions.Function1<Any?, Any?>,
                        onBackgroundColor as kotlin.jvm.functions.Function1<Any?, Any?>,
                        onAddTag as kotlin.jvm.functions.Function1<Any?, Any?>,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Any stateIndex outside 0 to 4 ends up here, taking the explanation text first
                // and the Note second.
                val aiExplain = arg0 as String
                val note = arg1 as Note
                activity.lifecycleScope.launch(
                    block = ExplainNoteTask(activity, note, aiExplain, null) as suspend CoroutineScope.() -> Unit,
                )
                // The panel status is set to REQUESTED right after launching, without waiting for
                // ExplainNoteTask to finish. The cast fails if explainController is not an
                // ExplainPanelController.
                val explainController = activity.bookData.explainController as ExplainPanelController
                val status = ExplainStatus.REQUESTED
                explainController.state.value = status
            }
        }
        // Every branch yields Unit, including skipped groups and ignored pages, so callers get no
        // result from this function.
        return Unit
    }
}
