/*
 * A single Function1 stands in for many one-argument UI callbacks. The constructor stores an
 * integer case selector plus two captured values, and each invoke call casts those captures and
 * the incoming argument to the types that case expects, then performs that case's side effect.
 * Callers must pair the selector with matching capture types, because every branch casts unchecked
 * and a mismatch throws ClassCastException when invoked, not when constructed. Cases cover chapter
 * creation, keyboard actions, semantics, dialog wiring for import and export screens, lazy grid
 * content, home page load settlement, selection updates and lifecycle observer registration.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.content.Context
import android.os.Trace
import android.view.MenuItem
import android.widget.Toast
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.BookReview
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import com.lorrovik.solnoro.mvp.presenter.data.WeReadAuthPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.ui.GroupHeaderLambda
import com.lorrovik.solnoro.ui.book.author.ActionInvoker
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadgeEmphasis
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureHolder
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureTextView
import com.lorrovik.solnoro.ui.compose.components.NoteCountBadgeStyle
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.MosaicLambdas
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen.BookGridItemsLambda
import com.lorrovik.solnoro.ui.main.HomePageHost
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookPickerState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerState
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadMode
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadStateStore
import com.lorrovik.solnoro.viewmodel.main.home.HomePageLoader
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiStates
import grid.BookDefaultContentType
import grouping.ComposeStateHolder
import kotlinx.coroutines.launch
import observers.SheetLifecycleObserver

/**
 * 合并的界面回调，`invoke()` 按 `arity` 分发到对应的执行逻辑。
 */
class ComposeLambdaDispatcher(private val arity: Int, private val firstArg: Any?, private val context: Any?) :
    Function1<Any?, Any?> {

    /**
     * Secondary form for case 4. The argument order is swapped, so onResult becomes firstArg and
     * the state holder becomes context, which is what the casts in case 4 expect.
     */
    constructor(stateHolder: ComposeStateHolderLambda, onResult: Function1<*, *>) : this(4, onResult, stateHolder)

    /**
     * Unchecked casts are suppressed because the captured generic functions and states can only be
     * cast to their erased types here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Dispatch depends on the constructor's arity value alone. Any value outside 0 through 28
        // falls into the else branch, which expects a StatisticsFragment and a Pair as captures.
        when (arity) {
            0 -> {
                val block = firstArg as Function1<Any?, Any?>
                val editingParentId = context as MutableLongState
                // p1 is the entered title. The parent id is read from the MutableLongState at
                // invoke time, so each new Chapter picks up whatever parent is being edited at
                // that moment.
                with(p1 as String) {
                    block(
                        Chapter().apply {
                            setParentChapterId(editingParentId.longValue)
                            setTitle(this@with)
                        },
                    )
                }
            }
            1 -> {
                // The controller may be null. Hiding is then skipped, but onComplete still runs.
                val keyboardController = firstArg as SoftwareKeyboardController?
                val onComplete = context as Function0<Unit>
                // The KeyboardActionScope receiver is only cast, never read.
                with(p1 as KeyboardActionScope) {
                    keyboardController?.hide()
                    onComplete()
                }
            }
            2 -> {
                val id = firstArg as String
                val focusRequesters = context as NoteCountBadgeStyle
                p1 as SemanticsPropertyReceiver
                // The captured string becomes the node's content description, and the captured
                // badge style is attached under the ChapterNoteCountBadgeEmphasis key, so both
                // travel in the node's semantics.
                p1.contentDescription = id
                p1.set(ChapterNoteCountBadgeEmphasis, focusRequesters)
            }
            3 -> {
                val holder = firstArg as InlineDisclosureHolder
                val optionalArg = context as MutableState<Any?>
                p1 as InlineDisclosureTextView
                // Clears the released view and resets the shared state to null. The holder's
                // reference is dropped only if it still points at this exact instance, so a newer
                // view that already replaced it in the holder stays in place.
                p1.clear()
                optionalArg.value = null
                if (holder.textView === p1) {
                    holder.textView = null
                }
            }
            4 -> {
                val status = firstArg as Function1<Any?, Any?>
                val delegate = context as ComposeStateHolderLambda
                val chapter = p1 as TemporalValue
                // Instead of calling status directly, the incoming value and the callback are
                // wrapped in an ActionInvoker and posted through the state holder.
                delegate.post(ActionInvoker(15, status, chapter))
            }
            5 -> {
                val dialog = p1 as ItemSelectorDialog
                val onLoaded = context as Function0<Unit>?
                with(firstArg as ImportSSFActivity) {
                    // The dialog is stored and the loading flag raised before the optional
                    // onLoaded callback runs, so that callback sees both.
                    itemSelectorDialog = dialog
                    dataViewModel.isLoading = true
                    onLoaded?.invoke()
                }
            }
            6 -> {
                val dialog = p1 as ItemSelectorDialog
                val countLabel = context as ItemSelectorDialog
                with(firstArg as NoteBatchExportActivity) {
                    val maxNameLength = viewModel.selectedIds.size
                    // An empty selection shows the not_contain_any_data text as a toast, only if
                    // that text is not blank, and leaves the dialog open. Otherwise the export is
                    // dispatched and the dialog dismissed.
                    if (maxNameLength == 0) {
                        val countLabel2 = countLabel.getString(R.string.not_contain_any_data)
                        if (StringUtils.isNotBlank(countLabel2)) {
                            Toast.makeText(applicationContext, countLabel2, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val presenter = this.presenter as ExportPresenter
                        val selectedIds = viewModel.bookIds
                        // Only the first entry of selectedIds is used as the key into books, and
                        // that entry must be a NoteBookDto or the cast fails.
                        val book = viewModel.books[viewModel.selectedIds.first()] as NoteBookDto
                        val id = book.id
                        val subNotebookName = viewModel.subNotebookName
                        presenter.dispatchSelectedBookToWrite(selectedIds, id, subNotebookName)
                        dialog.dismiss()
                    }
                }
            }
            7 -> {
                val dialog = p1 as ItemSelectorDialog
                val onLoaded = context as Function0<Unit>?
                with(firstArg as NoteBatchExportActivity) {
                    // Clears pendingExport and switches the view model to batch mode before
                    // control passes to onLoaded.
                    pendingExport = false
                    itemSelectorDialog = dialog
                    viewModel.isBatchMode = true
                    onLoaded?.invoke()
                }
            }
            8 -> {
                val dialog = p1 as ItemSelectorDialog
                val countLabelDialog = context as ItemSelectorDialog
                with(firstArg as NoteExportActivity) {
                    val maxNameLength = viewModel.noteIds.size
                    // Follows the same empty check as case 6, here on noteIds. The first note id
                    // picks the target notebook, and the current notebook's id is passed as the
                    // second argument.
                    if (maxNameLength == 0) {
                        val countLabel = countLabelDialog.getString(R.string.not_contain_any_data)
                        if (StringUtils.isNotBlank(countLabel)) {
                            Toast.makeText(applicationContext, countLabel, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val presenter = this.presenter as NoteExportPresenter
                        val noteBookId = viewModel.notebook.id
                        val notebooks = viewModel.notebooks
                        val id = (notebooks[viewModel.noteIds.first()] as NoteBookDto).id
                        presenter.exportNotebookNote(id, noteBookId)
                        dialog.dismiss()
                    }
                }
            }
            9 -> {
                val modelName = context as String
                // p1 is ignored. The captured model name goes to the presenter's startLoad
                // together with the fixed value 13.
                with(firstArg as BraroVexActivity) {
                    (presenter as BraroVexPresenter).startLoad(13, modelName)
                }
            }
            10 -> {
                val cookie = context as String
                // p1 is ignored. The captured cookie string goes straight to the presenter's
                // loginWithCookie.
                with(firstArg as WeReadImportAuthActivity) {
                    (presenter as WeReadAuthPresenter).loginWithCookie(cookie)
                }
            }
            11 -> {
                val selectedLabel = firstArg as CoverMosaicEditorActivity
                val modelAlignment = context as MutableState<Any?>
                p1 as String
                // The incoming string is written into canvasScale and the captured state is set to
                // false, so both changes happen in the same callback.
                with(selectedLabel) {
                    viewModel.canvasScale.value = p1
                    modelAlignment.value = false
                }
            }
            12 -> {
                val books = firstArg as List<*>
                val viewModel = context as BookSelectorViewModel
                with(p1 as LazyGridScope) {
                    // Emits one grid item per book. The key provider, content type and item
                    // content all receive the same list, so index i refers to the same book in
                    // each of them.
                    items(
                        count = books.size,
                        key = LazyGridItemKeyProvider(MosaicLambdas(8), books, 5),
                        contentType = BookDefaultContentType(books, 25),
                        itemContent = BookGridItemsLambda(books, viewModel, 1),
                    )
                }
            }
            13 -> {
                val selectedItemIds = firstArg as Map<*, *>
                val viewModel = context as BookSelectorViewModel
                p1 as LazyGridScope
                // For each map entry, in the map's iteration order, a sticky header is emitted
                // followed by that group's books.
                selectedItemIds.entries.forEach { (key, value) ->
                    val stickyContent = key as ComposeStateHolder
                    val books = value as List<*>
                    p1.stickyHeader(
                        key = "header_${stickyContent.primaryKey}_${stickyContent.secondaryKey}",
                        content = GroupHeaderLambda(5, stickyContent, viewModel),
                    )
                    p1.items(
                        count = books.size,
                        key = LazyGridItemKeyProvider(MosaicLambdas(7), books, 4),
                        contentType = BookDefaultContentType(books, 24),
                        itemContent = BookGridItemsLambda(books, viewModel, 0),
                    )
                }
            }
            14 -> {
                val handler = firstArg as HomePageHost
                val directive = context as HomeLoadDirective
                val result = p1 as HomePageLoader
                // 仅处理仍绑定在当前 host 上的页面加载结果
                if (
                    !handler.isDisposed &&
                    directive.bindingId == handler.bindingId &&
                    handler.coordinator.pageBinding(directive.page).bindingId == handler.bindingId
                ) {
                    // current keeps the coordinator's active directive only if its request id and
                    // generation match this result. Otherwise it becomes null, and the later steps
                    // fall back to directive.
                    var current = handler.coordinator.activeDirective(directive.page)
                    if (current == null ||
                        current.requestId != directive.requestId ||
                        current.generation != directive.generation
                    ) {
                        current = null
                    }
                    val coordinator = handler.coordinator
                    val page = directive.page
                    val requestId = directive.requestId
                    val generation = directive.generation
                    val store = coordinator.stateStore
                    // settled records whether the store accepted this result. It starts false, so
                    // any failed check below counts as a stale terminal.
                    var settled = false
                    // Every entry read and write happens under the store lock. notifyChanged and
                    // flushPending also run inside it on every path, even when the entry is
                    // missing or the result is rejected.
                    synchronized(store.lock) {
                        val entry = store.entries[page]
                        if (entry != null) {
                            val active = entry.activeDirective
                            if (active != null) {
                                // The result applies only while the entry is active and in flight
                                // and its active directive has the same request id and generation.
                                // A late result from an earlier request stops here.
                                if (entry.isActive && entry.inFlight &&
                                    active.requestId == requestId && active.generation == generation
                                ) {
                                    val activeMode = active.mode
                                    // A DORMANT directive never accepts a result, and
                                    // SKIPPED_PREFETCH is accepted only when the active mode is
                                    // PREFETCH. For example, a SKIPPED_PREFETCH arriving for a
                                    // FOREGROUND directive leaves the entry in flight.
                                    if (activeMode != HomeLoadMode.DORMANT &&
                                        (result != HomePageLoader.SKIPPED_PREFETCH || activeMode == HomeLoadMode.PREFETCH)
                                    ) {
                                        entry.inFlight = false
                                        entry.lastResult = result
                                        // Only SUCCESS or EMPTY for the entry's current generation
                                        // marks it settled and clears the retry generation. A
                                        // result for an older generation still sets lastResult but
                                        // leaves settledGeneration alone.
                                        if (generation == entry.currentGeneration &&
                                            (result == HomePageLoader.SUCCESS || result == HomePageLoader.EMPTY)
                                        ) {
                                            entry.settledGeneration = generation
                                            entry.retryGeneration = null
                                        }
                                        when (active.mode) {
                                            // For a foreground load, the UI state is updated with
                                            // a flag that is true for every result except
                                            // CANCELLED.
                                            HomeLoadMode.FOREGROUND ->
                                                entry.uiState = HomePageUiStates.update(
                                                    entry.uiState,
                                                    result != HomePageLoader.CANCELLED,
                                                    5,
                                                )
                                            HomeLoadMode.PREFETCH -> {
                                                // A failed, cancelled or skipped prefetch of the
                                                // current generation is marked for retry at that
                                                // generation. The prefetch is then marked settled
                                                // whatever the result was.
                                                if (generation == entry.currentGeneration &&
                                                    (result == HomePageLoader.FAILURE ||
                                                        result == HomePageLoader.CANCELLED ||
                                                        result == HomePageLoader.SKIPPED_PREFETCH)
                                                ) {
                                                    entry.retryGeneration = generation
                                                }
                                                HomeLoadStateStore.markPrefetchSettled(entry)
                                            }
                                            // This branch keeps the when exhaustive. The mode
                                            // check above already keeps DORMANT from reaching it.
                                            HomeLoadMode.DORMANT -> {}
                                        }
                                        settled = true
                                    }
                                }
                            }
                        }
                        store.notifyChanged()
                        store.flushPending()
                    }
                    // A terminal is recorded on every path past the binding check: the result's
                    // enum name when settled, otherwise STALE_TERMINAL.
                    coordinator.recordTerminal(page, if (settled) result.name else "STALE_TERMINAL")
                    if (settled && result != HomePageLoader.CANCELLED) {
                        // An empty trace section marks the instant a non-cancelled result settled.
                        Trace.beginSection("home_page_database_settled")
                        Trace.endSection()
                    }
                    val currentMode = current?.mode
                    // After a settled prefetch or a settled cancellation, the host resumes from
                    // the matching current directive, or does nothing if current is null. Every
                    // other outcome, stale ones included, reports to onPageLoadFinished with
                    // current, or else with the original directive.
                    if (settled && (currentMode == HomeLoadMode.PREFETCH || result == HomePageLoader.CANCELLED)) {
                        if (current != null) {
                            handler.resumeAfterPrefetch(current)
                        }
                    } else {
                        handler.onPageLoadFinished(current ?: directive, settled)
                    }
                }
            }
            15 -> {
                val activity = firstArg as MainActivity
                val directive = context as PageBindingObserver
                with(p1 as Boolean) {
                    // Only the directive that is still pending is consumed: it is cleared and its
                    // Boolean becomes isReady. A foreground load is requested only if the activity
                    // is started, the directive still matches the current page binding and the
                    // store has no foreground directive yet.
                    if (activity.pendingDirective == directive) {
                        activity.pendingDirective = null
                        activity.viewModel.isReady = this
                        if (activity.isStarted && activity.currentPageBinding() == directive) {
                            if (activity.homeLoadCoordinator.stateStore.state.value.foregroundDirective == null) {
                                activity.homeLoadCoordinator.requestForegroundLoad(
                                    directive.page,
                                    directive.requestId,
                                    directive.generation,
                                )
                            }
                        }
                    }
                    // lastPage is taken and cleared whether or not the directive matched. It is
                    // flushed only when the activity is started and that page is still the current
                    // binding; otherwise it is dropped.
                    val pending = activity.lastPage
                    activity.lastPage = null
                    if (pending != null && activity.isStarted && activity.currentPageBinding() == pending) {
                        activity.flushPendingPage(pending)
                    }
                }
            }
            16 -> {
                val activity = firstArg as GroupBooksActivity
                val pendingGroup = context
                // p1 is ignored. addBooksToGroup runs in the activity's lifecycleScope, so the
                // coroutine is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.addBooksToGroup(pendingGroup)
                }
            }
            17 -> {
                val activity = firstArg as GroupBooksActivity
                val strategy = context as ChapterWriteMode
                val dialog = p1 as ItemSelectorDialog
                // The selection lists are reconciled before the tags are set with the captured
                // write mode, and only then is the dialog closed.
                BookItem.syncSelection(
                    activity.viewModel.books,
                    activity.viewModel.checkedBooks,
                    activity.viewModel.selectedBookIds,
                )
                activity.viewModel.setSelectedTags(strategy)
                dialog.dismiss()
            }
            18 -> {
                val activity = firstArg as GroupBooksActivity
                val onComplete = context as Function0<Unit>?
                activity.viewModel.search = ""
                activity.viewModel.selectedBookIds = IntArray(0)
                onComplete?.invoke()
            }
            19 -> {
                val activity = firstArg as RelatedNoteListActivity
                val note = context as Review
                with(p1 as Boolean) {
                    // Records the incoming Boolean under this note's id in the list's selectedMap.
                    activity.noteList.selectedMap[note.id] = this
                }
            }
            20 -> {
                val onItemAction = firstArg as Function2<Any?, Any?, Any?>
                val labelResId = context as Note
                // Calls the two-argument callback with the captured note first and the incoming
                // value second.
                onItemAction(labelResId, p1)
            }
            21 -> {
                val fragment = firstArg as DefaultBookListFragment
                val pendingGroup = context
                // Follows the same steps as cases 16 to 18, here on the fragment's lifecycleScope
                // and view model.
                fragment.lifecycleScope.launch {
                    fragment.addBooksToGroup(pendingGroup)
                }
            }
            22 -> {
                val fragment = firstArg as DefaultBookListFragment
                val strategy = context as ChapterWriteMode
                val dialog = p1 as ItemSelectorDialog
                BookItem.syncSelection(
                    fragment.viewModel.books,
                    fragment.viewModel.checkedBooks,
                    fragment.viewModel.selectedBookIds,
                )
                fragment.viewModel.setSelectedTags(strategy)
                dialog.dismiss()
            }
            23 -> {
                val fragment = firstArg as DefaultBookListFragment
                val onComplete = context as Function0<Unit>?
                fragment.viewModel.search = ""
                fragment.viewModel.selectedBookIds = IntArray(0)
                onComplete?.invoke()
            }
            24 -> {
                val dispatcher = firstArg as LifecycleOwner
                val eventQueue = context as GroupPickerState
                with(p1 as DisposableEffectScope) {
                    // The observer is registered when the effect starts, and that same instance is
                    // removed on dispose, so repeated effects do not stack observers. This branch
                    // returns the DisposableEffectResult instead of Unit.
                    val observer = SheetLifecycleObserver(2, eventQueue)
                    dispatcher.lifecycle.addObserver(observer)
                    return onDispose { dispatcher.lifecycle.removeObserver(observer) }
                }
            }
            25 -> {
                val dispatcher = firstArg as LifecycleOwner
                val eventQueue = context as BookPickerState
                with(p1 as DisposableEffectScope) {
                    // Uses the same registration as case 24, here with BookPickerState and
                    // selector value 3.
                    val observer = SheetLifecycleObserver(3, eventQueue)
                    dispatcher.lifecycle.addObserver(observer)
                    return onDispose { dispatcher.lifecycle.removeObserver(observer) }
                }
            }
            26 -> {
                val viewModel = firstArg as BookReviewsFragment
                val review = context as BookReview
                with(p1 as Boolean) {
                    // Writes the Boolean into reviewStates, keyed by the review's id.
                    viewModel.noteViewModel.listState.reviewStates[review.id] = this
                }
            }
            27 -> {
                val androidContext = firstArg as Context
                val viewModel = context as BookReviewsFragment
                with(p1 as BookReview) {
                    // Opens the review with its bookId passed as chapterId and the fragment's
                    // current search keyword.
                    ReviewViewActivity.openReview(
                        reviewId = id,
                        chapterId = bookId,
                        context = androidContext,
                        reviewKeyword = viewModel.noteViewModel.listState.keyword,
                    )
                }
            }
            28 -> {
                val fragment = firstArg as NoteReviewFragment
                val startLoadBooks = context as Function0<Unit>?
                val dialog = p1 as ItemSelectorDialog
                // The dialog is stored and isReady set before the optional startLoadBooks callback
                // runs.
                fragment.itemSelectorDialog = dialog
                fragment.viewModel.isReady = true
                startLoadBooks?.invoke()
            }
            else -> {
                // The MenuItem receiver is not read. The index comes from the captured pair's
                // second value, which must be a Number; for example, Pair(x, 2) sets selectedIndex
                // to 2 and then pushes 2 into selectedState.
                val fragment = firstArg as StatisticsFragment
                val pair = context as Pair<*, *>
                with(p1 as MenuItem) {
                    fragment.viewModel.selectedIndex = (pair.second as Number).toInt()
                    fragment.viewModel.selectedState.value = fragment.viewModel.selectedIndex
                }
            }
        }
        // Every branch except 24 and 25 ends here, returning Unit to satisfy Function1<Any?,
        // Any?>.
        return Unit
    }

}
