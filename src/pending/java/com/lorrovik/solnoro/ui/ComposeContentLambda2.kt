/*
 * Supplies several composable bodies behind one three-argument function object. invoke casts its
 * untyped receiver, composer and change bits according to variant and hands them to one of six
 * private methods. Any other variant renders calendar content for a CalendarUiState. The only
 * state they share is the selected flag, which each body reads to pick a label, a tint, a
 * background or the first argument of a control. The receiver must have the type that the
 * variant's branch casts to, or the call throws ClassCastException before anything is composed.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Illlllllllll_2
import androidx.compose.material.Ssssss_2
import androidx.compose.material.MaterialText
import androidx.compose.material3.Uuuuuu_2
import androidx.compose.material3.Wwwww_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarUiState
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import composed.ModifierMaterializer
import function.ThreeArgFunction
import app.compose.internal.AppSelectionScope
import layout.Arrangements
import app.compose.internal.BoxMeasurePolicyFactory
import app.compose.internal.ChipPainter
import app.compose.internal.ComposeLayoutHelper
import layout.Paddings
import painter.Utils
import app.network2.StringResources
import shape.Shapes
import app.theme4.ThemeHolder
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip

/**
 * selected and variant are fixed at construction, so a different selection needs a new instance.
 * Variants 0 to 5 pick a private body, and every other value, negative ones included, takes the
 * calendar branch.
 */
class ComposeContentLambda2(
    @JvmField val selected: Boolean,
    // Selects which composable body this instance runs.
    @JvmField val variant: Int
) :
    ThreeArgFunction {
    /**
     * Every branch returns Unit. Only the calendar branch casts the receiver inline; the others
     * cast it once and pass it on to their body.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (this.variant) {
            0 -> return buttonLabel(
                receiver as AppSelectionScope,
                composerArg as Composer,
                changedArg as Int
            )
            1 -> return stateIcon(
                receiver as Int,
                composerArg as Composer,
                changedArg as Int
            )
            2 -> return indicatorDot(
                receiver as AnimatedVisibilityScope,
                composerArg as Composer,
                changedArg as Int
            )
            3 -> return checkbox(
                receiver as AppSelectionScope,
                composerArg as Composer,
                changedArg as Int
            )
            4 -> return radioButtonRow(
                receiver as AnimatedVisibilityScope,
                composerArg as Composer,
                changedArg as Int
            )
            5 -> return radioButton(
                receiver as AppSelectionScope,
                composerArg as Composer,
                changedArg as Int
            )
            else -> {
                val targetContent = receiver as CalendarUiState
                val composer = composerArg as Composer
                var dirty = changedArg as Int

                // When the bits under mask 6 are clear, the caller gave no verdict on
                // targetContent. The composer then compares it with its remembered value and
                // records 4 if it changed or 2 if it did not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(targetContent)) 4 else 2)
                }
                val composerImpl = composer as ComposerImpl
                // Mask 19 keeps bit 1, the parameter bits 2 and 4, and bit 16. For example, dirty
                // 18 (unchanged, bit 16 set, bit 1 clear) makes the test false, so shouldExecute
                // may skip. Dirty 20 (changed) makes it true.
                if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1))
                    // Only the parameter bits (dirty and 14) are forwarded, so calendarContent
                    // learns whether targetContent changed without the other flags.
                    ReadCalendarComposables.calendarContent(
                        targetContent, this.selected,
                        composer, dirty and 14
                    )
                else
                    composerImpl.skipToGroupEnd()
                return Unit
            }
        }
    }

    private fun buttonLabel(
        scope: AppSelectionScope, composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as ComposerImpl
        // The scope receiver is never checked for changes, so mask 17 looks only at bit 16 and bit
        // 1. For example, changed 16 gives false and lets the composer skip, while changed 17
        // gives true.
        val parametersChanged = (changed and 17) != 16
        val flags = changed and 1
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // The shown text depends only on selected, which picks one of two fixed strings. Every
            // other argument is null, zero or false.
            MaterialText.text(
                if (this.selected) "处理中" else "填充样例并打开",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun stateIcon(
        iconRes: Int, composer: Composer,
        changed: Int,
    ): Unit {
        var dirty = changed
        // This is the same unknown-state check as in the calendar branch, applied to iconRes.
        if ((dirty and 6) == 0)
            dirty =
                dirty or (if ((composer as ComposerImpl).changed(iconRes)) 4 else 2)
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)
        ) {
            // f is a dimension read from a resource and becomes the icon's size through
            // ComposeLayoutHelper.size.
            val f = StringResources.dp(2131165508, composer, 0)
            Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Utils.icon(
                    iconRes,
                    composer,
                    dirty shl 3 and 112 or 6
                ),
                null,
                ComposeLayoutHelper.size(Modifier, f),
                if (this.selected) {
                    ThemeHolder.getColorScheme().primary
                } else {
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.36f, ThemeHolder.getColorScheme().onSurface)
                },
                composer,
                48,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun indicatorDot(
        scope: AnimatedVisibilityScope,
        composer: Composer, changed: Int,
    ): Unit {
        // This body has no shouldExecute check, so it runs again on every recomposition. f and f2
        // come from the same resource and fill the second and third padding values.
        val f = StringResources.dp(2131165748, composer, 0)
        val f2 = StringResources.dp(2131165748, composer, 0)
        // The modifier is padded, sized, clipped to Shapes.indicatorShape and only then given its
        // background. Because clip comes before background, the fill is limited to the clipped
        // shape.
        ChipPainter.draw(
            ComposeLayoutHelper.size(
                        Paddings.padding(
                            Modifier, 0.0f, f, f2, 0.0f, 9
                        ), StringResources.dp(2131165722, composer, 0)
                    ).clip(Shapes.indicatorShape).background(if (this.selected) {
                    ThemeHolder.getColorScheme().surface
                } else {
                    // When not selected, background passes through Wwwwwwwwww_2 with 0.45f.
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.45f, ThemeHolder.getColorScheme().background)
                }, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww), composer, 0
        )
        return Unit
    }

    private fun checkbox(
        scope: AppSelectionScope, composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as ComposerImpl
        val parametersChanged = (changed and 17) != 16
        val flags = changed and 1
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // item is built from the composer on each execution and passed fifth, with selected
            // first and false fourth.
            val item = BottomSheetContainer.ItemModel(composer)
            Uuuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                this.selected,
                null,
                null,
                false,
                item,
                null,
                composer,
                48,
                44
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun radioButton(
        scope: AppSelectionScope, composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as ComposerImpl
        val parametersChanged = (changed and 17) != 16
        val flags = changed and 1
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            // This is the same pattern as checkbox, but the colors come from radioButtonColors,
            // the fourth argument is true, and the trailing ints are 3120 and 36.
            val item = BottomSheetContainer.radioButtonColors(composer)
            Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                this.selected,
                null,
                null,
                true,
                item,
                null,
                composer,
                3120,
                36
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun radioButtonRow(
        scope: AnimatedVisibilityScope,
        composer: Composer, changed: Int,
    ): Unit {
        // This body emits a layout node by hand and has no skip check. It builds a row-style
        // measure policy with Arrangement.Start and vertical centering before the node opens.
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val measurePolicy =
            BoxMeasurePolicyFactory.measurePolicy(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
        val composerImpl = composer as ComposerImpl
        // The key hash, composition locals and materialized modifier are captured before
        // startReusableNode, so they describe the current position in the composition.
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val companion = Modifier
        val modifierChain = ModifierMaterializer.materialize(composer, companion)
        val factory = app.compose.internal.NodeCalls.constructor()
        // startReusableNode must be paired with the endNode below. In between, a new node is
        // created while inserting, or the existing one is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // These four set calls and the init call write the measure policy, locals, key hash and
        // modifier onto the node. They run before any child is emitted.
        app.compose.internal.NodeCalls.set(
            composer, measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy()
        )
        app.compose.internal.NodeCalls.set(
            composer, localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        )
        app.compose.internal.NodeCalls.set(
            composer, keyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash()
        )
        app.compose.internal.NodeCalls.init(
            composer,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        )
        app.compose.internal.NodeCalls.set(
            composer, modifierChain,
            app.compose.internal.NodeCalls.setModifier()
        )
        val item = BottomSheetContainer.materialRadioButtonColors(composer)
        // Illlllllllll_2 and the spacer that follows are emitted between start and end, so they
        // become children of this node, laid out by its measure policy.
        Illlllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            this.selected,
            null,
            null,
            false,
            null,
            item,
            composer,
            48,
            28
        )
        HelperUtils.spacer(
            2131165393,
            composer,
            0,
            companion,
            composer
        )
        // endNode closes the node opened by startReusableNode. Leaving it out would leave the
        // composer's node structure unbalanced.
        composerImpl.endNode()
        return Unit
    }
}
