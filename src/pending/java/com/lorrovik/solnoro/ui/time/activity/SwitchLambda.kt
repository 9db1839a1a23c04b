/*
 * Bundles several unrelated two-argument callbacks into one Function2 whose behaviour is fixed by
 * caseIndex when the object is built. invoke casts its two untyped arguments to whatever the
 * chosen case expects. Most cases are composable bodies: they take a Composer and a changed-flags
 * Int, then either render bottom-sheet rows or an icon, or skip their group. Other cases test
 * reorder-item overlap on one axis, map a string, or open an image preview. A wrong argument type
 * for the chosen case throws ClassCastException, so callers must pair each caseIndex with matching
 * arguments.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.material.Ssssss_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

import com.lorrovik.solnoro.helper.SpacingHelper
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.data.activity.ImageViewLauncher
import com.lorrovik.solnoro.ui.main.adapter.note.TagNoteListAdapter

import androidx.compose.runtime.ComposableContent
import layout.Arrangements
import layout.LayoutModifiers
import layout.LayoutPolicies
import mapping.MappingContext
import coil.map.StringMapper
import modifiers.ComposedModifiers
import painters.PainterResources
import reorder.ItemOffsets
import reorder.ReorderItem
import resources.ResourceValues
import app.network2.StringResources
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * marker is ignored; only caseIndex picks the branch, and it cannot change after construction.
 */
class SwitchLambda(@Suppress("UNUSED_PARAMETER") marker: Byte, @JvmField val caseIndex: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Builds the instance that runs case 6; the Int argument is discarded.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(0, 6)

    /**
     * Builds the instance that runs case 4; the adapter is not stored.
     */
    constructor(@Suppress("UNUSED_PARAMETER") adapter: TagNoteListAdapter) : this(0, 4)

    /**
     * Returns Unit for the composable and side-effect cases, a Boolean for the overlap tests 7 and
     * 8, and whatever StringMapper.map returns for case 5.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = p1 as Composer
                val changed = p2 as Int
                val composerImpl = it as ComposerImpl
                // Infix and binds tighter than !=, so this is (changed and 3) != 2. With changed =
                // 2 it is false and the body may be skipped; with 0, 1 or 3 it is true. The low
                // bit is passed on separately.
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    BottomSheetContainer(
                        2131231388,
                        ResourceValues.colorOf(2131100018),
                        StringResources.stringOf(it, 2131887515),
                        ResourceValues.colorOf(2131100018),
                        it,
                        0
                    )
                } else {
                    // Skipping still has to move past this group so the composer's slot position
                    // stays in step with the recorded composition.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val it = p1 as Composer
                val changed = p2 as Int
                val composerImpl = it as ComposerImpl
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The resource dimension becomes the size of the container node built below.
                    val size = ResourceValues.dimensionOf(2131165416, it, 0)
                    val modifier = Modifier
                    val sizedModifier = LayoutModifiers.withDimension(modifier, size)
                    val policy = LayoutPolicies.policyFor(
                        Arrangements.defaultArrangement,
                        androidx.compose.ui.Alignment.Start,
                        it,
                        0
                    )
                    // Key hash, locals and materialized modifier are read before the node starts,
                    // so they describe this call site; they are written into the node after it is
                    // created or reused.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = ComposedModifiers.materialize(it, sizedModifier)
                    val factory = app.compose.internal.NodeCalls.constructor()
                    // Emission order matters: start, create or reuse, apply the setters, emit the
                    // children, then endNode. createNode runs only while the composer is inserting
                    // new content; otherwise the node from the previous composition is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters run on both paths, so a reused node is updated with the current
                    // policy, locals, key hash and modifier.
                    app.compose.internal.NodeCalls.set(
                        it,
                        policy,
                        app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        it,
                        localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        it,
                        keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        it,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        it,
                        materializedModifier,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // Both rows put Transparent in both colour slots, unlike case 0, which takes
                    // its colours from a resource.
                    val color = androidx.compose.ui.graphics.Color.Transparent
                    BottomSheetContainer(
                        2131231104,
                        color,
                        StringResources.stringOf(it, 2131889307),
                        color,
                        it,
                        3120
                    )
                    // The spacer sits between the two rows inside the same node, so the policy
                    // lays out the first row, then the gap, then the second row.
                    SpacingHelper.spacer(2131165748, it, 0, modifier, it)
                    BottomSheetContainer(
                        2131231388,
                        color,
                        StringResources.stringOf(it, 2131887515),
                        color,
                        it,
                        3120
                    )
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // nesting would be unbalanced for later content.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val it = p1 as Composer
                val changed = p2 as Int
                val composerImpl = it as ComposerImpl
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val painter = PainterResources.painterOf(2131230974, it, 6)
                    val contentDescription = ""
                    // Same painter as cases 9 and else, but with an empty content description and
                    // a flags value of 48 instead of 0.
                    Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        painter,
                        contentDescription,
                        null,
                        AppTheme.colors().iconColor,
                        it,
                        48,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // Only checks that p2 is a Boolean: any other type throws ClassCastException, and
                // otherwise nothing happens.
                p2 as Boolean
                return Unit
            }

            4 -> {
                // index selects which entry of images the preview starts at; null goes in as the
                // first argument.
                val index = p1 as Int
                @Suppress("UNCHECKED_CAST")
                val images = p2 as List<String>
                ImageViewLauncher.showImagePreview(null, index, images)
                throw NullPointerException()
            }

            5 -> {
                // Delegates to StringMapper.map and returns its result unchanged.
                return StringMapper.map(
                    p1 as String,
                    p2 as MappingContext
                )
            }

            6 -> {
                val it = p1 as Composer
                p2 as Int
                // The incoming changed Int is cast but not forwarded; updateChangedFlags(1) is
                // passed instead.
                ComposableContent.render(it, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }

            7 -> {
                val draggingItem = p1 as ReorderItem
                val item = p2 as ReorderItem
                // The span is half-open: with mainStart 100 and mainEnd 200, an item whose center
                // maps to 100 gives true, and 200 gives false.
                val bottom = draggingItem.mainStart
                val top = draggingItem.mainEnd
                val mid = ItemOffsets.mainAxisOf(item.center())
                // true when the item's center lies within the dragged item's span
                return mid >= bottom && mid < top
            }

            8 -> {
                val draggingItem = p1 as ReorderItem
                val item = p2 as ReorderItem
                // Same test as case 7 on the cross axis, using crossStart, crossEnd and
                // crossAxisOf.
                val bottom = draggingItem.crossStart
                val top = draggingItem.crossEnd
                val mid = ItemOffsets.crossAxisOf(item.center())
                // true when the item's center lies within the dragged item's span
                return mid >= bottom && mid < top
            }

            9 -> {
                val it = p1 as Composer
                val changed = p2 as Int
                val composerImpl = it as ComposerImpl
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val painter = PainterResources.painterOf(2131230974, it, 6)
                    // Unlike case 2, the content description comes from a string resource.
                    val contentDescription = StringResources.stringOf(
                        it,
                        2131886952
                    )
                    Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        painter,
                        contentDescription,
                        null,
                        AppTheme.colors().iconColor,
                        it,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Handles every caseIndex outside 0 to 9, negative values included, and renders
                // exactly what case 9 renders.
                val it = p1 as Composer
                val changed = p2 as Int
                val composerImpl = it as ComposerImpl
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val painter = PainterResources.painterOf(2131230974, it, 6)
                    val contentDescription = StringResources.stringOf(
                        it,
                        2131886952
                    )
                    Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        painter,
                        contentDescription,
                        null,
                        AppTheme.colors().iconColor,
                        it,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
