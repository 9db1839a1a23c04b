/*
 * Supplies the Compose content for each row of a reorderable group list, using one function object
 * whose arity field picks between two stages. The arity 1 instance is called once per list index.
 * It looks up the Group at that index and wraps it in a reorderable item keyed by group id, whose
 * content is an arity 0 instance carrying the same callbacks and drag state. The arity 0 instance
 * remembers the drag, click and long click handlers in the composer and passes everything to the
 * group manage row. Both stages decode the changed flags in the same way before choosing to run or
 * skip.
 */
package com.lorrovik.solnoro.ui.group.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.StartActionHandler
import composable.ComposableLambdas
import androidx.compose.foundation.gestures.DragScope
import draghandle.DragHandles
import layout.SizeModifiers
import reorderitem.ReorderableItems
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableLazyListState
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Content lambda of the group manage list.
 * Arity 1 is the lazy list item content, which wraps the row in a reorderable item;
 * arity 0 is the content of that reorderable item and renders the group row.
 */
@Suppress("UNCHECKED_CAST")
class GroupDragItemLambda : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. It is 0 when built from a LazyItemScope and 1 when built from
     * the group list.
     */
    val arity: Int
    /**
     * Holds a LazyItemScope when arity is 0 and a ReorderableLazyListState when arity is 1. invoke
     * casts it by arity, so a mismatch throws ClassCastException.
     */
    val lazyListState: Any
    val group: Any
    val enabled: Boolean
    val selectedGroupIds: List<Any?>
    val selected: Boolean
    val scope: DragScope
    val onDragStopped: () -> Unit
    val onEdit: (Group) -> Unit
    val onGroupClick: (Group) -> Unit
    val onGroupLongClick: (Group) -> Unit
    /**
     * Passed unchanged from the arity 1 instance to each arity 0 instance it creates, and from
     * there into both the drag start and drag stop handlers.
     */
    val dragState: MutableState

    constructor(
        itemScope: LazyItemScope,
        group: Group,
        enabled: Boolean,
        selectedGroupIds: List<Any?>,
        selected: Boolean,
        scope: DragScope,
        onDragStopped: () -> Unit,
        onEdit: (Group) -> Unit,
        onGroupClick: (Group) -> Unit,
        onGroupLongClick: (Group) -> Unit,
        dragState: MutableState
    ) {
        arity = 0
        lazyListState = itemScope
        this.group = group
        this.enabled = enabled
        this.selectedGroupIds = selectedGroupIds
        this.selected = selected
        this.scope = scope
        this.onDragStopped = onDragStopped
        this.onEdit = onEdit
        this.onGroupClick = onGroupClick
        this.onGroupLongClick = onGroupLongClick
        this.dragState = dragState
    }

    constructor(
        groups: List<Any?>,
        reorderState: ReorderableLazyListState,
        enabled: Boolean,
        selected: Boolean,
        selectedIds: List<Any?>,
        scope: DragScope,
        onDragStopped: () -> Unit,
        onEdit: (Group) -> Unit,
        onGroupClick: (Group) -> Unit,
        onGroupLongClick: (Group) -> Unit,
        dragState: MutableState
    ) {
        arity = 1
        // In this variant the list field holds the groups and the group field holds the selected ids.
        selectedGroupIds = groups
        lazyListState = reorderState
        this.enabled = enabled
        this.selected = selected
        group = selectedIds
        this.scope = scope
        this.onDragStopped = onDragStopped
        this.onEdit = onEdit
        this.onGroupClick = onGroupClick
        this.onGroupLongClick = onGroupLongClick
        this.dragState = dragState
    }

    /**
     * p1 to p4 are the scope, the value argument, the Composer and the changed flags. Each branch
     * casts them for its arity, and both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (arity) {
            0 -> {
                val itemScope = p1 as ReorderableCollectionItemScope
                val isDragging = p2 as Boolean
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val group = this.group as Group
                // When the caller gave no state for p1 (changed and 6 is 0), the scope is compared
                // here and recorded as 4 if changed or 2 if unchanged.
                val dirtyScope = if ((changed and 6) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // isDragging is recorded in the same way in the 0x30 bits, as 32 or 16. For
                // example, changed 0 with nothing changed gives dirty 2 or 16 = 18.
                val dirty = if ((changed and 0x30) == 0) {
                    dirtyScope or (if (composer.changed(isDragging)) 32 else 16)
                } else {
                    dirtyScope
                }
                // The mask 0x93 covers the unchanged bits 2 and 16, the 0x80 bit and the force bit
                // 1. Only 146 (2, 16 and 0x80 set, force clear) passes false, so dirty 18 from the
                // example still runs the body.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val lazyItemScope = lazyListState as LazyItemScope
                    // animateItem is a member of LazyItemScope, so the scope stored at
                    // construction is put back in receiver position with with().
                    val itemModifier = (with(lazyItemScope) { Modifier.animateItem() }).fillMaxWidth(1.0f)
                    // Selection comes from id membership in the ids list, not from the selected
                    // field.
                    val isSelected = selectedGroupIds.contains(group.id)
                    val scope = this.scope
                    val scopeChanged = composer.changed(scope)
                    // rememberedValue reads consecutive slots, so these four remember blocks must
                    // keep their order and run on every pass. Each handler is rebuilt only when
                    // its inputs changed or its slot still holds Composer.Empty.
                    var onDragStarted = composer.rememberedValue()
                    val dragState = this.dragState
                    if (scopeChanged || onDragStarted === Composer.Empty) {
                        onDragStarted = StartActionHandler(scope, dragState, 1)
                        composer.updateRememberedValue(onDragStarted)
                    }
                    val onDragStartedHandler = onDragStarted as Function1<*, *>
                    // scope is compared again because each changed call checks its own slot.
                    val stopScopeChanged = composer.changed(scope)
                    val onDragStopped = this.onDragStopped
                    val stopChanged = stopScopeChanged or composer.changed(onDragStopped)
                    var onDragStoppedValue = composer.rememberedValue()
                    if (stopChanged || onDragStoppedValue === Composer.Empty) {
                        // Rebuilt when scope or onDragStopped changes, so a new stop callback from
                        // the parent takes effect on the next recomposition.
                        onDragStoppedValue = DragStoppedLambda(scope, onDragStopped, dragState, 0)
                        composer.updateRememberedValue(onDragStoppedValue)
                    }
                    val onDragStoppedHandler = onDragStoppedValue as Function0<*>
                    val dragHandleModifier = DragHandles.draggableHandle(
                        itemScope, Modifier, selected, onDragStartedHandler, onDragStoppedHandler, 2
                    )
                    // Tags the handle modifier with the group id under this prefix, so rows with
                    // distinct ids get distinct tags.
                    val taggedModifier = HelperUtils.withIdTag(
                        "group_manage_drag_handle_", group.id, dragHandleModifier
                    )
                    val enabled = this.enabled
                    val enabledChanged = composer.changed(enabled)
                    val onEdit = this.onEdit
                    val editChanged = enabledChanged or
                        composer.changed(onEdit) or
                        // changedInstance compares group by reference, so an equal but new Group
                        // instance still rebuilds the click handler.
                        composer.changedInstance(group)
                    val onGroupClick = this.onGroupClick
                    val clickChanged = editChanged or composer.changed(onGroupClick)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = GroupClickLambda(enabled, onEdit, group, onGroupClick)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickHandler = onClick as Function0<*>
                    val longClickEnabledChanged = composer.changed(enabled)
                    val onGroupLongClick = this.onGroupLongClick
                    val longClickChanged = longClickEnabledChanged or
                        composer.changed(onGroupLongClick) or
                        composer.changedInstance(group)
                    var onLongClick = composer.rememberedValue()
                    // Follows the click handler's rule, with onGroupLongClick taking the place of
                    // onEdit and onGroupClick.
                    if (longClickChanged || onLongClick === Composer.Empty) {
                        onLongClick = GroupLongClickLambda(enabled, onGroupLongClick, group, 0)
                        composer.updateRememberedValue(onLongClick)
                    }
                    val onLongClickHandler = onLongClick as Function0<*>
                    // Shifting dirty left by 9 moves isDragging's 0x70 bits to 0xE000, the slot of
                    // groupManageItem's fifth argument. For example, 16 (unchanged) becomes
                    // 0x2000.
                    val flags = (Group.`$stable` shl 3) or ((dirty shl 9) and 0xe000)
                    GroupManageItems.groupManageItem(
                        itemModifier, group, this.enabled, isSelected, isDragging, taggedModifier,
                        onClickHandler, onLongClickHandler, composer, flags
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // In this branch p2 is the list index and p1 is the lazy list's own item scope.
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirtyScope = if ((changed and 6) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                val dirty = if ((changed and 0x30) == 0) {
                    dirtyScope or (if (composer.changed(index)) 32 else 16)
                } else {
                    dirtyScope
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Throws if index is outside the list, and the cast requires every entry to be
                    // a Group.
                    val group = selectedGroupIds[index] as Group
                    // Opens a replace group around the reorderable item. It must stay paired with
                    // endReplaceGroup below.
                    composer.startReplaceGroup(151132985)
                    val reorderState = lazyListState as ReorderableLazyListState
                    val key = group.id
                    // Unpacks the ids list that the second constructor stored in the group field.
                    val selectedIds = this.group as List<Any?>
                    val onGroupLongClick = this.onGroupLongClick
                    val dragState = this.dragState
                    val selected = this.selected
                    val enabled = this.enabled
                    // The item is keyed by group id, and its content is an arity 0 instance
                    // remembered through rememberLambda. dirty and 0xe forwards only the item
                    // scope's change bits.
                    ReorderableItems.reorderableItem(
                        itemScope, reorderState, key, null, enabled, null,
                        ComposableLambdas.rememberLambda(
                            -25589595,
                            GroupDragItemLambda(
                                itemScope, group, selected, selectedIds, enabled, scope,
                                onDragStopped, onEdit, onGroupClick, onGroupLongClick, dragState
                            ),
                            composer
                        ),
                        composer, (dirty and 0xe) or 0x180000, 20
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
