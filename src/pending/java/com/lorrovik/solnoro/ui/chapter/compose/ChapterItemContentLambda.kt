/*
 * Draws the trailing slot of a chapter row for one ChapterDragState, choosing the branch from
 * state.ordinal. Ordinal 0 emits an empty group. Ordinal 1 emits a full-size box holding a
 * checkbox. Ordinal 2 emits a clipped box with a drag-handle icon and, when allowed, a nested
 * badge box showing count. Any other ordinal throws through ComposeErrors.noBranch. Each branch
 * runs inside its own replace group, and each startReusableNode is matched by an endNode, so the
 * composer sees a consistent group and node tree when the state changes between compositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.MaterialText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.helper.ComposeHelper
import com.lorrovik.solnoro.ui.compose.components.ComposeComponents
import errors.ComposeErrors
import fonts.FontWeights
import lambdas.ChapterSemanticsLambda
import layout.AlignScope
import layout.BoxLayouts
import layout.SizeModifiers
import modifiers.ModifierMaterializer
import resources.ResourceValues
import shape.ClipShapes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.TextStyles
import vectors.VectorResources
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize

/**
 * Holds the row's inputs as fields so one function object can be handed to animated content. The
 * Composer is passed in on every call. The fields are only read, in invoke, to build the current
 * branch's UI.
 */
class ChapterItemContentLambda(
    @JvmField val tag: String,
    @JvmField val selectedIds: Set<Long>,
    @JvmField val checkedMap: Map<String, Boolean>,
    @JvmField val onItemClick: (Chapter) -> Unit,
    @JvmField val chapter: Chapter,
    @JvmField val isSelectMode: Boolean,
    @JvmField val isChecked: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val onLongPress: () -> Unit,
    @JvmField val isHighlighted: Boolean,
    @JvmField val count: Int,
    @JvmField val showDragHandle: Boolean,
) : (AnimatedContentScope, ChapterDragState, Composer, Int) -> Unit {

    /**
     * The four parameters are the animation scope, the state that picks the branch, the active
     * composer and the changed bitmask. Nothing is returned; UI is emitted through the composer.
     * Both content branches exit with return right after closing their replace group.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: ChapterDragState,
        composer: Composer,
        changed: Int,
    ) {
        // One alignment is shared by every box measure policy below, including the badge box
        // nested in branch 2.
        val boxAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll
        val ordinal = state.ordinal
        // The branches are matched on the numeric ordinal rather than on named values, so 0, 1 and
        // 2 must stay in line with ChapterDragState's order.
        when (ordinal) {
            // the first state shows no trailing content
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                // An empty group is still emitted, with its own key, so switching to or from this
                // state swaps one group for another instead of leaving the slot table misaligned.
                composerImpl.startReplaceGroup(1563217438)
                composerImpl.endReplaceGroup()
            }
            else -> {
                // Composer.Empty is what rememberedValue returns when no value has been stored
                // yet, so comparing against it detects the first composition of a branch.
                val emptyMarker = androidx.compose.runtime.Composer.Empty
                when (ordinal) {
                    // checkbox inside a box
                    1 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1215204949)
                        // The box takes the full fraction 1.0f of the space it is given.
                        val boxModifier = SizeModifiers.fillFraction(Modifier, 1.0f)
                        val measurePolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                        // The key hash, the composition locals and the materialized modifier are
                        // captured before the node is started, then written onto the node by the
                        // setters that follow.
                        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = composer.materialize(boxModifier)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, and the setters below update
                        // it in place.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(
                            composer,
                            measurePolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            keyHash,
                            app.compose.internal.NodeCalls.setCompositeKeyHash()
                        )
                        app.compose.internal.NodeCalls.init(
                            composer,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            materializedModifier,
                            app.compose.internal.NodeCalls.setModifier()
                        )
                        // The checkbox gets a fixed size read from a dimension resource.
                        val checkboxModifier = SizeModifiers.withSize(
                            Modifier,
                            ResourceValues.dimension(2131165642, composer, 0)
                        )
                        // The prefix and chapter.id are passed so each row's checkbox can be found
                        // separately by its test tag.
                        val taggedModifier = ComposeHelper.withTestTag(
                            "chapter_editor_checkbox_",
                            chapter.id,
                            checkboxModifier
                        )
                        val selectMode = isSelectMode
                        val checked = isChecked
                        // The checkbox is enabled only in select mode and only while unchecked.
                        // For example, selectMode=true with checked=false gives enabled;
                        // selectMode=true with checked=true gives disabled; selectMode=false gives
                        // disabled whatever checked is.
                        val checkboxEnabled = selectMode && !checked
                        val colors = ComposeComponents.checkboxColors(composer)
                        // Non-short-circuit or makes both changed() calls run on every
                        // composition, so the composer's comparison slots are consumed in the same
                        // order each time.
                        val checkedChanged = composerImpl.changed(checked)
                        val callback = onLongPress
                        val invalid = checkedChanged or composerImpl.changed(callback)
                        var toggle = composerImpl.rememberedValue()
                        // The toggle callback is rebuilt only when checked or onLongPress changed,
                        // or on first composition. Otherwise the stored instance is passed again.
                        if (invalid || toggle === emptyMarker) {
                            toggle = ChapterToggleLambda(1, callback, checked)
                            composerImpl.updateRememberedValue(toggle)
                        }
                        androidx.compose.material.Illlllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            checked,
                            toggle as Function1<*, *>,
                            taggedModifier,
                            checkboxEnabled,
                            null,
                            colors,
                            composer,
                            0,
                            16
                        )
                        // Closes the box node opened at startReusableNode, then the branch's
                        // replace group. Both must happen before returning.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                        return
                    }
                    // drag handle with an optional count badge
                    2 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1216374269)
                        val fillModifier = SizeModifiers.fillFraction(Modifier, 1.0f)
                        // The same clip shape is reused later for the badge, so the handle area
                        // and the badge are clipped alike.
                        val clipShape = ClipShapes.DEFAULT
                        val clippedModifier = fillModifier.clip(clipShape)
                        val tagValue = tag
                        val tagChanged = composerImpl.changed(tagValue)
                        val ids = selectedIds
                        // selectedIds is compared by instance, while tag, checkedMap and
                        // onItemClick go through changed(). A new Set object therefore rebuilds
                        // the semantics block even when its contents are equal.
                        val idsChanged = tagChanged or composerImpl.changedInstance(ids)
                        val map = checkedMap
                        val mapChanged = idsChanged or composerImpl.changed(map)
                        val clickHandler = onItemClick
                        val invalid = mapChanged or composerImpl.changed(clickHandler)
                        var semanticsBlock = composerImpl.rememberedValue()
                        // The semantics block is remembered and rebuilt only when one of its four
                        // inputs was reported changed, or on first composition.
                        if (invalid || semanticsBlock === emptyMarker) {
                            val block = ChapterSemanticsLambda(tagValue, ids, map, clickHandler, 10)
                            composerImpl.updateRememberedValue(block)
                            semanticsBlock = block
                        }
                        // The semantics are attached on top of the clipped full-size modifier, so
                        // they cover the whole handle box.
                        val semanticsModifier = androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            clippedModifier,
                            false,
                            semanticsBlock as Function1<*, *>
                        )
                        // The handle box is tagged with the prefix and chapter.id so each row's
                        // handle can be told apart.
                        val handleModifier = ComposeHelper.withTestTag(
                            "chapter_organizer_handle_",
                            chapter.id,
                            semanticsModifier
                        )
                        val measurePolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = composer.materialize(handleModifier)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        // The setter references are kept in locals here because the badge box
                        // below passes the same ones to its own node.
                        val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                        app.compose.internal.NodeCalls.set(
                            composer,
                            measurePolicy, setMeasurePolicy
                        )
                        val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        app.compose.internal.NodeCalls.set(
                            composer,
                            localMap, setLocalMap
                        )
                        val boxedKeyHash: Int = keyHash
                        val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                        app.compose.internal.NodeCalls.set(
                            composer,
                            boxedKeyHash, setKeyHash
                        )
                        val applyNode = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                        app.compose.internal.NodeCalls.init(
                            composer,
                            applyNode
                        )
                        val setModifier = app.compose.internal.NodeCalls.setModifier()
                        app.compose.internal.NodeCalls.set(
                            composer,
                            materializedModifier, setModifier
                        )
                        // The icon gets a fixed size from a dimension resource and its own
                        // per-chapter test tag.
                        val iconSizeModifier = SizeModifiers.withSize(
                            Modifier,
                            ResourceValues.dimension(2131165508, composer, 0)
                        )
                        val iconModifier = ComposeHelper.withTestTag(
                            "chapter_organizer_handle_icon_",
                            chapter.id,
                            iconSizeModifier
                        )
                        val handleIcon = VectorResources.load(2131231144, composer, 6)
                        val iconColor = AppTheme.colors.iconColor
                        // The icon's color is derived from the theme iconColor with 0.82f when the
                        // row is highlighted and 0.42f otherwise.
                        androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            handleIcon,
                            null,
                            iconModifier,
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                if (isHighlighted) 0.82f else 0.42f,
                                iconColor
                            ),
                            composer,
                            48,
                            0
                        )
                        val badgeCount = count
                        // The badge appears only when more than one item is counted and the drag
                        // handle is shown. For example, count=3 with showDragHandle=true shows
                        // "3", while count=1, or showDragHandle=false, takes the empty group
                        // instead.
                        if (badgeCount > 1 && showDragHandle) {
                            composerImpl.startReplaceGroup(-1479187298)
                            val badgeAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllll
                            // The badge is aligned inside the handle box, sized from a dimension
                            // resource, clipped with the handle's shape, then filled with the
                            // theme's badge background.
                            val badgeModifier = SizeModifiers.withSize(
                                        AlignScope.INSTANCE.align(Modifier, badgeAlignment),
                                        ResourceValues.dimension(2131165461, composer, 0)
                                    ).clip(clipShape).background(AppTheme.colors.badgeBackground, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            val badgeMeasurePolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                            val badgeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                            val badgeLocalMap = composerImpl.currentCompositionLocalMap
                            val badgeMaterializedModifier = composer.materialize(badgeModifier)
                            // The badge node is built with the same node factory as the outer box
                            // and is nested inside it, because the outer endNode has not yet run.
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            app.compose.internal.NodeCalls.set(
                                composer,
                                badgeMeasurePolicy, setMeasurePolicy
                            )
                            app.compose.internal.NodeCalls.set(
                                composer,
                                badgeLocalMap, setLocalMap
                            )
                            // The key hash setter and the node initializer are passed together to
                            // the helper here, where the outer box made two separate calls.
                            ComposeHelper.setKeyHashAndApply(
                                badgeKeyHash,
                                composer, setKeyHash, composer,
                                applyNode
                            )
                            app.compose.internal.NodeCalls.set(
                                composer,
                                badgeMaterializedModifier, setModifier
                            )
                            // The count is drawn as text at scaled size 9 with the badge font
                            // weight and the theme's badge text color.
                            MaterialText.text(
                                badgeCount.toString(), null,
                                AppTheme.colors.badgeText,
                                ResourceValues.scaledSize(9), null,
                                FontWeights.BADGE, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, TextStyles.textStyle(),
                                composer, 199680, 0, 65490
                            )
                            // The badge node and its group close before the outer handle node,
                            // keeping start and end calls properly nested.
                            composerImpl.endNode()
                            composerImpl.endReplaceGroup()
                        } else {
                            // The no-badge case still emits a group, with a key different from the
                            // badge group's, so the composer can tell the two outcomes apart.
                            composerImpl.startReplaceGroup(-1478107134)
                            composerImpl.endReplaceGroup()
                        }
                        // Closes the handle box node and then branch 2's replace group, opened
                        // with the key 1216374269.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                        return
                    }
                    else -> throw ComposeErrors.noBranch(
                        composer as androidx.compose.runtime.Composer,
                        1563219619, false
                    )
                }
            }
        }
    }
}
