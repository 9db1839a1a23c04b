/*
 * Renders a page of daily reading records in Compose from a DailyReadingBookUiState, showing a
 * loading view, an error view, an empty view or a record list. One class serves both as the page
 * body and as the per-record content. The body hands recordList a second instance with switchId 1,
 * which looks up each record's group in recordsByKey by date key and passes it to renderDay. Each
 * non-list state emits one box node, padded down by the top inset. The argument must be
 * ContentInsets when switchId is 0 and a MultiItemEntity otherwise.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState
import com.lorrovik.solnoro.ui.appwidgets.ContentInsets
import lambdas.ComposableLambdas
import layout.BoxPolicies
import app.compose.internal.ContentPadding
import layout.PaddingModifiers
import layout.SizeModifiers
import modifiers.ModifierMaterializer
import records.dateKey
import resources.ComposeResources
import widgets.CommonWidgets
import java.util.LinkedHashMap
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

/**
 * Implements Function3 so an instance can be passed where a composable lambda taking one argument
 * is expected. uiState, actions, recordsByKey and menuState are plain fields, so the change bits
 * in invoke do not track them.
 */
class CalendarDayComposable(
    val uiState: DailyReadingBookUiState,
    val actions: DailyReadingBookActions,
    val recordsByKey: LinkedHashMap<String, List<Any?>>,
    val menuState: DailyReadingRecordMenuState,
    val switchId: Int
) : Function3<Any?, Composer, Int, Unit> {

    // switchId 0 renders the page body, any other value renders a single record
    override fun invoke(
        argument: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (switchId) {
            0 -> {
                val state = uiState
                val errorMessage = state.errorMessage
                // The cast throws ClassCastException if the caller passes anything other than
                // ContentInsets on this path.
                val insets = argument as ContentInsets
                var dirty = changed
                val alignment = Alignment.TopStart
                // When bits 1 and 2 are both clear, the caller has not reported whether the inset
                // changed. So insets.top is compared with the stored value, giving 4 if it changed
                // and 2 if not. Only top is checked, not the whole insets object.
                if ((dirty and 6) == 0) {
                    val top = insets.top
                    dirty = dirty or if (composer.changed(top)) 4 else 2
                }
                // 0x13 keeps bits 1, 2 and 16. The result is false only when the inset is known
                // unchanged (2) and bit 16 is set while bit 1 is clear. For example, changed = 16
                // with an unchanged top gives dirty = 18, so parametersChanged is false. changed =
                // 0 gives dirty = 2, so it is true.
                val parametersChanged = (dirty and 0x13) != 18
                val flags = dirty and 1
                // If shouldExecute returns false, the whole body is skipped through skipToGroupEnd
                // below.
                if (composer.shouldExecute(parametersChanged = parametersChanged, flags = flags)) {
                    val isLoading = state.isLoading
                    val records = state.records
                    // The branch order decides precedence. Loading shows only while the list is
                    // empty, and an error shows only if nothing is loading and the list is empty.
                    // Records that are present always win: with isLoading true and three records,
                    // the list is drawn.
                    if (isLoading && records.isEmpty()) {
                        composer.startReplaceGroup(-1136895183)
                        val boxModifier = PaddingModifiers.padding(
                            Modifier.fillMaxWidth(1.0f),
                            0.0f, insets.top, 0.0f, 0.0f, 13
                        )
                        // Each non-list state lays out a single child at the top start, with
                        // fillMaxWidth and only a top padding equal to insets.top.
                        val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val factory = app.compose.internal.NodeCalls.constructor()
                        // The node must be started before its properties are set and before any
                        // child is emitted. On first composition createNode builds it from
                        // factory; on later passes useNode reuses the existing node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // applied to the current node through Updater. The content call after
                        // these becomes the node's child, up to endNode.
                        Updater<ComposeUiNode>(composer).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                        Updater<ComposeUiNode>(composer).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                        Updater<ComposeUiNode>(composer).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                        Updater<ComposeUiNode>(composer).Www(ComposeUiNode.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
                        Updater<ComposeUiNode>(composer).set(materialized, app.compose.internal.NodeCalls.setModifier())
                        // The loading view is the only child of the box node.
                        CommonWidgets.loadingView(0, 1, composer, null)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        val bookActions = actions
                        // An error message is shown only when there are no records. With records
                        // and an error, the list still renders.
                        if (errorMessage != null && records.isEmpty()) {
                            composer.startReplaceGroup(-1136527399)
                            val boxModifier = PaddingModifiers.padding(
                                Modifier.fillMaxWidth(1.0f),
                                0.0f, insets.top, 0.0f, 0.0f, 13
                            )
                            val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = composer.materialize(boxModifier)
                            val factory = app.compose.internal.NodeCalls.constructor()
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                            Updater<ComposeUiNode>(composer).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                            Updater<ComposeUiNode>(composer).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                            Updater<ComposeUiNode>(composer).Www(ComposeUiNode.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
                            Updater<ComposeUiNode>(composer).set(materialized, app.compose.internal.NodeCalls.setModifier())
                            // The retry button calls actions.onRetry, and its label comes from
                            // ComposeResources.string with the composer.
                            CommonWidgets.errorView(
                                errorMessage,
                                ComposeResources.string(composer, 2131888835),
                                bookActions.onRetry,
                                composer, 0
                            )
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else if (records.isEmpty()) {
                            composer.startReplaceGroup(-1135984744)
                            val boxModifier = PaddingModifiers.padding(
                                Modifier.fillMaxWidth(1.0f),
                                0.0f, insets.top, 0.0f, 0.0f, 13
                            )
                            val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = composer.materialize(boxModifier)
                            val factory = app.compose.internal.NodeCalls.constructor()
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                            Updater<ComposeUiNode>(composer).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                            Updater<ComposeUiNode>(composer).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                            Updater<ComposeUiNode>(composer).Www(ComposeUiNode.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
                            Updater<ComposeUiNode>(composer).set(materialized, app.compose.internal.NodeCalls.setModifier())
                            // The message id depends on displayMode: 0 selects the first string,
                            // and any other value selects the second.
                            CommonWidgets.emptyView(
                                2131231333,
                                ComposeResources.string(
                                    composer,
                                    if (state.displayMode == 0) 2131888427 else 2131888471
                                ),
                                null, composer, 0, 4
                            )
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            // List path: the list fills the whole area, and its content padding,
                            // not an outer box, carries the top inset.
                            composer.startReplaceGroup(-1135475879)
                            val listRecords = state.records
                            val listModifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f)
                            // start and end read the same dimension, so the horizontal padding is
                            // symmetric.
                            val start = CommonWidgets.dimension(2131165416, composer, 0)
                            val end = CommonWidgets.dimension(2131165416, composer, 0)
                            val bottom = CommonWidgets.dimension(2131165483, composer, 0)
                            val top = insets.top
                            // Each item is drawn by a remembered instance with switchId 1 that
                            // shares this instance's state, actions, map and menu state, so the
                            // items go through the else branch of invoke.
                            recordList(
                                listRecords, listModifier,
                                ContentPadding(start, top, end, bottom),
                                ComposableLambdas.remember(
                                    1793200126,
                                    CalendarDayComposable(state, bookActions, recordsByKey, menuState, 1),
                                    composer
                                ),
                                composer, 3120
                            )
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    // Nothing is emitted on a skip. The composer keeps the output of the previous
                    // pass.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The cast throws if recordList passes an item that is not a MultiItemEntity.
                val record = argument as MultiItemEntity
                val dateKey = record.dateKey()
                // A date key missing from recordsByKey gives an empty list rather than null, so
                // renderDay always receives a list.
                val records = recordsByKey[dateKey].orEmpty()
                // Masking with 0xE keeps change bits 1 to 3 and clears bit 0. For example, changed
                // = 7 becomes 6.
                renderDay(record, uiState, actions, records, menuState, composer, changed and 0xE)
            }
        }
    }
}
