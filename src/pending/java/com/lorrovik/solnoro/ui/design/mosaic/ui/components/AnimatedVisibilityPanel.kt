/*
 * Draws a panel for an animated-visibility block: a fixed-width column holding a bordered card,
 * and inside the card a box with a grid and an outlined indicator. It emits the nodes straight
 * through the composer rather than calling layout composables. The constructor values become
 * modifiers and remembered pointer handlers. panelStateC is shared by the position callback and
 * both handlers, and panelBrush by both handlers. Each startReusableNode is closed by one of the
 * two endNode calls at the end, so the box must be closed before the column.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Sssssss_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.helper.ComposeNodeHelper
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.StateUpdateLambda
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlGraphicsLayerBlock
import layout.Arrangements
import layout.BoxLayout
import layout.BoxScopes
import layout.ColumnLayout
import layout.LayoutModifiers
import layout.SizeModifiers
import flags.MathUtils
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.ComposableLambda
import modifiers.ModifierMaterializer
import style.ColorState
import app.picker.support.ColorResources
import theme.ThemedModifiers
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize

/**
 * Implements the three-argument content function type, so an instance can be passed where that
 * content lambda is expected.
 */
class AnimatedVisibilityPanel(
    val panelAlpha: Float, val panelColor: ColorState,
    val panelPaddingTop: Float,
    val panelDensity: Density,
    val panelPaddingBottom: Float,
    val panelBrush: MutableState,
    val panelSpacing: Float,
    val onPanelDrag: (Any?, Any?) -> Unit,
    val onPanelClick: (Any?, Any?) -> Unit,
    val panelStateA: MutableState,
    val panelStateB: MutableState,
    val panelStateC: MutableState,
    val panelCornerRadius: Float,
    val panelModifier: ComposableLambda,
    val panelHeight: Sssssss_2,
    val panelWidth: Sssssss_2,
    val panelScroll: ColorState,
    val panelOffset: Sssssss_2,
    val panelFlag: Sssssss_2,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val shape = panelColor
        // Takes the resource colour and sets its alpha to 0.95 for the column background.
        val panelBackground = ColorResources.color(2131099865).copy(alpha = 0.95f)
        val rectangle = RectangleShape
        // The clip to the panelColor shape comes before the background, so the background is cut
        // to that shape; the width is panelAlpha in dp.
        val columnModifier = Modifier.width(panelAlpha.dp).clip(shape).background(panelBackground, rectangle)
        val horizontalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
        val columnMeasurePolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
        // The slot and node calls below need ComposerImpl, and this cast throws if a different
        // Composer is passed in.
        val composerImpl = composer as ComposerImpl

        // Emits the outer column node
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        // The locals and materialized modifier are read before the node starts, and are then
        // written into it by the setters below.
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        val nodeConstructor = app.compose.internal.NodeCalls.constructor()
        composerImpl.startReusableNode()
        // While inserting, that is on first composition, a new node is built from the constructor;
        // otherwise the existing node is reused, and the setters below update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        // The setter references obtained here are kept and reused for the inner box node further
        // down.
        val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
        app.compose.internal.NodeCalls.set(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        app.compose.internal.NodeCalls.set(composer, columnLocals, setLocals)
        val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
        app.compose.internal.NodeCalls.set(composer, columnKeyHash, setKeyHash)
        val applyKeyHash = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        app.compose.internal.NodeCalls.init(composer, applyKeyHash)
        val setModifier = app.compose.internal.NodeCalls.setModifier()
        app.compose.internal.NodeCalls.set(composer, columnMaterialized, setModifier)

        // The card fills the column width, takes panelPaddingTop as its height, and is clipped to
        // the same shape as the column.
        val cardClipped = LayoutModifiers.height(Modifier.fillMaxWidth(1.0f), panelPaddingTop).clip(shape)
        val density = panelDensity
        // The border width is one unit passed through density.toDp.
        val cardModifier = ThemedModifiers.border(cardClipped, shape, density.toDp(1), 0L, composer, 0, 4)
            .background(ColorResources.color(2131099791), rectangle)

        // Remembered slots are read in call order, so the order of these rememberedValue calls
        // must stay the same on every recomposition. This one is created only once and has no
        // change check, so a later panelStateC is not picked up.
        var positionCallback = composerImpl.rememberedValue()
        val trackedState = panelStateC
        if (positionCallback === Composer.Empty) {
            positionCallback = StateUpdateLambda(trackedState, 25)
            composerImpl.updateRememberedValue(positionCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val trackedModifier = androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwww(
            androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwww(
                cardModifier,
                positionCallback as (Any?) -> Unit
            )
        )

        val bottom = panelPaddingBottom
        val brush = panelBrush
        val spacing = panelSpacing
        val dragCallback = onPanelDrag
        val clickCallback = onPanelClick
        // Uses or instead of || so that every changed() call runs each time. Each call uses a
        // slot, and short-circuiting would shift the slots that follow.
        val dragInputChanged = composerImpl.changed(bottom) or
            composerImpl.changed(brush) or
            composerImpl.changed(spacing) or
            composerImpl.changed(dragCallback) or
            composerImpl.changed(clickCallback)
        var dragHandler = composerImpl.rememberedValue()
        // The drag handler is rebuilt when any of its five inputs changes, or on first composition
        // when the slot is still Empty.
        if (dragInputChanged || dragHandler === Composer.Empty) {
            dragHandler = PanelDragInputHandler(bottom, spacing, dragCallback, clickCallback, trackedState, brush)
            composerImpl.updateRememberedValue(dragHandler)
        }
        // The drag and tap handlers are stacked on the same chain, with drag first, so both
        // receive pointer events for the card.
        val dragModifier = trackedModifier.pointerInput(Unit, dragHandler as PointerInputEventHandler)

        val stateA = panelStateA
        val stateB = panelStateB
        // Same pattern as the drag check, but over the inputs the tap handler uses, including
        // panelStateA and panelStateB.
        val tapInputChanged = composerImpl.changed(bottom) or
            composerImpl.changed(stateA) or
            composerImpl.changed(brush) or
            composerImpl.changed(stateB) or
            composerImpl.changed(clickCallback)
        var tapHandler = composerImpl.rememberedValue()
        if (tapInputChanged || tapHandler === Composer.Empty) {
            tapHandler = PanelTapInputHandler(bottom, clickCallback, trackedState, stateA, brush, stateB)
            composerImpl.updateRememberedValue(tapHandler)
        }
        val contentModifier = dragModifier.pointerInput(Unit, tapHandler as PointerInputEventHandler)

        // Emits the inner box node holding the grid and the indicator
        val boxMeasurePolicy = BoxLayout.measurePolicy(
            androidx.compose.ui.Alignment.TopStart,
            false
        )
        // The box node reuses the column's node constructor and setters but gets its own key hash,
        // locals and modifier.
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composer.materialize(contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(composer, boxMeasurePolicy, setMeasurePolicy)
        app.compose.internal.NodeCalls.set(composer, boxLocals, setLocals)
        ComposeNodeHelper.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
        app.compose.internal.NodeCalls.set(composer, boxMaterialized, setModifier)

        // Rounds the bottom padding and spacing to whole numbers for the grid, for example 12.6
        // becomes 13.
        val roundedBottom = MathUtils.roundToInt(bottom)
        val roundedSpacing = MathUtils.roundToInt(spacing)
        // The grid matches the box size, so it covers the whole card area under the indicator.
        val gridModifier = BoxScopes.instance.matchParentSize(Modifier)
        MosaicGrid.render(roundedBottom, roundedSpacing, panelCornerRadius, gridModifier, panelModifier, composer, 0)

        val heightState = panelHeight
        val widthState = panelWidth
        // The graphics-layer block depends only on the height and width states and is rebuilt when
        // either one changes.
        val layerChanged = composerImpl.changed(heightState) or
            composerImpl.changed(widthState)
        var layerBlock = composerImpl.rememberedValue()
        if (layerChanged || layerBlock === Composer.Empty) {
            layerBlock = SegmentedControlGraphicsLayerBlock(heightState, widthState, 1)
            composerImpl.updateRememberedValue(layerBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val indicatorModifier = SizeModifiers.size(
            LayoutModifiers.offset(Modifier, layerBlock as (Any?) -> Unit),
            density.toDp((panelOffset.value as Number).toFloat()),
            density.toDp((panelFlag.value as Number).toFloat())
        ).border(1.5.dp, ColorResources.color(2131099844), panelScroll)
        // The empty box is emitted as a child of the inner box, after the grid, so it is drawn on
        // top of the grid.
        BoxLayout.emptyBox(indicatorModifier, composer, 0)

        // The first endNode closes the inner box and the second closes the outer column, matching
        // the two startReusableNode calls.
        composerImpl.endNode()
        composerImpl.endNode()
    }
}
