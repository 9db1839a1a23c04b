/*
 * Supplies Compose content for a reading-detail sheet as a function that Compose calls with a
 * scope, a composer and change bits, choosing its output from sceneIndex. Index 0 emits a column
 * layout node holding a header and a list of the actions. Index 1 emits one tag chip per action
 * inside a flow row. Every other index shows either an empty-state message bar or a height-capped
 * lazy column of the actions. The caller must pass the scope type that matches sceneIndex, because
 * each branch casts it.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.StatefulMessageBar
import com.lorrovik.solnoro.ui.main.fragment.note.CategoryLazyListContent
import resources.resolveString
import theme.TagStyle
import com.lorrovik.solnoro.ui.compose.theme.appColors
import widget.AppLazyColumn
import widget.tagShape

// One content lambda per sceneIndex: the animated column, the tag chips and the sheet body.
class ReadingDetailSheetLambda(
    @JvmField val actions: List<String>,
    @JvmField val sceneIndex: Int
) : Function3<Any, Composer, Int, Unit> {
    /**
     * Compose calls this with the receiver scope first, then the composer and the changed bitmask
     * that the skip checks read.
     */
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        // sceneIndex is fixed at construction, so each instance always takes the same branch.
        when (sceneIndex) {
            0 -> {
                // The cast throws ClassCastException if the caller passes a scope of a different
                // type for this index.
                scope as AnimatedVisibilityScope
                // Column node emitted directly on the composer
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The composite key hash, the current composition locals and the materialized
                // modifier are read before the node starts, so they are pushed into the node
                // below.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = materializeModifier(composer, Modifier)
                // The node factory is only invoked when the composer is inserting; on
                // recomposition the existing node is reused.
                val factory = app.compose.internal.NodeCalls.constructor()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes each value into the node only when it differs from the stored
                // one, so unchanged policies and modifiers cost nothing on recomposition.
                Updater<ComposeUiNode>(composer).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                Updater<ComposeUiNode>(composer).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                // init runs its block once, when the node is created, rather than on every
                // recomposition.
                Updater<ComposeUiNode>(composer).init(app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                Updater<ComposeUiNode>(composer).set(modifier, app.compose.internal.NodeCalls.setModifier())
                // The header and the action list become children of this column node because they
                // are emitted between startReusableNode and endNode.
                ReadingDetailHeader(composer, 0)
                ReadingDetailList(actions, composer, 0)
                composer.endNode()
            }

            1 -> {
                scope as FlowRowScope
                // shouldExecute decides from the changed bits whether the chips must be
                // re-emitted; otherwise the previous output is kept.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // With actions ["a", "b"], this loop emits two chips in list order, and an
                    // empty list emits none.
                    for (action in actions) {
                        // The theme colours and dimensions are looked up again for each chip,
                        // although they do not depend on the action.
                        val backgroundColor = appColors().accent.copy(alpha = 0.78f)
                        val contentColor = appColors().textPrimary
                        val horizontalPadding = dimensionResource(2131165735, composer, 0)
                        val verticalPadding = dimensionResource(2131165619, composer, 0)
                        // The horizontal value is used for the start and end padding, and the
                        // vertical value for the top and bottom.
                        val padding = PaddingValues(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )
                        val outlineColor = appColors().outline
                        // The action string is passed first and becomes the chip's content.
                        BottomSheetContainer(
                            action,
                            null,
                            backgroundColor,
                            contentColor,
                            0.0f,
                            padding,
                            false,
                            outlineColor,
                            TagStyle.Default,
                            1,
                            2,
                            tagShape(),
                            composer,
                            0,
                            221232,
                            13266
                        )
                    }
                } else {
                    // Skipping to the group end keeps the chips emitted last time.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                scope as ColumnScope
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // An empty actions list shows a message bar with at least 360dp of height in
                    // place of a list.
                    if (actions.isEmpty()) {
                        composer.startReplaceGroup(-59242321)
                        StatefulMessageBar(
                            Modifier.fillMaxWidth(1.0f).heightIn(min = 360.dp),
                            resolveString(composer, 2131889038),
                            null,
                            null,
                            null,
                            null,
                            composer,
                            6,
                            60
                        )
                        composer.endReplaceGroup()
                    } else {
                        // This branch opens and closes its own keyed group so its slot layout
                        // stays distinct from the empty-list branch when the list becomes empty or
                        // non-empty.
                        composer.startReplaceGroup(-58947294)
                        composer.endReplaceGroup()
                        // The list fills the width but stops growing at 720dp, so long action
                        // lists scroll within it.
                        val modifier = Modifier.fillMaxWidth(1.0f).heightIn(max = 720.dp)
                        val contentPadding = PaddingValues(
                            bottom = dimensionResource(2131165552, composer, 0)
                        )
                        val verticalArrangement = Arrangement.spacedBy(
                            dimensionResource(2131165439, composer, 0)
                        )
                        // Reuse the list content until the actions list changes
                        val actionsChanged = composer.changed(actions)
                        // The remembered list content is rebuilt only when actions changed or
                        // nothing has been stored yet, and otherwise the same instance is passed
                        // to the lazy column.
                        var content = composer.rememberedValue()
                        if (actionsChanged || content == Composer.Empty) {
                            content = CategoryLazyListContent(actions, 4)
                            composer.updateRememberedValue(content)
                        }
                        // The stored value is typed Any, so it is cast to the LazyListScope
                        // builder that AppLazyColumn expects.
                        @Suppress("UNCHECKED_CAST")
                        AppLazyColumn(
                            modifier,
                            null,
                            contentPadding,
                            verticalArrangement,
                            null,
                            null,
                            false,
                            null,
                            content as (LazyListScope) -> Unit,
                            composer,
                            6,
                            490
                        )
                    }
                } else {
                    // When recomposition is skipped, the message bar or list from the previous
                    // pass stays in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
