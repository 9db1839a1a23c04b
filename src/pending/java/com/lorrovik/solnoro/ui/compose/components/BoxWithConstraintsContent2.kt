/*
 * Draws a tab row that fills a constraints-aware box: a full-width rounded, outlined track with an
 * optional sliding indicator, and after it a row with one tab entry per item. The instance is
 * called as a composable lambda with the box scope, the composer and a change bitmask, and it
 * takes everything else from its constructor fields. It emits two layout nodes in turn through the
 * composer. Each node is created when the composer is inserting, reused otherwise, and then given
 * its measure policy, composition locals, key hash and modifier before endNode closes it.
 * Remembered slots hold the indicator layer block and each tab's click handler, so these are
 * rebuilt only when their inputs change.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.view.View
import com.lorrovik.solnoro.helper.HelperUtils
import extensions.Extensions
import kotlin.Function0 as NoArgFunction
import functions.OneArgFunction
import kotlin.Function3 as ThreeArgFunction
import layout.Arrangements
import layout.BoxAlignScope
import layout.BoxLayout
import layout.ConstraintsBoxScope
import layout.ConstraintsBoxScopeImpl
import layout.RowLayout
import layout.SizeModifiers
import modifiers.ModifierMaterializer
import results.UnitValue
import shapes.CornerShapes
import style.ColorState
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize

/**
 * Holds every input to the drawing as a read-only field; the invoke arguments add only the scope,
 * the composer and the change flags.
 */
class BoxWithConstraintsContent2(
    val arity: Int,
    val outerPadding: Float,
    val topInset: Float,
    val bottomInset: Float,
    val horizontalInset: Float,
    val textStyle: TextStyleSpec,
    val label: String?,
    val selectedState: androidx.compose.runtime.MutableState<Boolean>,
    val mutationPolicy: androidx.compose.runtime.Illlllllllllllllllllllll,
    val indicatorWidth: Float,
    val radius: Float,
    val subtitle: String?,
    val items: List<*>,
    val selectedIndex: Int,
    val highlightedIndex: Int,
    val enabled: Boolean,
    val tabPaddingStart: Float,
    val tabPaddingEnd: Float,
    val tabSpacing: Float,
    val containerColor: Long,
    val activeColors: ColorState,
    val inactiveColors: ColorState,
    val hostView: View,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>,
) : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as ConstraintsBoxScope
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // When bits 1 and 2 of the flags are both clear, the composer is asked about the scope; it
        // records 4 if the scope changed and 2 if not, so flags of 0 with an unchanged scope
        // become 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer)
                    .changed(scope)) 4 else 2
        }
        // The body may be skipped only when bits 0, 1 and 4 together equal 18; flags of 18 give
        // false here, while flags of 2 give 2 and count as changed.
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        val applier = composerImpl.applier
        // When shouldExecute is false, the else branch calls skipToGroupEnd, which leaves the
        // nodes and remembered slots from the last composition in place.
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // Each tab gets an equal share of the width; a maxWidth of 300 with arity 3 gives a
            // span of 100.
            val indicatorSpan = (scope as ConstraintsBoxScopeImpl).maxWidth() / arity
            // A corner radius of half the height makes a pill shape; for example, an outerPadding
            // of 40 gives corners of 20.
            val outerShape = CornerShapes.rounded(outerPadding / 2.0f)
            val trackHeight = topInset
            val trackShape = CornerShapes.rounded(trackHeight / 2.0f)
            val indicatorHeight = bottomInset
            val indicatorShape = CornerShapes.rounded(indicatorHeight / 2.0f)
            // The indicator offset is read from mutationPolicy.floatValue while selectedState
            // holds true, and falls back to horizontalInset otherwise.
            val indicatorOffset = if (selectedState.value as Boolean) mutationPolicy.floatValue else horizontalInset
            val trackAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll
            val alignScope = BoxAlignScope.INSTANCE
            val modifierCompanion = androidx.compose.ui.Modifier

            // Track: full-width bar behind the tabs
            val trackModifier = SizeModifiers.fillWidth(alignScope.align(modifierCompanion, trackAlignment), 1.0f).height(trackHeight).clip(trackShape)
            val colors = textStyle
            val backgroundColor = colors.backgroundColor
            val rectangle = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val trackBorder = Extensions.outlined(
                trackModifier.background(backgroundColor, rectangle),
                trackShape, 1.0f, colors.borderColor,
                composer, 384, 0
            )
            val trackLabel = label
            // With a null label the bare Modifier companion is appended, so the track modifier
            // gains nothing.
            val trackTagged = trackBorder.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                if (trackLabel != null) androidx.compose.ui.platform.Ssssssss_2.Wwwwww(modifierCompanion, trackLabel)
                else modifierCompanion
            )
            val boxPolicy = BoxLayout.boxMeasurePolicy(
                androidx.compose.ui.Alignment.TopStart,
                false
            )
            val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = composer.materialize(trackTagged)
            val nodeFactory = app.compose.internal.NodeCalls.constructor()
            // A node must be started, and then created or reused, before any of the set calls
            // below can apply to it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
            app.compose.internal.NodeCalls.set(composer, boxPolicy, setMeasurePolicy)
            val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
            app.compose.internal.NodeCalls.set(composer, boxLocals, setLocals)
            val keyHash: Int = boxKeyHash
            val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
            app.compose.internal.NodeCalls.set(composer, keyHash, setKeyHash)
            val keyHashInit = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            app.compose.internal.NodeCalls.init(composer, keyHashInit)
            val setModifier = app.compose.internal.NodeCalls.setModifier()
            app.compose.internal.NodeCalls.set(composer, boxModifier, setModifier)
            // The Empty sentinel is compared with rememberedValue to detect a slot that has not
            // been filled yet.
            val emptySlot = androidx.compose.runtime.Composer.Empty
            // Starts false on both branches; it turns true only inside the loop, for the item at
            // highlightedIndex.
            var highlighted: Boolean
            // The two branches use different replace-group keys, so turning the indicator on or
            // off does not mix up their slot contents.
            if (indicatorWidth > 0.0f) {
                composerImpl.startReplaceGroup(1456541806)
                // Sliding indicator, moved horizontally by the current offset
                val indicatorSize = alignScope.align(modifierCompanion, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllll).width(indicatorSpan - radius * 2).height(indicatorHeight)
                val offsetChanged = composerImpl.changed(indicatorOffset)
                var layerBlock = composerImpl.rememberedValue()
                // The layer block is built again only when the offset has changed or the slot is
                // still empty; otherwise the stored block is reused.
                if (offsetChanged || layerBlock === emptySlot) {
                    layerBlock = IndicatorLayerBlock(indicatorOffset, 0)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val indicatorModifier = Extensions.outlined(
                        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwww(
                                indicatorSize,
                                layerBlock as OneArgFunction<*, *>
                            ).clip(indicatorShape),
                        indicatorShape, 1.0f, 0L,
                        composer, 384, 4
                    ).background(colors.indicatorColor, rectangle)
                val indicatorLabel = subtitle
                val indicatorTagged = indicatorModifier.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    if (indicatorLabel != null) androidx.compose.ui.platform.Ssssssss_2.Wwwwww(modifierCompanion, indicatorLabel)
                    else modifierCompanion
                )
                highlighted = false
                // The indicator is emitted as an empty box, which makes it a child of the track
                // node that is still open.
                BoxLayout.emptyBox(indicatorTagged, composer, 0)
                composerImpl.endReplaceGroup()
            } else {
                highlighted = false
                composerImpl.startReplaceGroup(1457207779)
                composerImpl.endReplaceGroup()
            }
            // Closing the track node here makes the row a sibling of the track rather than a child
            // of it.
            composerImpl.endNode()

            // Row holding one entry per item
            val rowModifier = SizeModifiers.fillSize(modifierCompanion, 1.0f)
            val rowPolicy = RowLayout.rowMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Start,
                androidx.compose.ui.Alignment.Top,
                composer, 0
            )
            val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            // The row node reuses the node factory and setter references obtained for the track
            // node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
            app.compose.internal.NodeCalls.set(composer, rowLocals, setLocals)
            // This key-hash step goes through HelperUtils and passes the keyHashInit reference
            // obtained for the track node.
            HelperUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashInit)
            app.compose.internal.NodeCalls.set(composer, rowMaterialized, setModifier)
            // The loop runs inside one replace group, so remembered click handlers are matched to
            // tabs by position from one composition to the next.
            composerImpl.startReplaceGroup(413227853)
            var index = 0
            for (element in items) {
                val nextIndex = index + 1
                // The counter can only go negative after Int overflow, and that case ends in a
                // throw.
                if (index < 0) {
                    Extensions.throwIndexOverflow()
                    throw NullPointerException()
                }
                // Every element must be a TabRowComponents; any other type makes this cast throw
                // ClassCastException.
                val item = element as TabRowComponents
                val selected = index == selectedIndex
                val highlightIndex = highlightedIndex
                if (index == highlightIndex) {
                    highlighted = true
                }
                // The click handler is rebuilt whenever the index, highlightIndex, the host view,
                // the visible state or the item changes, or when its slot is still empty.
                val indexChanged = composerImpl.changed(index) or
                        composerImpl.changed(highlightIndex)
                val view = hostView
                val viewChanged = indexChanged or composerImpl.changedInstance(view)
                val state = visibleState
                val anyChanged = viewChanged or composerImpl.changed(state) or
                        composerImpl.changed(item)
                var onClick = composerImpl.rememberedValue()
                if (anyChanged || onClick === emptySlot) {
                    onClick = androidx.compose.foundation.text.selection.Kkkkkkkkkkkkkkkkkkkkk_2(
                        index, highlightIndex, view, item, state
                    )
                    composerImpl.updateRememberedValue(onClick)
                }
                // Only the tab whose index equals highlightedIndex receives highlighted as true;
                // all the others receive false.
                TabItems.tabItem(
                    item, selected, highlighted, enabled, tabPaddingStart, tabPaddingEnd, tabSpacing, containerColor,
                    activeColors, inactiveColors, colors, outerShape,
                    onClick as NoArgFunction<*>, composer, 6
                )
                // The flag is reset after each tab so that a match affects just that one entry.
                highlighted = false
                index = nextIndex
            }
            composerImpl.endReplaceGroup()
            // This call closes the row node; the box scope's content emits no further nodes after
            // it.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The lambda returns UnitValue.INSTANCE whether the body ran or was skipped.
        return UnitValue.INSTANCE
    }
}
