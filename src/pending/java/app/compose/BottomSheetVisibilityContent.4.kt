/*
 * Builds the header of the related-note list screen from a visibility flag: a search bar wired to
 * the activity's note list, or a top bar with sort, scroll-to-top and back actions. The
 * constructor supplies the scroll scope and list state, the activity whose note list takes
 * searches and sort updates, and idHolder, whose value goes with each sort update.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.compose.internal.fillMaxWidth
import com.lorrovik.solnoro.ui.compose.components.SearchBar
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity
import kotlin.Function3 as ThreeArgFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.stringResource
import topbar.TopBarWithActions

class BottomSheetVisibilityContent(
    val coroutineScope: CoroutineScope,
    val lazyListState: LazyListState,
    val activity: RelatedNoteListActivity,
    val idHolder: Zzzzzzz_2,
) : ThreeArgFunction {

    /*
     * Header of the related-note list: the search bar while it is visible,
     * otherwise the top bar with its actions.
     */
    @Composable
    private fun bottomSheetVisibilityContent(isBottomSheetVisible: Boolean) {
        if (isBottomSheetVisible) {
            // Closing launches toggleSearchState in the activity's lifecycleScope, not in
            // coroutineScope.
            SearchBar(
                placeholder = activity.noteList.searchHint,
                close = stringResource(2131886368),
                search = { keyword -> activity.noteList.search(keyword) },
                onClose = { activity.lifecycleScope.launch { activity.toggleSearchState() } }
            )
        } else {
            // animateScrollToItem suspends, so scroll-to-top launches it in coroutineScope; back
            // goes through the activity's dispatcher, so its enabled callbacks run.
            TopBarWithActions(modifier = Modifier.fillMaxWidth(1f),
                title = activity.noteList.title,
                secondaryActions = {
                    DropdownSortItem { sortBy, orderBy ->
                        activity.noteList.apply {
                            // orderBy 1 means ascending and sortBy 1 means sort order; sortBy 0,
                            // orderBy 1 gives queryByAsc true, queryBySortOrder false.
                            update(
                                queryByAsc = orderBy == 1,
                                queryBySortOrder = sortBy == 1,
                                idHolder = idHolder.value
                            )
                        }
                    }
                },
                topBarUtils = {
                    coroutineScope.launch { lazyListState.animateScrollToItem(0) }
                },
                navigationActions = {
                    activity.onBackPressedDispatcher.onBackPressed()
                })
        }
    }
}
