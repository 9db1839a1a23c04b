/*
 * Renders one row of a reorderable book list. invoke picks a reading-status or tag fragment by
 * lambdaIndex, then draws either a compact item or a group header, depending on that fragment's
 * itemStyle. Each of the four branches builds the same chain. First comes a start-action handler
 * made from itemSelectionState, then a click action that wraps it with onItemClick, then a
 * draggable modifier made from both, and finally the delete callback and, for headers, a
 * long-click callback. Every callback is cached in the composer's remembered slots and is rebuilt
 * only when the composer reports that the value it wraps has changed.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.StartActionHandler
import com.lorrovik.solnoro.ui.group.activity.GroupStateAction
import reorder.ReorderModifiers
import selection.ItemSelectionState

// 书单中 ReorderableItem 的内容：lambdaIndex 为 0 时用于阅读状态书单，否则用于标签书单。
class ReorderableBookItemLambda(
    val fragment: Fragment,
    val isSelectable: Boolean,
    val itemSelectionState: ItemSelectionState,
    val onItemClick: kotlin.jvm.functions.Function0<Any?>,
    val bookItem: Group,
    val onDeleteClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val position: Int,
    val onLongClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val composer: androidx.compose.runtime.MutableState,
    val lambdaIndex: Int,
) : Function4<sh.calvin.reorderable.Wwwwwwwwwwwww_2, Boolean, Composer, Int, Unit> {
    /**
     * The caller passes bit flags about the arguments in changed. The method adds its own check on
     * scope to those flags before deciding whether to draw again or skip.
     */
    override fun invoke(
        scope: sh.calvin.reorderable.Wwwwwwwwwwwww_2,
        isDragging: Boolean,
        innerComposer: Composer,
        changed: Int,
    ) {
        // Both arms repeat the same skip check and group structure. Only the fragment type, the
        // settings and view model read, and the item composables differ, so a change to one arm
        // usually needs the matching change in the other.
        when (lambdaIndex) {
            0 -> {
                // lambdaIndex 0 requires fragment to be a ReadingStatusBookListFragment. Any other
                // type makes this cast throw ClassCastException.
                val statusFragment = fragment as ReadingStatusBookListFragment
                var dirty = changed
                // When the bits worth 2 and 4 are both clear, the caller has not said whether
                // scope changed, so the composer is asked. It adds 4 if scope differs from the
                // stored value and 2 if not. Example: changed = 0 with an unchanged scope gives
                // dirty = 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (innerComposer.changed(scope)) 4 else 2
                }
                // 0x83 is 131, so the first argument is false only when the masked bits equal 130.
                // That means the bits worth 128 and 2 are set and the bit worth 1 is clear. With
                // dirty = 2 from the example above, 2 and 0x83 is 2, so the body runs.
                if (innerComposer.shouldExecute((dirty and 0x83) != 130, dirty and 1)) {
                    val itemStyle = statusFragment.bookListViewModel.statusListSettings.uiState.itemStyle
                    // itemStyle 0 selects the compact BookListItem. Any other value selects
                    // GroupHeader, which also receives position and a long-click callback.
                    if (itemStyle == 0) {
                        // Each branch opens its own replace group with a distinct key. This stops
                        // the remembered slots of the two layouts from being matched against each
                        // other when itemStyle flips.
                        innerComposer.startReplaceGroup(-1345148455)
                        val selectionChanged = innerComposer.changed(itemSelectionState)
                        // rememberedValue returns Composer.Empty on the first composition. After
                        // that, the stored handler is reused until itemSelectionState changes, so
                        // the same instance survives recomposition.
                        var startActionValue: Any? = innerComposer.rememberedValue()
                        if (selectionChanged || startActionValue === Composer.Empty) {
                            startActionValue = StartActionHandler(composer, itemSelectionState, 4)
                            innerComposer.updateRememberedValue(startActionValue)
                        }
                        // This cast relies on the slot just read or written holding a
                        // StartActionHandler. Slots are read in sequence, so the remember blocks
                        // must keep this order.
                        val startAction = startActionValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        // Kotlin's or on Booleans evaluates both sides, so changed is called for
                        // both startAction and onItemClick every time. With ||, the second call
                        // could be skipped and the composer's record of onItemClick would go
                        // stale.
                        val groupActionChanged =
                            innerComposer.changed(startAction) or innerComposer.changed(onItemClick)
                        var groupActionValue: Any? = innerComposer.rememberedValue()
                        if (groupActionChanged || groupActionValue === Composer.Empty) {
                            // A new startAction from the step above forces this click action to be
                            // rebuilt too, so the two cached values stay paired.
                            groupActionValue = GroupStateAction(composer, startAction, onItemClick, 2)
                            innerComposer.updateRememberedValue(groupActionValue)
                        }
                        val groupAction = groupActionValue as kotlin.jvm.functions.Function0<Any?>
                        // The same scope, isSelectable and the two cached actions feed
                        // draggableItem in every branch. Only its result reaches the item
                        // composable.
                        val itemModifier = ReorderModifiers.draggableItem(
                            scope,
                            Modifier,
                            isSelectable,
                            startAction,
                            groupAction,
                            2
                        )
                        // summary, enabled and title are plain reads from the view models, not
                        // remembered values, so the item always receives their current values.
                        val summary = statusFragment.statusViewModel.summary
                        val enabled = statusFragment.statusViewModel.isEnabled
                        val title = statusFragment.bookListViewModel.statusListSettings.title
                        val deleteChanged = innerComposer.changed(onDeleteClick)
                        var deleteValue: Any? = innerComposer.rememberedValue()
                        if (deleteChanged || deleteValue === Composer.Empty) {
                            // The wrapper is cached against onDeleteClick alone. A new
                            // onDeleteClick from the caller produces a new wrapper; otherwise the
                            // old instance is passed down unchanged.
                            deleteValue = androidx.compose.runtime.IndexedCallbackWrapper(22, onDeleteClick)
                            innerComposer.updateRememberedValue(deleteValue)
                        }
                        val deleteCallback = deleteValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        // The first argument is Group.$stable shifted left by 3. BookListItem
                        // receives the delete callback and enabled, but no position or long-click
                        // callback, unlike GroupHeader in the other branch.
                        statusFragment.BookListItem(
                            Group.`$stable` shl 3,
                            innerComposer,
                            itemModifier,
                            summary,
                            bookItem,
                            title,
                            deleteCallback,
                            enabled
                        )
                        // This closes the replace group opened at the top of this branch. Every
                        // path through the branch must end it, or the composer's group nesting no
                        // longer matches.
                        innerComposer.endReplaceGroup()
                    } else {
                        // This branch adds a long-click cache between the click action and the
                        // delete cache, so it owns more remembered slots than the compact branch.
                        // Its own group key keeps the two slot layouts apart.
                        innerComposer.startReplaceGroup(-1343871906)
                        val selectionChanged = innerComposer.changed(itemSelectionState)
                        var startActionValue: Any? = innerComposer.rememberedValue()
                        if (selectionChanged || startActionValue === Composer.Empty) {
                            startActionValue = StartActionHandler(composer, itemSelectionState, 5)
                            innerComposer.updateRememberedValue(startActionValue)
                        }
                        val startAction = startActionValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        val groupActionChanged =
                            innerComposer.changed(startAction) or innerComposer.changed(onItemClick)
                        var groupActionValue: Any? = innerComposer.rememberedValue()
                        if (groupActionChanged || groupActionValue === Composer.Empty) {
                            groupActionValue = GroupStateAction(composer, startAction, onItemClick, 3)
                            innerComposer.updateRememberedValue(groupActionValue)
                        }
                        val groupAction = groupActionValue as kotlin.jvm.functions.Function0<Any?>
                        val itemModifier = ReorderModifiers.draggableItem(
                            scope,
                            Modifier,
                            isSelectable,
                            startAction,
                            groupAction,
                            2
                        )
                        val summary = statusFragment.statusViewModel.summary
                        val title = statusFragment.bookListViewModel.statusListSettings.title
                        // The long-click and delete wrappers each depend only on their own
                        // callback, so a new onLongClick does not rebuild the delete wrapper, and
                        // the reverse also holds.
                        val longClickChanged = innerComposer.changed(onLongClick)
                        var longClickValue: Any? = innerComposer.rememberedValue()
                        if (longClickChanged || longClickValue === Composer.Empty) {
                            longClickValue = androidx.compose.runtime.IndexedCallbackWrapper(23, onLongClick)
                            innerComposer.updateRememberedValue(longClickValue)
                        }
                        val longClickCallback = longClickValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        val deleteChanged = innerComposer.changed(onDeleteClick)
                        var deleteValue: Any? = innerComposer.rememberedValue()
                        if (deleteChanged || deleteValue === Composer.Empty) {
                            deleteValue = androidx.compose.runtime.IndexedCallbackWrapper(24, onDeleteClick)
                            innerComposer.updateRememberedValue(deleteValue)
                        }
                        val deleteCallback = deleteValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        val flags = Group.`$stable` shl 3
                        // position is a constructor field, so it holds the index given when this
                        // object was built, not one read from scope.
                        statusFragment.GroupHeader(
                            position,
                            flags,
                            innerComposer,
                            itemModifier,
                            summary,
                            bookItem,
                            title,
                            longClickCallback,
                            deleteCallback
                        )
                        innerComposer.endReplaceGroup()
                    }
                } else {
                    // The skip check found nothing to redraw, so the output of the previous
                    // composition is kept as it was.
                    innerComposer.skipToGroupEnd()
                }
            }

            else -> {
                // Every other lambdaIndex, including negative values, lands here and requires
                // fragment to be a TagBookListFragment. Otherwise this cast throws.
                val tagFragment = fragment as TagBookListFragment
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (innerComposer.changed(scope)) 4 else 2
                }
                // The skip rule is the same as in the reading-status arm. With changed = 0 and a
                // scope the composer already holds, dirty is 2 and the body runs.
                if (innerComposer.shouldExecute((dirty and 0x83) != 130, dirty and 1)) {
                    // Settings come from tagListSettings instead of statusListSettings, and
                    // summary and enabled come from tagViewModel. The same itemStyle 0 rule picks
                    // the compact BooksGroup.
                    val itemStyle = tagFragment.bookListViewModel.tagListSettings.uiState.itemStyle
                    if (itemStyle == 0) {
                        // These group keys also differ from those of the reading-status arm, so
                        // all four layouts keep separate slot groups.
                        innerComposer.startReplaceGroup(1234416663)
                        val selectionChanged = innerComposer.changed(itemSelectionState)
                        var startActionValue: Any? = innerComposer.rememberedValue()
                        if (selectionChanged || startActionValue === Composer.Empty) {
                            startActionValue = StartActionHandler(composer, itemSelectionState, 8)
                            innerComposer.updateRememberedValue(startActionValue)
                        }
                        val startAction = startActionValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        val groupActionChanged =
                            innerComposer.changed(startAction) or innerComposer.changed(onItemClick)
                        var groupActionValue: Any? = innerComposer.rememberedValue()
                        if (groupActionChanged || groupActionValue === Composer.Empty) {
                            groupActionValue = GroupStateAction(composer, startAction, onItemClick, 6)
                            innerComposer.updateRememberedValue(groupActionValue)
                        }
                        val groupAction = groupActionValue as kotlin.jvm.functions.Function0<Any?>
                        val itemModifier = ReorderModifiers.draggableItem(
                            scope,
                            Modifier,
                            isSelectable,
                            startAction,
                            groupAction,
                            2
                        )
                        // title is read before summary here, the reverse of the status arm. These
                        // are plain reads, not remembered slots, so their order has no effect on
                        // the composer.
                        val title = tagFragment.bookListViewModel.tagListSettings.title
                        val summary = tagFragment.tagViewModel.summary
                        val enabled = tagFragment.tagViewModel.isEnabled
                        val deleteChanged = innerComposer.changed(onDeleteClick)
                        var deleteValue: Any? = innerComposer.rememberedValue()
                        if (deleteChanged || deleteValue === Composer.Empty) {
                            deleteValue = androidx.compose.runtime.IndexedCallbackWrapper(28, onDeleteClick)
                            innerComposer.updateRememberedValue(deleteValue)
                        }
                        val deleteCallback = deleteValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        tagFragment.BooksGroup(
                            Group.`$stable` shl 3,
                            innerComposer,
                            itemModifier,
                            summary,
                            bookItem,
                            title,
                            deleteCallback,
                            enabled
                        )
                        innerComposer.endReplaceGroup()
                    } else {
                        // This is the header layout for tags. It builds the start action, click
                        // action and modifier exactly as the status header does, under its own
                        // group key.
                        innerComposer.startReplaceGroup(1235678580)
                        val selectionChanged = innerComposer.changed(itemSelectionState)
                        var startActionValue: Any? = innerComposer.rememberedValue()
                        if (selectionChanged || startActionValue === Composer.Empty) {
                            startActionValue = StartActionHandler(composer, itemSelectionState, 9)
                            innerComposer.updateRememberedValue(startActionValue)
                        }
                        val startAction = startActionValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        val groupActionChanged =
                            innerComposer.changed(startAction) or innerComposer.changed(onItemClick)
                        var groupActionValue: Any? = innerComposer.rememberedValue()
                        if (groupActionChanged || groupActionValue === Composer.Empty) {
                            groupActionValue = GroupStateAction(composer, startAction, onItemClick, 7)
                            innerComposer.updateRememberedValue(groupActionValue)
                        }
                        val groupAction = groupActionValue as kotlin.jvm.functions.Function0<Any?>
                        val itemModifier = ReorderModifiers.draggableItem(
                            scope,
                            Modifier,
                            isSelectable,
                            startAction,
                            groupAction,
                            2
                        )
                        val title = tagFragment.bookListViewModel.tagListSettings.title
                        val summary = tagFragment.tagViewModel.summary
                        val longClickChanged = innerComposer.changed(onLongClick)
                        var longClickValue: Any? = innerComposer.rememberedValue()
                        if (longClickChanged || longClickValue === Composer.Empty) {
                            // Unlike the status header, both callbacks here go through
                            // BookCallbackAdapter, with 1 for long-click and 0 for delete, instead
                            // of IndexedCallbackWrapper.
                            longClickValue = BookCallbackAdapter(1, onLongClick)
                            innerComposer.updateRememberedValue(longClickValue)
                        }
                        val longClickCallback = longClickValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        val deleteChanged = innerComposer.changed(onDeleteClick)
                        var deleteValue: Any? = innerComposer.rememberedValue()
                        if (deleteChanged || deleteValue === Composer.Empty) {
                            deleteValue = BookCallbackAdapter(0, onDeleteClick)
                            innerComposer.updateRememberedValue(deleteValue)
                        }
                        val deleteCallback = deleteValue as kotlin.jvm.functions.Function1<Any?, Any?>
                        val flags = Group.`$stable` shl 3
                        // The cached long-click and delete adapters are passed last. Each is
                        // rebuilt only when its callback changes, so GroupHeader receives the same
                        // instances across recompositions as long as those callbacks stay the
                        // same.
                        tagFragment.GroupHeader(
                            position,
                            flags,
                            innerComposer,
                            itemModifier,
                            summary,
                            bookItem,
                            title,
                            longClickCallback,
                            deleteCallback
                        )
                        // This closes the tag header group, pairing with the startReplaceGroup at
                        // the top of this branch.
                        innerComposer.endReplaceGroup()
                    }
                } else {
                    // When the check above rules out any change, the whole tag arm is skipped and
                    // the previously drawn item stays in place.
                    innerComposer.skipToGroupEnd()
                }
            }
        }
    }
}
