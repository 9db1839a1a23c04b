/*
 * Implements a three-argument function object in which caseIndex, fixed at construction, picks one
 * of six behaviours, and each behaviour hands something to block. Cases 0 and 1 are plain
 * adapters: case 0 wraps a pointer position in OffsetValue, and case 1 builds a text from a fixed
 * prefix and an Int. Cases 2, 3, 4 and the default case are composable bodies. They take the
 * Composer as p2 and change flags as p3, and they compose only when the flags and shouldExecute
 * allow it. Case 2 switches on an IconSpec to show a loading box, a column of group rows or a
 * labelled divider. Case 4 and the default case draw one of two clickable icons, chosen by a
 * Boolean.
 */
package androidx.compose.foundation.gestures

import com.lorrovik.common.model.config.QQGroup
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.book.press.PressActionInvoker
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt
import com.lorrovik.solnoro.ui.compose.bottomsheet.IconName
import com.lorrovik.solnoro.ui.compose.bottomsheet.IconSpec
import com.lorrovik.solnoro.ui.compose.bottomsheet.LoadingState
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingGroupsState
import com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt
import com.lorrovik.solnoro.ui.setting.activity.ForgotPasswordToggleAction
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity
import errors.BranchErrors
import kotlin.Function0 as NoArgFunction
import functions.OneArgFunction
import kotlin.Function3 as ThreeArgFunction
import geometry.OffsetValue
import app.theme4.DimenResources
import helpers.ListHelpers
import icons.VectorResources
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.SizeModifiers
import nodes.ModifierMaterializer
import shapes.ClipShapes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import units.UnitValue
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size

/**
 * block is the only callback held, and every case uses it, either invoking it directly or passing
 * it into remembered handlers and child composables. The arguments are cast without checks, so a
 * caseIndex paired with the wrong argument types fails with ClassCastException.
 */
class Wwwww_2(val caseIndex: Int, val block: OneArgFunction) :
    ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Every case returns UnitValue.INSTANCE. Case 0 reads only p2, case 1 reads only p1, and case
     * 3 never reads p1.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns Composer.Empty for a slot that has not been filled yet, so
        // comparing against it by identity builds each handler on first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        val unit = UnitValue.INSTANCE
        when (caseIndex) {
            4 -> {
                val selected = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                var bits = p3 as Int
                val step = ForgotPasswordActivity.defaultStep
                // Marks whether the selected state changed since the last composition
                if ((bits and 6) == 0) {
                    // Bits 1 and 2 describe selected, and 0 means unknown. In that case the
                    // composer is asked, and 4 (changed) or 2 (same) is or-ed in. For example,
                    // bits 0 with an unchanged selected becomes 2.
                    bits = bits or if ((composer as androidx.compose.runtime.Composer)
                            .changed(selected)
                    ) 4 else 2
                }
                // The mask 0x13 keeps bits 0, 1 and 4, and skipping is offered only when the
                // result is exactly 18. For example, bits 18 gives 18, so shouldCompose is false.
                // Bits 20 gives 16, so the body composes.
                val shouldCompose = (bits and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                // shouldExecute gets that verdict plus bit 0. When it declines, skipToGroupEnd
                // leaves the previously composed icon in place.
                if (composerImpl.shouldExecute(shouldCompose, bits and 1)) {
                    if (selected) {
                        // Each branch opens a replace group with its own key. When selected flips,
                        // the other branch's slots are replaced rather than reused.
                        composerImpl.startReplaceGroup(736582489)
                        val clipped = modifier.clip(ClipShapes.iconShape)
                        // The handler is rebuilt when block changes or when selected is flagged as
                        // changed ((bits and 0xe) == 4). A click therefore never runs with an
                        // outdated block or selected, and no handler is allocated on
                        // recompositions where neither changed.
                        val changed =
                            composerImpl.changed(block) or ((bits and 0xe) == 4)
                        var rememberedValue = composerImpl.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            // The trailing number differs in every handler built by this class's
                            // icon branches: 3 and 4 here, 5 and 6 in the default case.
                            rememberedValue = ForgotPasswordToggleAction(block, selected, 3)
                            composerImpl.updateRememberedValue(rememberedValue)
                        }
                        // clip is applied before clickable, so the click area follows iconShape.
                        // The size comes from a dimension resource.
                        val iconModifier = clipped.clickable(onClick = rememberedValue as NoArgFunction<Unit>).size(DimenResources.dimensionResource(2131165552, composer, 0))
                        // The selected and unselected branches differ only in group key, handler
                        // number and this vector resource. The tint is read from AppTheme on every
                        // composition.
                        val icon = VectorResources.vectorResource(2131231114, composer, 6)
                        val tint = AppTheme.colors().iconColor
                        androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            icon,
                            "",
                            iconModifier,
                            null,
                            androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2(tint, 5),
                            composer,
                            48,
                            56
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // Same construction as the selected branch, with its own group key,
                        // handler number 4 and the other vector resource.
                        composerImpl.startReplaceGroup(737235101)
                        val clipped = modifier.clip(ClipShapes.iconShape)
                        val changed =
                            composerImpl.changed(block) or ((bits and 0xe) == 4)
                        var rememberedValue = composerImpl.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = ForgotPasswordToggleAction(block, selected, 4)
                            composerImpl.updateRememberedValue(rememberedValue)
                        }
                        val iconModifier = clipped.clickable(onClick = rememberedValue as NoArgFunction<Unit>).size(DimenResources.dimensionResource(2131165552, composer, 0))
                        val icon = VectorResources.vectorResource(2131231115, composer, 6)
                        val tint = AppTheme.colors().iconColor
                        androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            icon,
                            "",
                            iconModifier,
                            null,
                            androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2(tint, 5),
                            composer,
                            48,
                            56
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // p1 is never read, so no parameter bits are derived and only bits 0 and 4 (0x11)
                // are tested. For example, flags 16 gives 16 and may skip, while flags 17 gives 17
                // and composes.
                val shouldCompose = (flags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // block is passed straight through without being remembered here, so any
                    // wrapping is left to ApiImportToolbarAction.
                    ApiImportActionBarKt.ApiImportToolbarAction(
                        0,
                        composer,
                        null,
                        block
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }

            2 -> {
                val spec = p1 as IconSpec
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // Same flag derivation as case 4, comparing spec instead of a Boolean.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.Composer)
                            .changed(spec)
                    ) 4 else 2
                }
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // LoadingState, ReadingGroupsState and IconName each get their own replace
                    // group, and any other IconSpec throws below.
                    if (spec is LoadingState) {
                        composerImpl.startReplaceGroup(-1184246353)
                        // Full width with padding from a dimension resource. This modifier is
                        // materialized below and set on the box node.
                        val paddedModifier = SizeModifiers.padding(
                            modifier.fillMaxWidth(1.0f),
                            DimenResources.dimensionResource(2131165394, composer, 0)
                        )
                        val measurePolicy = BoxPolicies.boxMeasurePolicy(
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
                            false
                        )
                        // The key hash, the composition locals and the materialized modifier are
                        // captured before the node starts, then written into it by the set calls.
                        val hashCodeOfKey = composerImpl.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val materializeModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                        val nodeConstructor = app.compose.internal.NodeCalls.constructor()
                        // startReusableNode, then createNode while inserting or useNode when an
                        // existing node is being updated, must come before the set calls, because
                        // those calls write into the current node.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        // The measure policy, locals and key hash are set first. init runs the
                        // deactivation assertion, and the modifier is set last.
                        app.compose.internal.NodeCalls.set(
                            composer,
                            measurePolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            currentCompositionLocalMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            hashCodeOfKey,
                            app.compose.internal.NodeCalls.setCompositeKeyHash()
                        )
                        app.compose.internal.NodeCalls.init(
                            composer,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            materializeModifier,
                            app.compose.internal.NodeCalls.setModifier()
                        )
                        // The indicator is the box's only child, sized 42 and coloured with
                        // progressColor.
                        val indicatorModifier = modifier.size(42)
                        androidx.compose.material3.Uuuuuuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            0.0f,
                            1,
                            6,
                            12,
                            AppTheme.colors().progressColor,
                            0L,
                            composer,
                            indicatorModifier
                        )
                        // endNode closes the box before endReplaceGroup closes the branch group,
                        // the reverse of the order in which they were opened.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else if (spec is ReadingGroupsState) {
                        composerImpl.startReplaceGroup(-1183474205)
                        val fillModifier = modifier.fillMaxWidth(1.0f)
                        // A Top arrangement with Start alignment stacks the rows from the top in
                        // list order, left-aligned within the full width.
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.Top,
                            androidx.compose.ui.Alignment.Start,
                            composer,
                            0
                        )
                        val hashCodeOfKey = composerImpl.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val materializeModifier = ModifierMaterializer.materialize(composer, fillModifier)
                        val nodeConstructor = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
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
                            currentCompositionLocalMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            hashCodeOfKey,
                            app.compose.internal.NodeCalls.setCompositeKeyHash()
                        )
                        app.compose.internal.NodeCalls.init(
                            composer,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            materializeModifier,
                            app.compose.internal.NodeCalls.setModifier()
                        )
                        // A group around the whole loop keeps the variable number of rows inside
                        // one group.
                        composerImpl.startReplaceGroup(1127467988)
                        val groups = spec.groups
                        val iterator = groups.iterator()
                        // index tracks the current row so the last one can be recognised.
                        // nextIndex is computed first and stored at the end of each iteration.
                        var index = 0
                        while (iterator.hasNext()) {
                            val nextIndex = index + 1
                            // Every element is cast, so groups may hold only QQGroup instances.
                            val qQGroup = iterator.next() as QQGroup
                            // Kkkk receives a fixed key and the row's groupId before anything for
                            // the row is composed.
                            composerImpl.Kkkk(1127470453, qQGroup.groupId)
                            // The row handler depends only on block, so it is rebuilt only when
                            // block changes. PressActionInvoker gets 6 and block, and the row
                            // receives it as a one-argument function.
                            val changed = composerImpl.changed(block)
                            var rememberedValue = composerImpl.rememberedValue()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = PressActionInvoker(6, block)
                                composerImpl.updateRememberedValue(rememberedValue)
                            }
                            BottomSheetsKt.BottomSheetRow(
                                qQGroup,
                                rememberedValue as OneArgFunction,
                                composer,
                                QQGroup.`$stable`
                            )
                            // The row's group ends here, before the divider choice, so the divider
                            // groups sit outside it.
                            composerImpl.endReplaceGroup()
                            // Divider between rows, none after the last one
                            if (index != ListHelpers.lastIndex(groups)) {
                                // With three groups, lastIndex is 2, so dividers follow indexes 0
                                // and 1, and index 2 takes the empty group. An empty list runs no
                                // iteration and composes nothing inside the column.
                                composerImpl.startReplaceGroup(592161133)
                                HelperUtils.drawDivider(
                                    2131165416,
                                    composer,
                                    0,
                                    modifier,
                                    composer
                                )
                                composerImpl.endReplaceGroup()
                            } else {
                                // Opening and closing an empty group means both outcomes leave a
                                // group at this position in the row sequence.
                                composerImpl.startReplaceGroup(592305283)
                                composerImpl.endReplaceGroup()
                            }
                            index = nextIndex
                        }
                        // After the loop, the loop group 1127467988, the column node and the
                        // branch group -1183474205 are still open. Nothing here closes them
                        // explicitly; they are left to HashAndStringSteps.endGroups.
                        androidx.collection.HashAndStringSteps.endGroups(
                            composerImpl,
                            false,
                            true,
                            false
                        )
                    } else {
                        if (spec !is IconName) {
                            // The throwable returned by BranchErrors.noBranch is thrown, so an
                            // unknown IconSpec ends the call with nothing composed for it.
                            throw BranchErrors.noBranch(composerImpl, -1839317807, false)
                        }
                        composerImpl.startReplaceGroup(-1182563549)
                        // Only the label of IconName is used, passed to SheetDivider with 0 and
                        // the composer.
                        BottomSheetsKt.SheetDivider(0, composer, spec.label)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                val selected = p1 as Int
                // The fixed prefix, a space and the decimal form of the Int are concatenated. For
                // example, 3 produces the prefix followed by " 3". Nothing is composed, and p2 and
                // p3 are ignored.
                block.invoke("\u9009\u62e9\u9605\u8bfb\u72b6\u6001 " + selected)
                return unit
            }

            0 -> {
                val change = p2 as androidx.compose.ui.input.pointer.Wwwwwwww_2
                // The position is read from the pointer value in p2 and wrapped in OffsetValue
                // before it reaches block. p1 and p3 are ignored.
                val position = change.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                block.invoke(OffsetValue(position))
                return unit
            }

            else -> {
                // Every caseIndex other than 0 to 4 lands here and repeats case 4 with different
                // group keys and handler numbers 5 and 6, drawing the same two vector resources.
                val selected = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                var bits = p3 as Int
                // Same derivation as case 4: with bits 0, a changed selected gives 4, so the later
                // 0x13 test yields 4 and the body composes.
                if ((bits and 6) == 0) {
                    bits = bits or if ((composer as androidx.compose.runtime.Composer)
                            .changed(selected)
                    ) 4 else 2
                }
                val shouldCompose = (bits and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, bits and 1)) {
                    if (selected) {
                        composerImpl.startReplaceGroup(173193793)
                        val clipped = modifier.clip(ClipShapes.iconShape)
                        // As in case 4, the handler is rebuilt when block changes or when selected
                        // is flagged changed, so each branch's remembered click action stays
                        // current.
                        val changed =
                            composerImpl.changed(block) or ((bits and 0xe) == 4)
                        var rememberedValue = composerImpl.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = ForgotPasswordToggleAction(block, selected, 5)
                            composerImpl.updateRememberedValue(rememberedValue)
                        }
                        val iconModifier = clipped.clickable(onClick = rememberedValue as NoArgFunction<Unit>).size(DimenResources.dimensionResource(2131165552, composer, 0))
                        val icon = VectorResources.vectorResource(2131231114, composer, 6)
                        val tint = AppTheme.colors().iconColor
                        androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            icon,
                            "",
                            iconModifier,
                            null,
                            androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2(tint, 5),
                            composer,
                            48,
                            56
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // The unselected branch mirrors the selected one, with its own group key,
                        // handler number 6 and the second vector resource.
                        composerImpl.startReplaceGroup(173801765)
                        val clipped = modifier.clip(ClipShapes.iconShape)
                        val changed =
                            composerImpl.changed(block) or ((bits and 0xe) == 4)
                        var rememberedValue = composerImpl.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = ForgotPasswordToggleAction(block, selected, 6)
                            composerImpl.updateRememberedValue(rememberedValue)
                        }
                        val iconModifier = clipped.clickable(onClick = rememberedValue as NoArgFunction<Unit>).size(DimenResources.dimensionResource(2131165552, composer, 0))
                        val icon = VectorResources.vectorResource(2131231115, composer, 6)
                        val tint = AppTheme.colors().iconColor
                        androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            icon,
                            "",
                            iconModifier,
                            null,
                            androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2(tint, 5),
                            composer,
                            48,
                            56
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Reached only when shouldExecute declines. The icon composed earlier remains,
                    // and no handler is rebuilt.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
