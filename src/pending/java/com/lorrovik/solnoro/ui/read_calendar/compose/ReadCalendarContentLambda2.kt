/*
 * Picks how the read calendar is drawn for the chart type it is called with. It copies uiState
 * with that displayMode. For HEATMAP it calls ReadCalendarHeatmap. For any other type it builds
 * one layout node: create or reuse it, set its properties, compose ReadCalendarSidePane, a spacing
 * and ReadCalendarDetailPane as children, then close it with endNode. Each branch sits inside its
 * own replace group, and every start call is closed before invoke returns.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.helper.SpacingHelper
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import app.calendar2.ChartType
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.layout.fillMaxSize

class ReadCalendarContentLambda__ReadCalendarContentKt2(
    val uiState: ReadCalendarUiState,
    val interceptBackEvent: () -> Unit,
    val trackBadge: (Any?) -> Unit,
    val isSelectable: (Any?) -> Unit,
    val bubbleContent: () -> Unit,
    val bubbleHitTestContent: (Any?) -> Unit,
    val openDailyBooks: (Any?) -> Unit,
    val dayReadingDurationSeconds: (Any?) -> Unit,
    val coverGridStyle: (Any?) -> Unit,
    val journeyIndicatorContent: (Any?) -> Unit,
    val journeyPathContent: (Any?, Any?) -> Unit,
    val journeyMonthBookList: (Any?, Any?, Any?) -> Unit,
    val monthCoverFallbackColor: Long?,
    val bubbleVisible: Float
) : Function4<AnimatedContentScope, ChartType, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, displayMode: ChartType, p3: Composer, p4: Int) {
        // Overriding displayMode makes the children draw the chart type passed to this call, even
        // when uiState.displayMode holds a different one.
        val state = uiState.copy(displayMode = displayMode)
        if (displayMode == ChartType.HEATMAP) {
            val composerImpl = p3 as ComposerImpl
            // This key differs from the other branch's key, so switching between HEATMAP and
            // another type replaces the composed content instead of reusing its slots.
            composerImpl.startReplaceGroup(-1774250092)
            // The heatmap takes only five of the callbacks. The rest are used only by the detail
            // pane.
            ReadCalendarHeatmap(state, interceptBackEvent, trackBadge, isSelectable, bubbleContent, p3, 0)
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = p3 as ComposerImpl
            composerImpl.startReplaceGroup(-1773694014)
            // Row holding the side pane and the weighted detail pane.
            val modifier = Modifier
            val rowModifier = modifier.fillMaxSize(1.0f)
            // Measure policy with top arrangement and start alignment. It is written into the node
            // after the node is created or reused.
            val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                p3,
                0
            )
            // hashCode turns the composer's composite key hash into the value stored on the node.
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            // The result of passing rowModifier through this call is later set as the node's
            // modifier.
            val materialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(p3, rowModifier)
            val factory = app.compose.internal.NodeCalls.constructor()
            // On first composition a node is built from the factory. On recomposition the existing
            // node is reused. Either path must be closed by endNode.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Each set call pairs a value with its setter. All of them run before the children are
            // composed.
            app.compose.internal.NodeCalls.set(
                p3,
                measurePolicy,
                app.compose.internal.NodeCalls.setMeasurePolicy()
            )
            app.compose.internal.NodeCalls.set(
                p3,
                localMap,
                app.compose.internal.NodeCalls.setResolvedCompositionLocals()
            )
            app.compose.internal.NodeCalls.set(
                p3,
                compositeKeyHash,
                app.compose.internal.NodeCalls.setCompositeKeyHash()
            )
            app.compose.internal.NodeCalls.init(
                p3,
                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            )
            app.compose.internal.NodeCalls.set(
                p3,
                materialized,
                app.compose.internal.NodeCalls.setModifier()
            )
            // The same numeric id is passed to SpacingHelper.spacing just below.
            ReadCalendarSidePane(
                Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(
                    modifier,
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165748, p3, 6),
                    0.0f,
                    2
                ),
                p3,
                0
            )
            SpacingHelper.spacing(2131165748, p3, 0, modifier, p3)
            // The weight is the literal 1.0f, so this check passes and the error call is skipped.
            if (!(1.0f > 0.0)) {
                Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
            }
            // Receives the 1.0f that the guard checked, together with true, plus the state and all
            // remaining callbacks.
            ReadCalendarDetailPane(
                Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f),
                state,
                bubbleHitTestContent,
                openDailyBooks,
                dayReadingDurationSeconds,
                coverGridStyle,
                journeyIndicatorContent,
                journeyPathContent,
                journeyMonthBookList,
                monthCoverFallbackColor,
                bubbleContent,
                bubbleVisible,
                p3,
                0
            )
            // endNode must come before endReplaceGroup so that the node closes inside its group.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
    }
}
