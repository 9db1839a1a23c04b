/*
 * Packs three one-argument lambda bodies into one function object, with caseIndex choosing the
 * body and captured values cast back to their types inside each branch. Case 0 registers the
 * timeline items in a lazy list. Case 1 hands a YearMonth-based action to
 * TimelineComposables.loadOnce. Any other index launches a coroutine and then forwards a drag
 * delta.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.lorrovik.data.dao.RoomQueryFunction
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth
import com.lorrovik.solnoro.ui.main.activity.note.NoteActionInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several lambda bodies share this class; caseIndex selects the one that runs.
class TimelineLazyListLambda(
    val modifier: Any?,
    val scope: Any?,
    val popupState: Any?,
    val switchId: MutableState,
    val listState: MutableState,
    val caseIndex: Int
) : (Any?) -> Any {

    /**
     * Builds case 1 and places sheetState in popupState, while switchId and listState keep their
     * own slots, which is the layout the case 1 branch reads.
     */
    constructor(
        viewModel: TimelineViewModel,
        coroutineScope: CoroutineScope,
        switchId: MutableState,
        sheetState: SheetState,
        listState: MutableState
    ) : this(viewModel, coroutineScope, sheetState, switchId, listState, 1)

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val sceneState = modifier as TimelineSceneUiState
                val itemHandler = scope as TimelineItemHandler
                val menuState = popupState as RecordTimelinePopupMenuState
                val expandedState = listState as androidx.compose.runtime.MutableIntState
                val lazyScope = p1 as LazyListScope
                // One lazy item is registered per entry of sceneState.items, so an empty list adds
                // nothing; the key and content-type factories are built over the same list that
                // the item content reads.
                val itemList = sceneState.items
                val roomQuery = RoomQueryFunction(28)
                val size = itemList.size
                val keyFactory = androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    3, roomQuery, itemList
                )
                val contentTypeFactory = androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(4, itemList)
                val itemContent = TimelineLazyItemContent(
                    itemList, itemHandler, sceneState, menuState, switchId, expandedState
                )
                lazyScope.items(
                    size, keyFactory, contentTypeFactory,
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(itemContent, true, 802480018)
                )
            }
            1 -> {
                val viewModel = modifier as TimelineViewModel
                val coroutineScope = scope as CoroutineScope
                val sheetState = popupState as SheetState
                val month = p1 as YearMonth
                // The selected YearMonth is captured into the action together with the view model,
                // and loadOnce receives that action along with both mutable states and the sheet
                // state.
                val action = NoteActionInvoker(9, viewModel, month)
                TimelineComposables.loadOnce(coroutineScope, switchId, sheetState, listState, action)
            }
            else -> {
                val coroutineScope = modifier as CoroutineScope
                val onDrag = scope as (Any?) -> Any?
                val dragState = popupState as sh.calvin.reorderable.Wwwwwwwwwwwww_2
                val dragDelta = p1 as Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // launch does not suspend the caller, so onDrag is invoked with the delta without
                // waiting for the launched block to finish.
                coroutineScope.launch(block = sh.calvin.reorderable.Wwwwwwwwwwwwwww_2(dragState, switchId, listState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                onDrag.invoke(dragDelta)
            }
        }
        // Each case falls through to this single return, so invoke always yields Unit.
        return Unit
    }
}
