/*
 * Builds the grid items for a lazy book grid that serves both the reading-status list and the tag
 * list. Each public constructor fixes index: 0 for ReadingStatusBookListFragment and 1 for
 * TagBookListFragment. invoke uses index to choose a branch, so the fragment type always matches
 * it. Each branch hands a LazyGridScope the list size and helpers built over the same list,
 * including a content lambda that carries every stored argument.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedInvokeFunction
import com.lorrovik.solnoro.ui.main.activity.book.ListItemGetter
import composable.ItemContentLambda
import app.phase.PhaseListener
import sh.calvin.reorderable.Kkkkkkkkkkkkkkkk_2

/**
 * The primary constructor is private, so index is set only by the two secondary constructors.
 */
class ReadingStatusLazyGridContent private constructor(
    private val list: List<*>,
    private val reorderState: Kkkkkkkkkkkkkkkk_2,
    private val isDraggable: Boolean,
    private val fragment: Fragment,
    private val moveHandler: PhaseListener,
    private val keyProvider: () -> Any?,
    private val contentTypeProvider: (Int) -> Any?,
    private val columns: Int,
    private val itemFactory: (Int) -> Any?,
    private val composeState: MutableState,
    private val index: Int,
) : (Any?) -> Unit {

    /**
     * 阅读状态书籍列表页面的列表内容
     */
    constructor(
        list: List<*>,
        reorderState: Kkkkkkkkkkkkkkkk_2,
        isDraggable: Boolean,
        fragment: ReadingStatusBookListFragment,
        moveHandler: PhaseListener,
        keyProvider: () -> Any?,
        contentTypeProvider: (Int) -> Any?,
        columns: Int,
        itemFactory: (Int) -> Any?,
        composeState: MutableState
    ) : this(list, reorderState, isDraggable, fragment, moveHandler, keyProvider, contentTypeProvider, columns, itemFactory, composeState, 0)

    /**
     * 标签书籍列表页面的列表内容
     */
    constructor(
        list: List<*>,
        isDraggable: Boolean,
        reorderState: Kkkkkkkkkkkkkkkk_2,
        fragment: TagBookListFragment,
        moveHandler: PhaseListener,
        keyProvider: () -> Any?,
        contentTypeProvider: (Int) -> Any?,
        columns: Int,
        itemFactory: (Int) -> Any?,
        composeState: MutableState
    ) : this(list, reorderState, isDraggable, fragment, moveHandler, keyProvider, contentTypeProvider, columns, itemFactory, composeState, 1)

    /**
     * p1 must be a LazyGridScope, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Smart-casts fragment so the calls below receive it typed as
                // ReadingStatusBookListFragment; the cast cannot fail, because only the
                // constructor taking that type sets index 0.
                this.fragment as ReadingStatusBookListFragment
                p1 as LazyGridScope
                // The two branches differ only in the constant numbers given to the helpers and in
                // the order of isDraggable and reorderState passed to BookListItemLambda2.
                p1.Wwwwwwwwwwwwwwwww(
                    list.size,
                    IndexedInvokeFunction(SpanCount(4), list, 25),
                    ListItemGetter(list, 8),
                    ItemContentLambda(
                        BookListItemLambda2(
                            list,
                            reorderState,
                            isDraggable,
                            fragment,
                            moveHandler,
                            keyProvider,
                            contentTypeProvider,
                            columns,
                            itemFactory,
                            composeState
                        ),
                        true,
                        -1942245546
                    )
                )
            }

            else -> {
                // Mirrors the index-0 branch for TagBookListFragment; isDraggable comes before
                // reorderState here, which matches the tag constructor's parameter order.
                this.fragment as TagBookListFragment
                p1 as LazyGridScope
                p1.Wwwwwwwwwwwwwwwww(
                    list.size,
                    IndexedInvokeFunction(SpanCount(6), list, 27),
                    ListItemGetter(list, 10),
                    ItemContentLambda(
                        BookListItemLambda2(
                            list,
                            isDraggable,
                            reorderState,
                            fragment,
                            moveHandler,
                            keyProvider,
                            contentTypeProvider,
                            columns,
                            itemFactory,
                            composeState
                        ),
                        true,
                        -1942245546
                    )
                )
            }
        }
    }
}
