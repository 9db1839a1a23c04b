/*
 * Registers the note list with a LazyListScope, one lazy item per entry in items. The key and
 * contentType lambdas are built from that same list. Each item's content comes from a
 * NoteComposeItemFunction that receives every constructor argument in order. The class only holds
 * these values and forwards them when invoked. The MutableState arguments are passed as the same
 * objects, so the item content reads and writes state shared with whoever created this block
 * rather than a separate copy.
 */
package com.lorrovik.solnoro.ui.note.compose

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lorrovik.solnoro.ui.main.activity.book.ListItemGetter
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density
import swipe.SwipeBounds

/**
 * `AppCupertinoLazyColumn` 的内容块：把笔记列表逐项注册到 [LazyListScope]，
 * 每一项的 key、contentType 和条目内容都由当前持有的参数构造。
 */
internal class NoteListContentBlock(
    private val items: List<NoteComposeItem>,
    private val listState: LazyListState,
    private val startSwipeBounds: SwipeBounds,
    private val endSwipeBounds: SwipeBounds,
    private val enterSpec: Animatable<Float, AnimationVector1D>,
    private val exitSpec: Animatable<Float, AnimationVector1D>,
    private val density: Density,
    private val isSelectable: Boolean,
    private val isExpanded: Boolean,
    private val contentPadding: Float,
    private val endOffset: Float,
    private val startOffset: Float,
    private val scaleSpec: NoteItemScaleSpec,
    private val rootView: View,
    private val coroutineScope: CoroutineScope,
    private val parentScope: Function1<ColumnScope, Unit>,
    private val endBounds: @Composable Function1<BoxScope, Unit>,
    private val startBounds: Function1<BoxScope, Unit>,
    private val itemCallback: Function1<Any?, Unit>,
    private val enterSpecState: MutableState<FiniteAnimationSpec<*>>,
    private val exitSpecState: MutableState<FiniteAnimationSpec<*>>,
    private val listItemsState: MutableState<MutableList<Any>>,
    private val listStateState: MutableState<LazyListState>,
    private val itemVisibleState: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    /**
     * Called with the lazy column's scope when the list content is built. It always registers from
     * the items list captured at construction, so a changed list only takes effect through a new
     * instance.
     */
    override fun invoke(p1: LazyListScope) {
        // count follows items.size, so an empty list registers nothing, and every index given to
        // the key, contentType and content lambdas falls within the list. Keys produced for one
        // list must be distinct, because a lazy list rejects duplicate keys. The content is
        // wrapped as a composable lambda and cast to the LazyItemScope.(Int) -> Unit form that
        // items expects, and the Int it receives is the item's index.
        p1.items(
            count = items.size,
            key = CallbackDispatcher(2, PressBookListFunction(17), items),
            contentType = ListItemGetter(items, 15),
            itemContent = composableLambdaInstance(
                2039820996,
                true,
                NoteComposeItemFunction(
                    items,
                    listState,
                    startSwipeBounds,
                    endSwipeBounds,
                    enterSpec,
                    exitSpec,
                    density,
                    isSelectable,
                    isExpanded,
                    contentPadding,
                    endOffset,
                    startOffset,
                    scaleSpec,
                    rootView,
                    coroutineScope,
                    parentScope,
                    endBounds,
                    startBounds,
                    itemCallback,
                    enterSpecState,
                    exitSpecState,
                    listItemsState,
                    listStateState,
                    itemVisibleState
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
