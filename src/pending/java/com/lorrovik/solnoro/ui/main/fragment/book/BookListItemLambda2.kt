/*
 * Builds the content of each cell in a reorderable book grid for one of two fragment kinds. Each
 * public constructor fixes a variant code: 0 for the reading-status fragment, 1 for the tag
 * fragment. invoke reads the group at the cell position and wraps that fragment's
 * ReorderableBookItem in ViewFinder.ReorderableItem, keyed by the group's id.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import com.lorrovik.common.model.vo.Group
import app.phase.PhaseListener
import imageloader.ViewFinder
import sh.calvin.reorderable.ReorderableLazyGridState

/**
 * Because this constructor is private, only the public constructors set variant, and each pairs it
 * with the matching fragment type, which the casts in invoke rely on.
 */
class BookListItemLambda2 private constructor(
    val variant: Int,
    val bookList: List<Group>,
    val reorderableState: ReorderableLazyGridState,
    val exceptUnsetTag: Boolean,
    val fragment: Fragment,
    val haptic: PhaseListener,
    val onItemMove: (Int, Int) -> Unit,
    val onReorderEnd: ((List<Group>) -> Unit)?,
    val index: Int,
    val onRowChanged: (Int) -> Unit,
    val composerState: MutableState
) {

    constructor(
        bookList: List<Group>,
        reorderableState: ReorderableLazyGridState,
        exceptUnsetTag: Boolean,
        fragment: ReadingStatusBookListFragment,
        haptic: PhaseListener,
        onItemMove: (Int, Int) -> Unit,
        onReorderEnd: ((List<Group>) -> Unit)?,
        index: Int,
        onRowChanged: (Int) -> Unit,
        composerState: MutableState
    ) : this(
        0,
        bookList,
        reorderableState,
        exceptUnsetTag,
        fragment,
        haptic,
        onItemMove,
        onReorderEnd,
        index,
        onRowChanged,
        composerState
    )

    /**
     * Takes exceptUnsetTag before reorderableState, unlike the other constructor; the two
     * overloads are told apart by their fragment parameter type.
     */
    constructor(
        bookList: List<Group>,
        exceptUnsetTag: Boolean,
        reorderableState: ReorderableLazyGridState,
        fragment: TagBookListFragment,
        haptic: PhaseListener,
        onItemMove: (Int, Int) -> Unit,
        onReorderEnd: ((List<Group>) -> Unit)?,
        index: Int,
        onRowChanged: (Int) -> Unit,
        composerState: MutableState
    ) : this(
        1,
        bookList,
        reorderableState,
        exceptUnsetTag,
        fragment,
        haptic,
        onItemMove,
        onReorderEnd,
        index,
        onRowChanged,
        composerState
    )

    @Composable
    operator fun invoke(item: LazyGridItemScope, itemIndex: Int) {
        // itemIndex must lie within bookList or this lookup throws; index, by contrast, is fixed
        // at construction and passed unchanged to every item.
        val bookItem = bookList[itemIndex]
        val id = bookItem.id
        when (variant) {
            0 -> {
                // This cast cannot fail, because variant 0 is set only by the constructor that
                // takes a ReadingStatusBookListFragment.
                val fragment = this.fragment as ReadingStatusBookListFragment
                val invoke = exceptUnsetTag
                ViewFinder.ReorderableItem(
                    item,
                    reorderableState,
                    id,
                    null,
                    invoke,
                    null
                ) {
                    fragment.ReorderableBookItem(
                        false,
                        invoke,
                        haptic,
                        onItemMove,
                        bookItem,
                        onReorderEnd,
                        index,
                        onRowChanged,
                        composerState
                    )
                }
            }

            else -> {
                val fragment = this.fragment as TagBookListFragment
                // Comparing with false leaves the value unchanged, so z is true only when
                // exceptUnsetTag is set and the group's name differs from this literal; for a
                // group with that name z is false whatever the setting.
                val z = (bookItem.name != "未设置标签" && exceptUnsetTag) != false
                ViewFinder.ReorderableItem(
                    item,
                    reorderableState,
                    id,
                    null,
                    z,
                    null
                ) {
                    // Receives the same z as ReorderableItem, so the wrapper and the item content
                    // get one flag.
                    fragment.ReorderableBookItem(
                        false,
                        z,
                        haptic,
                        onItemMove,
                        bookItem,
                        onReorderEnd,
                        index,
                        onRowChanged,
                        composerState
                    )
                }
            }
        }
    }

}
