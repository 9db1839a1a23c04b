/*
 * Holds one of several composable callback bodies, chosen by the integer kind, with four untyped
 * captured slots whose meaning depends on the constructor used. Each typed constructor fixes kind
 * and places its arguments into first through fourth in its own order, while the generic
 * constructor stores them as given. The private compose functions read the slots back with casts,
 * so each slot must hold the type its body expects. Both functions decode the changed bitmask,
 * skip the group when allowed, and otherwise recompose and cache click actions in the composer's
 * remembered slots.
 */
package app.compose

import androidx.compose.material.Wwwwwwwww_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.ComposeContentLambda3
import com.lorrovik.solnoro.ui.main.activity.note.NoteListStateReset
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarChromeState
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity
import com.lorrovik.solnoro.ui.setting.activity.ModelListComposable
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingUiState
import common.SelectionHolder
import composition.ComposableLambdas
import kotlin.Function0 as Action
import functions.ItemCallback
import functions.TriCallback
import android.webkit.ValueCallback
import layout.TopFadingChromeScope
import me.saket.cascade.Wwwwwwwwwwwwwwwwww_2
import menu.MenuOption

// Shared implementation of several composable callbacks; [kind] selects which body runs
// and the four captured values are interpreted accordingly.
class BottomSheetVisibilityContent : TriCallback {
    /**
     * Set to 15, 2, 18, 14 or 0 by the typed constructors, or to any value through the generic
     * one.
     */
    @JvmField val kind: Int
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val fourth: Any?

    constructor(
        dailyReadingUiState: DailyReadingUiState,
        onSortMenuSelect: ValueCallback<*>,
        onFilterMenuSelect: ItemCallback,
        onBookClick: Action<Unit>,
    ) {
        // The slot order here is not the argument order: the UI state goes to second and the
        // filter callback goes to first.
        kind = 15
        second = dailyReadingUiState
        third = onSortMenuSelect
        first = onFilterMenuSelect
        fourth = onBookClick
    }

    /**
     * Stores the slots unchecked; whatever reads them later casts them, so mismatched types fail
     * only at that cast.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(items: List<*>, holder: SelectionHolder, action: Action<Unit>, callback: ValueCallback<*>) {
        kind = 2
        first = items
        second = holder
        fourth = action
        third = callback
    }

    /**
     * This layout is the one composeCascadeDropdown reads: callback in first, items in second, ids
     * in third, dismiss action in fourth.
     */
    constructor(items: List<*>, onItemSelected: ItemCallback, ids: List<*>, onDismiss: Action<Unit>) {
        kind = 18
        second = items
        first = onItemSelected
        third = ids
        fourth = onDismiss
    }

    /**
     * The actions are rotated: the first argument lands in fourth and the others shift down one
     * slot.
     */
    constructor(firstAction: Action<Unit>, secondAction: Action<Unit>, thirdAction: Action<Unit>, fourthAction: Action<Unit>) {
        kind = 14
        fourth = firstAction
        first = secondAction
        second = thirdAction
        third = fourthAction
    }

    constructor(callback: ItemCallback, host: ContentHost, content: TriCallback, action: Action<Unit>) {
        kind = 0
        first = callback
        second = host
        third = content
        fourth = action
    }

    // Renders one dropdown item per entry of the captured list.
    private fun composeCascadeDropdown(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val items = second as List<*>
        val onItemSelected = first as ItemCallback
        val ids = third as List<*>
        val onDismiss = fourth as Action<Unit>
        val scope = receiver as Wwwwwwwwwwwwwwwwww_2
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        val configFlags = AIConfigurationActivity.stateFlags
        // Skip the body when the caller reports nothing changed.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            // index follows the iteration so each row's action knows its position in items.
            val iterator = (items as Iterable<*>).iterator()
            var index = 0
            while (iterator.hasNext()) {
                val nextIndex = index + 1
                // Every element must be a String; any other element throws a ClassCastException
                // here.
                val item = iterator.next() as String
                // Each rememberedValue call moves to the next slot in the composition, so every
                // loop pass keeps its own cached click action.
                val invalid = composerImpl.changed(onItemSelected) or
                    composerImpl.changedInstance(items) or
                    composerImpl.changed(index) or
                    composerImpl.changedInstance(ids) or
                    composerImpl.changed(onDismiss)
                var onClick = composerImpl.rememberedValue()
                // The action is rebuilt when any captured input changed or on first composition,
                // when the slot still holds Empty.
                if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                    val selectAction = ModelListComposable(onItemSelected, items, index, ids, onDismiss)
                    composerImpl.updateRememberedValue(selectAction)
                    onClick = selectAction
                }
                Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    onClick as Action<Unit>, null,
                    false, null, null,
                    ComposableLambdas.rememberLambda(-1716230162, ComposeContentLambda3(item, 11), composer),
                    composer, 196608, 30,
                )
                index = nextIndex
            }
        } else {
            // Leaves the earlier output of this group in place instead of emitting the rows again.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    // Renders the header and the sort/filter actions above the reading list.
    private fun composeTopFadingChrome(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Reads a state, a chrome state and two mutable states, a layout that only the generic
        // constructor can supply.
        val state = first as DailyReadingBookUiState
        val chromeState = second as ReadCalendarChromeState
        val sortMenuState = third as MutableState<*>
        val filterMenuState = fourth as MutableState<*>
        val scope = receiver as TopFadingChromeScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            ReadCalendarComposables.ReadCalendarJourneyHeaderActions(
                state.headerLabel,
                state.headerDetail,
                chromeState.headerAction, composer, 0,
            )
            val sortMenus = state.sortMenus
            // getOrNull turns an out-of-range selection into null, so the label becomes empty; for
            // example, index 3 with two sort menus shows "".
            val sortOption = sortMenus.getOrNull(state.selectedSortIndex) as MenuOption?
            val sortText = sortOption?.menuTitle ?: ""
            val filterMenus = state.filterMenus
            val filterOption = filterMenus.getOrNull(state.selectedFilterIndex) as MenuOption?
            val filterText = filterOption?.menuTitle ?: ""
            // The sort and filter actions are cached in separate slots, and each is rebuilt only
            // when its own MutableState argument reports a change.
            val sortChanged = composerImpl.changed(sortMenuState)
            var onSortClick = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (sortChanged || onSortClick === empty) {
                onSortClick = NoteListStateReset(sortMenuState, 26)
                composerImpl.updateRememberedValue(onSortClick)
            }
            val onSortMenuClick = onSortClick as Action<Unit>
            val filterChanged = composerImpl.changed(filterMenuState)
            var onFilterClick = composerImpl.rememberedValue()
            if (filterChanged || onFilterClick === empty) {
                onFilterClick = NoteListStateReset(filterMenuState, 27)
                composerImpl.updateRememberedValue(onFilterClick)
            }
            // Passes both labels together with the cached sort and filter actions.
            ReadCalendarComposables.renderModeContent(
                sortText,
                filterText, onSortMenuClick, onFilterClick as Action<Unit>,
                composer, 0,
            )
        } else {
            // Keeps the header and action row from the last composition.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
