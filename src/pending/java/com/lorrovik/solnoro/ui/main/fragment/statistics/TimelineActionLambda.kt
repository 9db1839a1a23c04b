/*
 * Supplies the callbacks behind the timeline page's bottom sheets and the default book list's book
 * sheet, choosing the behaviour from kind. Kind 0 is composable content: given a Composer and its
 * changed flags, it shows up to four sheets driven by the TimelineFragment's sheetStates and view
 * model, and remembers the callbacks each sheet needs. One of those callbacks is a kind 2 instance
 * of this same class, so a filter chosen in the timing insight sheet comes back here with the same
 * scope and sheetState. Kind 1, kind 2 and any other kind each launch a task in scope that hides
 * the sheet and attach a completion handler to it; kind 1 and the default case also announce a
 * book change through BookHooks and the event bus. The fragment field is cast per kind, so kinds 0
 * to 2 need a TimelineFragment and every other kind a DefaultBookListFragment.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import app.AppContext
import app.Res
import callbacks.FragmentBookLambda
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookEntry
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState
import com.lorrovik.solnoro.ui.main.container.ContainerActionLambda
import com.lorrovik.solnoro.ui.main.fragment.book.BookSheetHiddenHandler
import com.lorrovik.solnoro.ui.main.activity.book.BottomSheetHideCoroutine
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimingInsightBottomSheet
import hooks.BookHooks
import insight.TimingInsightFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.SheetDismissLambda
import res.ComposeResources
import android.widget.Toast as ToastCompat

/** 时光轴页与默认书单页的底部弹窗回调，按 kind 分派 */
class TimelineActionLambda(
    val fragment: Fragment,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the kind 0 content callback; it takes the same three types as the next constructor,
     * and only the parameter order decides whether kind 0 or kind 1 is chosen.
     */
    constructor(fragment: TimelineFragment, sheetState: SheetState, scope: CoroutineScope) :
            this(fragment, scope, sheetState, 0)

    /**
     * Builds the kind 1 callback that runs after a book sheet on the timeline page reports its
     * result.
     */
    constructor(scope: CoroutineScope, fragment: TimelineFragment, sheetState: SheetState) :
            this(fragment, scope, sheetState, 1)

    /**
     * The meaning of p1 and p2 depends on kind: a Composer and change flags for 0, a Book and a
     * Boolean for 1 and the default case, an index and a TimingInsightFilter for 2. An argument of
     * the wrong type fails its cast with an exception.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // 时光轴页的底部弹窗内容
                val fragment = fragment as TimelineFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; for example changed = 0 gives (0 and 3) = 0, so it must run, while
                // changed = 2 lets the composer jump to the group end below.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each of the four sheets is checked on its own in a fixed order, so several
                    // can be composed in the same pass; every branch opens and closes a group with
                    // its own key, keeping the slot layout the same shape whether a sheet is shown
                    // or not.
                    if (fragment.sheetStates.showTimingInsight.value) {
                        composer.startReplaceGroup(1738001646)
                        val insights = fragment.timingInsights.value
                        val selectedIndex = fragment.viewModel.selectedInsightIndex.intValue
                        val filter = fragment.viewModel.timingInsightFilter.value
                        // Plain or rather than || makes every changed call run, since each one
                        // reads and stores a slot; short-circuiting would shift later slots and
                        // put the remembered values out of step.
                        val dismissInvalid = composer.changedInstance(scope) or
                                composer.changed(sheetState) or
                                composer.changedInstance(fragment)
                        // rememberedValue hands out slots in call order, so the sequence of
                        // remembered callbacks inside each group must stay as written;
                        // Composer.Empty marks the first composition, when nothing is stored yet.
                        var onDismiss = composer.rememberedValue()
                        if (dismissInvalid || onDismiss === Composer.Empty) {
                            onDismiss = SheetDismissLambda(scope, sheetState, fragment, 2)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val filterInvalid = composer.changedInstance(scope) or
                                composer.changed(sheetState) or
                                composer.changedInstance(fragment)
                        var onFilterChanged = composer.rememberedValue()
                        if (filterInvalid || onFilterChanged === Composer.Empty) {
                            // A kind 2 instance of this class becomes the filter callback, so
                            // TimingInsightBottomSheet reports an index and a filter back into the
                            // kind 2 branch with the same scope and sheetState.
                            onFilterChanged = TimelineActionLambda(fragment, scope, sheetState, 2)
                            composer.updateRememberedValue(onFilterChanged)
                        }
                        TimingInsightBottomSheet(
                            sheetState, insights, selectedIndex, filter,
                            onDismiss as Function0<Unit>,
                            onFilterChanged as Function2<*, *, Unit>,
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An empty group with a distinct key stands in for the hidden sheet, so
                        // the following sheet's group sits at the same position either way.
                        composer.startReplaceGroup(1739035682)
                        composer.endReplaceGroup()
                    }
                    if (fragment.sheetStates.optionSheet.visible.value) {
                        composer.startReplaceGroup(1739159403)
                        // Only the fragment instance keys these callbacks; a different fragment
                        // forces new FragmentActionLambda and FragmentValueLambda objects,
                        // otherwise the stored ones are reused across recompositions.
                        val dismissInvalid = composer.changedInstance(fragment)
                        var onDismiss = composer.rememberedValue()
                        if (dismissInvalid || onDismiss === Composer.Empty) {
                            onDismiss = FragmentActionLambda(fragment, 4)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val selectInvalid = composer.changedInstance(fragment)
                        var onSelect = composer.rememberedValue()
                        if (selectInvalid || onSelect === Composer.Empty) {
                            onSelect = FragmentValueLambda(fragment, 4)
                            composer.updateRememberedValue(onSelect)
                        }
                        BottomSheetsKt.OptionBottomSheet(
                            0, 4, null, composer,
                            onDismiss as Function0<Unit>,
                            onSelect as Function1<*, Unit>
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1740350082)
                        composer.endReplaceGroup()
                    }
                    // The book lens sheet appears only while its state is the Show variant, which
                    // also carries the book it displays; the cast on the next line relies on this
                    // check.
                    if (fragment.sheetStates.bookLens.state is BookLensBottomSheetState.State.Show) {
                        composer.startReplaceGroup(1740523279)
                        val book = (fragment.sheetStates.bookLens.state as BookLensBottomSheetState.State.Show).book
                        val title = ComposeResources.stringResource(composer, 2131887087)
                        val content = fragment.sheetStates.bookLens.content
                        val result = fragment.sheetStates.bookLens.result.value
                        // Three callbacks are remembered here in a fixed order (pair action,
                        // click, close), each rebuilt only when the fragment instance changes.
                        val actionInvalid = composer.changedInstance(fragment)
                        var onAction = composer.rememberedValue()
                        if (actionInvalid || onAction === Composer.Empty) {
                            onAction = FragmentPairLambda(fragment, 1)
                            composer.updateRememberedValue(onAction)
                        }
                        val clickInvalid = composer.changedInstance(fragment)
                        var onClick = composer.rememberedValue()
                        if (clickInvalid || onClick === Composer.Empty) {
                            onClick = FragmentActionLambda(fragment, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        val closeInvalid = composer.changedInstance(fragment)
                        var onClose = composer.rememberedValue()
                        if (closeInvalid || onClose === Composer.Empty) {
                            onClose = FragmentActionLambda(fragment, 6)
                            composer.updateRememberedValue(onClose)
                        }
                        BottomSheetsKt.BookLensBottomSheet(
                            null, book, title, content, result,
                            onAction as Function2<*, *, Unit>,
                            onClick as Function0<Unit>,
                            onClose as Function0<Unit>,
                            composer, BookEntry.`$stable` shl 3, 1
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1742171394)
                        composer.endReplaceGroup()
                    }
                    if (fragment.sheetStates.autoTag.state is AutoTagBottomSheetState.State.Show) {
                        composer.startReplaceGroup(1742329463)
                        val book = (fragment.sheetStates.autoTag.state as AutoTagBottomSheetState.State.Show).book
                        val title = ComposeResources.stringResource(composer, 2131886942)
                        val content = fragment.sheetStates.autoTag.content
                        val result = fragment.sheetStates.autoTag.result.value
                        val clickInvalid = composer.changedInstance(fragment)
                        var onClick = composer.rememberedValue()
                        if (clickInvalid || onClick === Composer.Empty) {
                            onClick = FragmentActionLambda(fragment, 7)
                            composer.updateRememberedValue(onClick)
                        }
                        // This callback also captures book, so it is rebuilt when the shown book
                        // changes as well as when the fragment does; without the book key the
                        // previously shown book would stay bound.
                        val tagsInvalid = composer.changedInstance(fragment) or
                                composer.changedInstance(book)
                        var onTagsSelected = composer.rememberedValue()
                        if (tagsInvalid || onTagsSelected === Composer.Empty) {
                            onTagsSelected = FragmentBookLambda(18, fragment, book)
                            composer.updateRememberedValue(onTagsSelected)
                        }
                        val closeInvalid = composer.changedInstance(fragment)
                        var onClose = composer.rememberedValue()
                        if (closeInvalid || onClose === Composer.Empty) {
                            onClose = FragmentActionLambda(fragment, 8)
                            composer.updateRememberedValue(onClose)
                        }
                        BottomSheetsKt.AutoTagBottomSheet(
                            null, title, content, result,
                            onClick as Function0<Unit>,
                            onTagsSelected as Function1<*, Unit>,
                            onClose as Function0<Unit>,
                            composer, 0, 1
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1743354850)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping leaves all four sheets' groups from the previous composition in
                    // place.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val fragment = fragment as TimelineFragment
                p1 as Book
                p2 as Boolean
                // The hide task runs in scope; invokeOnCompletion attaches the handler to its Job,
                // so the handler runs once the task finishes, whether it completes or is
                // cancelled.
                scope.launch(block = HideBookSheetTask(sheetState, null))
                    .invokeOnCompletion(SheetHiddenHandler(sheetState, fragment, 1))
                // onBookChanged is nullable, so the hook is called only when one is set; the bus
                // post under "action_book_info_changed" carries an empty string, so listeners
                // react to the event itself rather than to a payload.
                BookHooks.onBookChanged?.invoke()
                LiveEventBus.get<String>("action_book_info_changed").post("")
            }

            // Runs when the timing insight sheet reports a new selection, through the kind 2
            // instance remembered in kind 0.
            2 -> {
                val fragment = fragment as TimelineFragment
                val index = p1 as Int
                val timingInsightFilter = p2 as TimingInsightFilter
                // The index and filter are captured into applyFilter now but handed to the
                // completion handler, so they reach it only after the insight sheet's hide task
                // has finished.
                val applyFilter = ContainerActionLambda(fragment, index, timingInsightFilter, 1)
                scope.launch(block = HideInsightSheetTask(sheetState, null))
                    .invokeOnCompletion(ComposeSwitchLambda(sheetState, fragment, applyFilter, 25))
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, and the cast requires a
                // DefaultBookListFragment.
                val fragment = fragment as DefaultBookListFragment
                p1 as Book
                p2 as Boolean
                BookHooks.onBookChanged?.invoke()
                LiveEventBus.get<String>("action_book_info_changed").post("")
                // Unlike kind 1, the book change is announced and a toast shown before the sheet
                // starts hiding.
                val message = Res.getString(2131888746)
                val context = fragment.context
                // fragment.context is null once the fragment is detached, so the context from
                // AppContext is used instead; a duration of 0 is Toast.LENGTH_SHORT.
                ToastCompat.makeText(context ?: AppContext.get(), message, 0).show()
                scope.launch(block = BottomSheetHideCoroutine(sheetState, null))
                    .invokeOnCompletion(BookSheetHiddenHandler(sheetState, fragment, 4))
            }
        }
    }
}
