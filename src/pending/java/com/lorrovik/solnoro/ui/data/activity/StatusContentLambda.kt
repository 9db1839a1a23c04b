/*
 * Draws one of two kinds of content inside an AnimatedContent, chosen by ragMillis. With 0, the
 * target is cast to DataUiState and handed to DataStateContent together with ui. Any other value
 * casts the target to SearchLoadState, and its ordinal picks one of three replace groups: a
 * spacer, a padded Box, or a padded Row holding a message text and a call that receives ui. The
 * Box and Row branches emit their layout node by hand between startReusableNode and endNode. An
 * ordinal outside 0 to 2 throws through WhenErrors.noBranchMatched.
 */
package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Xxx_2
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.search.compose.SearchComposableSingletons
import com.lorrovik.solnoro.ui.search.compose.SearchLoadState
import com.lorrovik.solnoro.viewmodel.data.DataUiState
import errors.WhenErrors
import layout.Arrangements
import layout.BoxLayout
import layout.LayoutModifiers
import layout.RowLayout
import layout.SizeModifiers
import modifier.ModifierMaterializer
import resources.DimensionResources
import app.network2.StringResources
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import app.theme4.TextSizes
import typography.TextStyles
import androidx.compose.foundation.layout.size

/** Content of the data screen's AnimatedContent blocks; [ragMillis] selects which block is drawn. */
class StatusContentLambda(
    val ragMillis: Int,
    val ui: () -> Unit
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int) {
        when (ragMillis) {
            0 -> {
                // The cast throws ClassCastException unless the AnimatedContent target is a
                // DataUiState whenever ragMillis is 0.
                val state = target as DataUiState
                val modifier = SizeModifiers.fillMax(Modifier, 1.0f)
                // The target's change bits sit in bits 4 to 6 of changed; shifting right by 3 and
                // masking with 0xe moves them into the first argument's slot. For example, changed
                // 80 gives 80 shr 3 = 10, 10 and 14 = 10, and 10 or 0x180 = 394.
                ImportApiRowsKt.DataStateContent(state, ui, modifier, composer, (changed shr 3 and 0xe) or 0x180)
            }
            else -> {
                // This cast throws unless the target is a SearchLoadState; any ragMillis other
                // than 0 takes this path.
                val status = target as SearchLoadState
                val companion = Modifier
                // Branches are keyed on the enum's declaration order, so reordering
                // SearchLoadState's constants changes which layout each status gets.
                when (status.ordinal) {
                    0 -> {
                        val impl = composer as ComposerImpl
                        // Each branch uses its own group key, so a status change replaces the
                        // group's content instead of reusing the previous branch's slots. Each
                        // startReplaceGroup is closed by the endReplaceGroup at the end of its
                        // branch.
                        impl.startReplaceGroup(154456006)
                        // Only a spacer is emitted here, which fills the area without showing
                        // anything.
                        LayoutModifiers.spacer(composer, SizeModifiers.fillMax(companion, 1.0f))
                        impl.endReplaceGroup()
                    }
                    1 -> {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(154459630)
                        // The padding is applied after fillMax. The same dimension resource is
                        // used as the vertical argument of the Row branch.
                        val boxModifier = LayoutModifiers.padding(
                            SizeModifiers.fillMax(companion, 1.0f),
                            DimensionResources.dimension(2131165416, composer, 0)
                        )
                        val measurePolicy = BoxLayout.boxMeasurePolicy(
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                            false
                        )
                        // Key hash, composition locals and the materialized modifier are all read
                        // before startReusableNode, and are applied to the node only after it is
                        // created or reused.
                        val keyHash = impl.compositeKeyHashCode.hashCode()
                        val localMap = impl.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                        val factory = app.compose.internal.NodeCalls.constructor()
                        // emit the layout node, then apply its policy, locals, key hash and modifier
                        impl.startReusableNode()
                        // inserting is true the first time this group is composed, so the node is
                        // built with factory. On later recompositions, useNode takes over the node
                        // that is already there.
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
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
                            materialized,
                            app.compose.internal.NodeCalls.setModifier()
                        )
                        // Size and color for the call below come from a dimension resource and
                        // from AppColors.current(). The modifier is passed as the last argument.
                        val indicatorModifier = companion.size(DimensionResources.dimension(2131165552, composer, 0))
                        val indicatorColor = AppColors.current().indicatorColor
                        Xxx_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            DimensionResources.dimension(2131165507, composer, 0), 0, 0, 24, indicatorColor, 0L, composer,
                            indicatorModifier
                        )
                        // endNode closes the Box opened by startReusableNode. It must come before
                        // endReplaceGroup because the node was opened inside the group.
                        impl.endNode()
                        impl.endReplaceGroup()
                    }
                    2 -> {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(154479870)
                        // The Row gets two separate dimension resources, one for each axis of the
                        // symmetric padding. The second one matches the Box branch's padding.
                        val rowModifier = LayoutModifiers.paddingSymmetric(
                            SizeModifiers.fillMax(companion, 1.0f),
                            DimensionResources.dimension(2131165748, composer, 0),
                            DimensionResources.dimension(2131165416, composer, 0)
                        )
                        val verticalAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
                        // Children are packed from the start edge and use verticalAlignment. The
                        // constant 48 is passed as the fixed flags argument.
                        val measurePolicy = RowLayout.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.Start,
                            verticalAlignment, composer, 48
                        )
                        val keyHash = impl.compositeKeyHashCode.hashCode()
                        val localMap = impl.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                        val factory = app.compose.internal.NodeCalls.constructor()
                        // emit the layout node, then apply its policy, locals, key hash and modifier
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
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
                            materialized,
                            app.compose.internal.NodeCalls.setModifier()
                        )
                        // message text followed by a button that invokes ui
                        val message = StringResources.string(composer, 2131886328)
                        val textColor = AppColors.current().textColor
                        // Only the message, textColor, TextSizes.textSize and
                        // TextStyles.defaultStyle() are supplied. The other arguments are null or
                        // zero, and 65522 is passed as the final flag word.
                        Material3Text.text(
                            message, null, textColor,
                            TextSizes.textSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.defaultStyle(), composer, 3072, 0,
                            65522
                        )
                        // The same ui callback passed into the constructor is handed over here as
                        // the first argument, and SearchComposableSingletons.sheetTextStyleLight
                        // is passed as well.
                        androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                            ui,
                            null, null,
                            SearchComposableSingletons.sheetTextStyleLight,
                            composer, 805306368, 510
                        )
                        // endNode closes the Row opened by startReusableNode, and then
                        // endReplaceGroup closes this branch's group in the reverse of the order
                        // they were opened.
                        impl.endNode()
                        impl.endReplaceGroup()
                    }
                    else -> throw WhenErrors.noBranchMatched(composer as ComposerImpl, 154455677, false)
                }
            }
        }
    }
}
