/*
 * Forwards host lifecycle events to one of four targets chosen by Ui_action, with drawable cast to
 * the type that mode expects. Mode 0 copies the event's target state into a NavigationController
 * and each entry of its back stack. Mode 1 reports a destroyed fragment's back stack entry to the
 * navigator state. Mode 2 reloads groups and every other mode reloads books on resume.
 */
package app.book.dao

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookPickerState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.LoadBooksAction
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.LoadGroupsCoroutine
import fragmentnav.FragmentScreenNavigator
import kotlinx.coroutines.launch
import ui.action.BackStackEntry
import ui.action.ScreenNavigator

class NavLifecycleObserver(
    val Ui_action: Int,
    val drawable: Any
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (Ui_action) {
            0 -> {
                val controller = drawable as NavigationController
                // The controller records the state even when graph is null; its entries are only
                // updated once a graph exists.
                controller.lifecycleState = event.targetState
                if (controller.graph != null) {
                    // Dispatch the event manually, over a copy of the back stack
                    for (item in controller.backStack.toMutableList()) {
                        // Both the entry info and its impl get the new state before updateState
                        // runs, so it sees the updated value.
                        val itemImpl = item.impl
                        val info = itemImpl.entry
                        info.lifecycleState = event.targetState
                        itemImpl.lifecycleState = event.targetState
                        itemImpl.updateState()
                    }
                }
            }
            1 -> {
                val navigator: ScreenNavigator = drawable as FragmentScreenNavigator
                // Only ON_DESTROY is handled; a fragment whose tag matches no entry is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = owner as Fragment
                    // Use fragment tag to find the matching back stack entry; the last match wins
                    val viewModel = (navigator.navigatorState()
                        .backStack
                        .flow
                        .value as Iterable<*>)
                        .lastOrNull { (it as BackStackEntry).id == fragment.tag } as BackStackEntry?
                    if (viewModel != null) {
                        if (FragmentScreenNavigator.isLoggingEnabled()) {
                            viewModel.toString()
                            owner.toString()
                        }
                        // The entry found by tag is the one reported as destroyed.
                        navigator.navigatorState().onEntryDestroyed(viewModel)
                    }
                }
            }
            2 -> {
                val state = drawable as GroupPickerState
                // Example: ON_RESUME with hasLoaded true and the skip flag false launches a group
                // reload in the state's scope; a resume before the first load, or any other event,
                // does nothing.
                if (event == Lifecycle.Event.ON_RESUME && !state.isSkipRefreshOnResume.value && state.hasLoaded) {
                    state.coroutineScope.launch(block = LoadGroupsCoroutine(false, state, null, null))
                }
            }
            else -> {
                // Each Ui_action other than 0, 1 and 2 ends up here, following the mode 2 rule but
                // for books.
                val state = drawable as BookPickerState
                if (event == Lifecycle.Event.ON_RESUME && !state.isSkipRefreshOnResume.value && state.hasLoaded) {
                    state.coroutineScope.launch(block = LoadBooksAction(false, state, null, null))
                }
            }
        }
    }
}
