/*
 * Draws the read-calendar cover deck inside a BoxWithConstraints, stacked from back to front: a
 * clickable scrim, the CoverDeckLayer, a padded stage box holding CoverDeckStage, a chrome box
 * holding CoverDeckTopBar, and a bottom-aligned CornerCapsule. ReadCalendarCoverDeckContent
 * captures the screen's state, animations and callbacks, and it runs as the content of the
 * BoxWithConstraintsScope. It reads that scope's maximum size to size both the layer and the
 * stage. Click handlers and graphics-layer blocks are cached in the composer's remembered slots
 * and rebuilt only when their keys change. The two inner boxes are emitted as raw layout nodes,
 * each opened with startReusableNode and closed with endNode.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadCalendarBottomSheetPayload
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MutableStateUpdater
import coverdeck.CoverDeckDisplayMode
import app.calendar2.ReadCalendarCoverDeckUiState
import coverstage.CoverDeckMetrics
import header.CoverDeckHeaderState
import kotlinx.coroutines.CoroutineScope

/**
 * A function object used as BoxWithConstraints content; each constructor value is a captured
 * input, and the state-backed ones are read during invoke so that changes to them trigger
 * recomposition.
 */
class ReadCalendarCoverDeckContent(
    val density: Density,
    val backdropEffect: CoverBackdropEffectValues,
    val chromeOpacity: MutableState<*>,
    val scope: CoroutineScope,
    val coverState: MutableState<ReadCalendarCoverSelection>,
    val backdropTransition: Animatable<Float, AnimationVector1D>,
    val layoutGeometry: () -> Unit,
    val renderMode: ReadCalendarCoverDeckUiState,
    val stageMetrics: CoverDeckMetrics,
    val deckCallbacks: LinkedHashMap<*, *>,
    val hapticHelper: HapticFeedbackHelper,
    val chromeState: CoverDeckChromeState,
    val isDark: Boolean,
    val isFlat: Boolean,
    val isStacked: Boolean,
    val layoutMode: ReadCalendarLayoutModeAction,
    val layoutStyle: MutableState<*>,
    val layoutIndex: MutableState<*>,
    val onItemClick: (Any?) -> Unit,
    val cardStyle: ReadCalendarCoverState,
    val cardLayout: MutableState<CoverDeckMetrics>,
    val deckProgress: Animatable<Float, AnimationVector1D>,
    val showPages: Boolean,
    val onCoverClick: (Any?) -> Unit,
    val cardWidth: Float,
    val cardHeight: Float,
    val headerState: CoverDeckHeaderState,
    val title: String,
    val itemListener: Function<Unit>
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * Composes the whole deck in one restartable group; changedFlags carries the caller's
     * knowledge about boxWithConstraintsScope in its low bits.
     */
    override fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
        composer: Composer,
        changedFlags: Int
    ) {
        var dirty = changedFlags
        // The two bits under mask 0x6 are zero when the caller doesn't know whether the scope
        // changed, so the composer is asked: 0x4 means changed and 0x2 means unchanged.
        if ((dirty and 0x6) == 0) {
            dirty = dirty or (if (composer.changed(boxWithConstraintsScope)) 0x4 else 0x2)
        }
        // The body runs unless the masked bits read exactly 0x12. For example, changedFlags 0x12
        // may skip, but changedFlags 0 becomes 0x2 or 0x4 at the previous step, which can never
        // equal 0x12, so the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 0x12, dirty and 1)) {
            // The constraint maxima are converted to pixels with the captured density;
            // containerSize is passed to CoverDeckLayer as the full drawable area.
            val containerW = with(density) { boxWithConstraintsScope.maxWidth.toPx() }
            val containerH = with(density) { boxWithConstraintsScope.maxHeight.toPx() }
            val containerSize = Size(containerW, containerH)

            // Full-size scrim behind the deck; tapping it dismisses the deck.
            val backdropModifier = Modifier
                .fillMaxSize(1f)
                .testTag("read_calendar_cover_deck_backdrop")
                .background(backdropEffect.scrimColor.compositeOver(Color.Black), RectangleShape)
            // Every remembered block below reads the next positional slot, so these blocks must
            // run in the same order on every pass. Skipping or reordering one would hand another
            // block the wrong cached object.
            val backdropClickChanged = composer.changed(chromeOpacity) or
                composer.changedInstance(scope) or
                composer.changed(coverState) or
                composer.changedInstance(backdropTransition) or
                composer.changed(layoutGeometry)
            var backdropClick = composer.rememberedValue()
            // Composer.Empty marks a slot never written, which happens on first composition;
            // otherwise the payload is rebuilt only when one of the five keys above changed.
            if (backdropClickChanged || backdropClick === Composer.Empty) {
                backdropClick = ReadCalendarBottomSheetPayload(
                    scope, chromeOpacity, backdropTransition, cardStyle, layoutGeometry, coverState, 4
                )
                composer.updateRememberedValue(backdropClick)
            }
            @Suppress("UNCHECKED_CAST")
            Box(backdropModifier.clickable(onClick = backdropClick as () -> Unit), composer, 0)

            // Reading cardLayout, coverState and backdropTransition through .value here subscribes
            // this group to those states, so the layer recomposes as the transition animates.
            CoverDeckLayer(
                renderMode,
                stageMetrics,
                deckCallbacks,
                cardLayout.value,
                hapticHelper,
                containerSize,
                coverState.value,
                backdropTransition.value,
                chromeState,
                composer,
                8
            )

            val topInset = dimensionResource(2131165425, composer, 0)
            // Only when both isDark and isFlat are false does the bottom inset come from the first
            // dimension; any other combination uses the second.
            val bottomInset = if (!isDark && !isFlat) {
                // Each branch gets its own replace group with a distinct key, so switching
                // branches swaps the group instead of mismatching its slots.
                composer.startReplaceGroup(-956267294)
                val inset = dimensionResource(2131165728, composer, 0)
                composer.endReplaceGroup()
                inset
            } else {
                composer.startReplaceGroup(-956323807)
                val inset = dimensionResource(2131165417, composer, 0)
                composer.endReplaceGroup()
                inset
            }
            // Worked example: a 800dp maxHeight with a 56dp top inset and a 72dp bottom inset
            // leaves 672dp, which is handed with a dimension resource to HelperUtils.coerceDp to
            // get stageHeight.
            val availableHeight = boxWithConstraintsScope.maxHeight - topInset - bottomInset
            val stageHeight = HelperUtils.coerceDp(dimensionResource(2131165575, composer, 0), availableHeight)

            // Stage box holding the cover deck between the top and bottom insets.
            val stageBoxModifier = Modifier
                .fillMaxSize(1f)
                .padding(
                    start = dimensionResource(2131166162, composer, 0),
                    top = topInset,
                    end = dimensionResource(2131166162, composer, 0),
                    bottom = bottomInset
                )
            // The second argument false means the box doesn't force its minimum constraints onto
            // the stage content.
            val stageMeasurePolicy = maybeCachedBoxMeasurePolicy(
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                false
            )
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, because they describe the node about to be emitted.
            val stageKeyHash = composer.compositeKeyHashCode.hashCode()
            val stageLocals = composer.currentCompositionLocalMap
            val stageModifier = materializeModifier(composer, stageBoxModifier)
            val nodeFactory = app.compose.internal.NodeCalls.constructor()
            // On first insertion a new node is built from nodeFactory; on later passes the
            // existing node is reused, and the setters below then update only the values that
            // differ.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy, locals and key hash are set first, then init runs, then the
            // modifier is set; everything emitted until endNode becomes this node's children.
            Updater<ComposeUiNode>(composer).set(stageMeasurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
            Updater<ComposeUiNode>(composer).set(stageLocals, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
            Updater<ComposeUiNode>(composer).set(stageKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
            app.compose.internal.NodeCalls.init(
                composer,
                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            )
            Updater<ComposeUiNode>(composer).set(stageModifier, app.compose.internal.NodeCalls.setModifier())

            // Reading deckProgress here means that each animation frame recomposes the stage with
            // the new progress value.
            val deckProgressValue = deckProgress.value
            val covers = renderMode.covers
            val displayMode = renderMode.displayMode
            // Worked example: one cover in any mode gives true, three covers in GRID give true,
            // and three covers in STACKED give false.
            val singleOrGrid = covers.size == 1 || displayMode == CoverDeckDisplayMode.GRID
            // Both conditions must hold: isStacked true with GRID mode yields false, and so does
            // STACKED mode with isStacked false.
            val stackedDeck = isStacked && displayMode == CoverDeckDisplayMode.STACKED
            // The stage toggle is keyed on the same six inputs as bottomToggle further down, but
            // it uses its own slot, so the stage and the capsule each hold a separate instance.
            val stageToggleChanged = composer.changed(isStacked) or
                composer.changedInstance(renderMode) or
                composer.changedInstance(layoutMode) or
                composer.changed(layoutStyle) or
                composer.changed(layoutIndex) or
                composer.changed(onItemClick)
            var stageToggle = composer.rememberedValue()
            if (stageToggleChanged || stageToggle === Composer.Empty) {
                stageToggle = CoverDeckLayoutToggle(
                    isStacked, renderMode, onItemClick, layoutMode, layoutStyle, layoutIndex
                )
                composer.updateRememberedValue(stageToggle)
            }
            // The stage spans the full padded width, and its height comes from the coerced
            // stageHeight rather than from the remaining box height.
            val stageSizeModifier = Modifier.fillMaxWidth(1f).height(stageHeight)
            // The layer block is rebuilt when chromeState or either card dimension changes, so
            // graphicsLayer receives a new lambda only then.
            val stageLayerChanged = composer.changed(chromeState) or
                composer.changed(cardWidth) or
                composer.changed(cardHeight)
            var stageLayerBlock = composer.rememberedValue()
            if (stageLayerChanged || stageLayerBlock === Composer.Empty) {
                stageLayerBlock = CoverDeckStageLayer(cardWidth, cardHeight, 0, chromeState)
                composer.updateRememberedValue(stageLayerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val stageLayerModifier = stageSizeModifier.graphicsLayer(stageLayerBlock as GraphicsLayerScope.() -> Unit)
            // The updater is keyed only on the cardLayout state object, so its callback keeps the
            // same identity across recompositions while that state object stays the same.
            val cardLayoutChanged = composer.changed(cardLayout)
            var cardLayoutUpdater = composer.rememberedValue()
            if (cardLayoutChanged || cardLayoutUpdater === Composer.Empty) {
                cardLayoutUpdater = MutableStateUpdater(cardLayout, 22)
                composer.updateRememberedValue(cardLayoutUpdater)
            }
            @Suppress("UNCHECKED_CAST")
            val stageContentModifier = androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                stageLayerModifier,
                cardLayoutUpdater as Function1<Any?, Unit>
            )
            @Suppress("UNCHECKED_CAST")
            CoverDeckStage(
                renderMode,
                deckProgressValue,
                hapticHelper,
                showPages,
                singleOrGrid,
                stackedDeck,
                onCoverClick,
                stageToggle as () -> Unit,
                stageContentModifier,
                composer,
                8
            )
            // Closes the stage node opened by startReusableNode; the chrome box that follows is
            // therefore a sibling, not a child.
            composer.endNode()

            // Chrome box holding the top bar.
            val chromeBoxModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww(
                Modifier
                    .fillMaxSize(1f)
                    .padding(horizontal = dimensionResource(2131165552, composer, 6))
            ).padding(
                top = dimensionResource(2131165461, composer, 0),
                bottom = dimensionResource(2131165483, composer, 0)
            )
            // TopStart is the default placement for chrome children that set no alignment of their
            // own; the top bar overrides it with its own align modifier.
            val chromeMeasurePolicy = maybeCachedBoxMeasurePolicy(
                androidx.compose.ui.Alignment.TopStart,
                false
            )
            val chromeKeyHash = composer.compositeKeyHashCode.hashCode()
            val chromeLocals = composer.currentCompositionLocalMap
            val chromeModifier = materializeModifier(composer, chromeBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                // The same nodeFactory from the stage box is reused, since both boxes are plain
                // layout nodes.
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(chromeMeasurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
            Updater<ComposeUiNode>(composer).set(chromeLocals, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
            // The composite key hash is applied through HelperUtils here, while the stage box sets
            // it inline with an Updater before calling init.
            HelperUtils.updateCompositeKeyHash(
                chromeKeyHash,
                composer,
                app.compose.internal.NodeCalls.setCompositeKeyHash(),
                composer,
                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            )
            Updater<ComposeUiNode>(composer).set(chromeModifier, app.compose.internal.NodeCalls.setModifier())

            // The dismiss action uses the same five keys as the backdrop payload, so the top-bar
            // close control and the scrim are invalidated together.
            val dismissChanged = composer.changed(chromeOpacity) or
                composer.changedInstance(scope) or
                composer.changed(coverState) or
                composer.changedInstance(backdropTransition) or
                composer.changed(layoutGeometry)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === Composer.Empty) {
                dismissAction = ReadCalendarDismissWithTransitionAction(
                    scope, chromeOpacity, backdropTransition, cardStyle, layoutGeometry, coverState
                )
                composer.updateRememberedValue(dismissAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismissClick = dismissAction as () -> Unit
            // BoxScopeInstance supplies the box-scoped align modifier outside a BoxScope receiver;
            // the alignment takes effect within the chrome box that is the top bar's parent.
            val topBarAlignedModifier = with(BoxScopeInstance) {
                Modifier.align(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllll)
            }
            val topAlphaChanged = composer.changed(chromeState)
            var topAlphaBlock = composer.rememberedValue()
            // The top and bottom alpha blocks are built with indexes 0 and 1 and stored in
            // separate slots, so each bar keeps its own block keyed only on chromeState.
            if (topAlphaChanged || topAlphaBlock === Composer.Empty) {
                topAlphaBlock = GraphicsLayerAlpha(chromeState, 0)
                composer.updateRememberedValue(topAlphaBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val topBarModifier = topBarAlignedModifier.graphicsLayer(topAlphaBlock as GraphicsLayerScope.() -> Unit)
            CoverDeckTopBar(
                renderMode,
                headerState,
                title,
                onDismissClick,
                itemListener,
                topBarModifier,
                composer,
                8
            )
            // Closes the chrome node; the capsule below is emitted directly into the
            // BoxWithConstraints, beside the scrim, the layer and the two boxes.
            composer.endNode()

            val bottomToggleChanged = composer.changedInstance(renderMode) or
                composer.changed(isStacked) or
                composer.changedInstance(layoutMode) or
                composer.changed(layoutStyle) or
                composer.changed(layoutIndex) or
                composer.changed(onItemClick)
            var bottomToggle = composer.rememberedValue()
            if (bottomToggleChanged || bottomToggle === Composer.Empty) {
                bottomToggle = CoverDeckLayoutToggle(
                    renderMode, isStacked, onItemClick, layoutMode, layoutStyle, layoutIndex
                )
                composer.updateRememberedValue(bottomToggle)
            }
            // The capsule aligns against the outer container rather than the padded chrome box, so
            // only its own bottom padding offsets it from the edge.
            val bottomBarAlignedModifier = with(BoxScopeInstance) {
                Modifier.align(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illll)
            }.padding(bottom = dimensionResource(2131165733, composer, 0))
            val bottomAlphaChanged = composer.changed(chromeState)
            var bottomAlphaBlock = composer.rememberedValue()
            if (bottomAlphaChanged || bottomAlphaBlock === Composer.Empty) {
                bottomAlphaBlock = GraphicsLayerAlpha(chromeState, 1)
                composer.updateRememberedValue(bottomAlphaBlock)
            }
            @Suppress("UNCHECKED_CAST")
            CornerCapsule(
                renderMode,
                isDark,
                isFlat,
                bottomToggle as () -> Unit,
                bottomBarAlignedModifier.graphicsLayer(bottomAlphaBlock as GraphicsLayerScope.() -> Unit),
                composer,
                8
            )
        } else {
            // When the check on the flags decides to skip, the composer keeps the previous output
            // of this group and reads none of the captured state.
            composer.skipToGroupEnd()
        }
    }
}
