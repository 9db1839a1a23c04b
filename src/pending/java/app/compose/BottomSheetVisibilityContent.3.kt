/*
 * Menu items here do not close themselves, so each click handler runs its action and then the
 * caller's dismiss. For rendering, the current list mode picks one of three bars, which read the
 * tag, search key and loading flag from the activity's view model. Title taps, search input and
 * exits go back to activity or view model methods, and coroutineScope runs the scroll to the top.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import appbar.TitleTopBar
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SearchBar
import com.lorrovik.solnoro.ui.main.activity.note.MultiSelectTopBar
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.saket.cascade.CascadeColumnScope

// Builds the items of the note list's cascade dropdown menu and the top bar of the tag note list for each list mode.
internal object BottomSheetVisibilityContent {
    @Composable
    internal fun CascadeColumnScope.invokeCascadeDropdownMenu(onFavor: () -> Unit, onStar: () -> Unit, onShare: () -> Unit, dismiss: () -> Unit) {
        // The action runs before dismiss, so it fires while the menu is still open, and every
        // choice closes the menu.
        DropdownMenuItem(onClick = {
            onFavor()
            dismiss()
        }) {
            Text(text = stringResource(id = R.string.save), color = Color.Red)
        }
        DropdownMenuItem(onClick = {
            onStar()
            dismiss()
        }) {
            Text(text = stringResource(id = R.string.action_star), color = Color.Red)
        }
        DropdownMenuItem(onClick = {
            onShare()
            dismiss()
        }) {
            Text(text = stringResource(id = R.string.action_share), color = Color.Red)
        }
    }

    @Composable
    internal fun renderModeContent(mode: TagNoteListActivity.ListMode, activity: TagNoteListActivity, coroutineScope: CoroutineScope, lazyListState: LazyListState, sheetState: Zzzzzzz_2) {
        when (mode) {
            // 顶栏模式
            TagNoteListActivity.ListMode.TOP_BAR -> {
                val modifier = Modifier.fillMaxWidth(1f)
                // A missing tag falls back to an empty title instead of a null one.
                val tagName = activity.viewModel.tag?.name ?: ""
                TitleTopBar(
                    modifier = modifier,
                    title = tagName,
                    actions = { activity.TopBarActions(coroutineScope, sheetState) },
                    onTitleClick = {
                        coroutineScope.launch {
                            // canScrollBackward is false when the first item is already at the
                            // top, so a tap there does nothing. scrollToItem suspends, so it runs
                            // in coroutineScope and jumps without animation.
                            if (lazyListState.canScrollBackward) {
                                lazyListState.scrollToItem(0)
                            }
                        }
                    },
                    onBack = { activity.finish() })
            }
            // 搜索模式
            TagNoteListActivity.ListMode.SEARCH -> {
                // The bar starts from the view model's current key. Each keyword goes to
                // activity.searchNote, and dismissing leaves search mode through exitSearch.
                val searchKey = activity.viewModel.searchKey
                val placeholder = stringResource(id = R.string.hint_search_note)
                SearchBar(searchKey = searchKey,
                    placeholder = placeholder,
                    searchNote = { keyword: String -> activity.searchNote(keyword) },
                    dismiss = { activity.exitSearch() })
            }

            // 多选模式
            TagNoteListActivity.ListMode.MULTI_SELECT -> {
                val modifier = Modifier.fillMaxWidth(1f)
                val tagName = activity.viewModel.tag?.name ?: ""
                // While loading, the bar is disabled: isLoading = true gives enabled = false.
                val enabled = !activity.viewModel.isLoading
                // The exit action comes from noteListViewModel, not from the viewModel that
                // supplies the title and loading flag.
                val noteListViewModel = activity.noteListViewModel
                MultiSelectTopBar(
                    modifier = modifier,
                    title = tagName,
                    onExit = noteListViewModel::exitMultiSelect,
                    enabled = enabled)
            }
        }

    }
}
