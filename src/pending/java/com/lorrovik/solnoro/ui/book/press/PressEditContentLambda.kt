/*
 * Renders Compose content for a PressEditActivity, with the selector choosing the body. A nonzero
 * selector builds a row layout node that holds AnimatedVisibility, and the visibility follows
 * activity.viewModel.draftQuickTaskMode.isEnabled(). That visibility's content is a second
 * instance of this class built with selector 0, so the two branches nest as row, then animated
 * visibility, then text. The text's click handler is a BottomSheetSelectedListener for the
 * activity, kept in the composer's slot table between recompositions.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.IIllllll_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import kotlin.Function0 as NoArgFunction
import kotlin.Function3 as ThreeArgFunction
import lambdas.TrackedLambdas
import layout.HorizontalScopeInstance
import layout.RowArrangements
import layout.RowLayoutPolicies
import modifiers.ModifierMaterializer
import app.network2.StringResources
import text.TextEmphasis
import app.theme4.TextSizes
import app.theme4.ThemeHolder
import androidx.compose.ui.materialize

/** PressEditActivity 工具栏的 Compose 内容：selector 为 0 时渲染动画显示的文字按钮，否则渲染工具栏动作行。 */
class PressEditContentLambda(
    val activity: PressEditActivity,
    val selector: Int
) : ThreeArgFunction<Any?, Any?, Any?, Any?> {


    /**
     * p2 must be a Composer in both branches, and the row branch also needs p3 to be its Int
     * changed flags; both branches return Unit.
     */
    operator override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Both branches return this Unit; no other value leaves invoke.
        val result = Unit
        when (selector) {
            0 -> {
                val composer = p2 as Composer
                val title = StringResources.load(composer, 2131888847)
                val color = ThemeHolder.getColorScheme().onSurface
                val textSize = TextSizes.actionTextSize
                val emphasis = TextEmphasis.ACTION
                val composerImpl = composer as ComposerImpl
                // 点击回调按 activity 记忆
                val changed = composerImpl.changed(activity)
                // The stored slot holds Composer.Empty on first composition. The listener is then
                // built once and reused until the activity changes, so the click lambda passed to
                // Text stays the same object across recompositions.
                var onClick = composerImpl.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = BottomSheetSelectedListener(activity, 9)
                    composerImpl.updateRememberedValue(onClick)
                }
                // The 0L and 0.0f arguments and the two trailing ints are passed exactly as
                // written; the title, color, size and emphasis come from the lines above.
                BottomSheetContainer.Text(
                    title,
                    color,
                    0L,
                    textSize,
                    emphasis,
                    0.0f,
                    0.0f,
                    onClick as NoArgFunction<Unit>,
                    composer,
                    27648,
                    100
                )
                return result
            }

            else -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                val composerImpl = composer as ComposerImpl
                // For example, flags 16 give (16 and 0x11) == 16, so false is passed along with
                // bit 0 (here 0). Flags 17 give 17, which is not 16, so true is passed. When
                // shouldExecute returns false, the else branch skips the whole group.
                if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val rowPolicy = RowLayoutPolicies.create(
                        RowArrangements.DEFAULT,
                        androidx.compose.ui.Alignment.Top,
                        composer,
                        0
                    )
                    // compositeKeyHashCode is a Long; Long.hashCode folds it to an Int by XORing
                    // its high and low 32 bits.
                    val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = Modifier
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // 创建或复用行布局节点，并写入测量策略、局部值、键哈希与修饰符
                    composerImpl.startReusableNode()
                    // inserting is true only while this group is being newly inserted, which
                    // creates the node from the factory; otherwise the existing node is reused.
                    // Either call must come before the set calls below, since those write to the
                    // current node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer,
                        rowPolicy,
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
                    // The flag is read during composition, so each recomposition of this lambda
                    // re-evaluates the visibility.
                    val visible = activity.viewModel.draftQuickTaskMode.isEnabled()
                    val enter = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 3)
                        .plus(IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 0.0f, 7))
                    val exit = IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 3)
                        .plus(IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(null, 0.0f, 7))
                    // The content wraps a new selector-0 instance, so whatever AnimatedVisibility
                    // shows comes from the text branch above.
                    val content = TrackedLambdas.remember(
                        -1200828919,
                        PressEditContentLambda(activity, 0),
                        composer
                    )
                    // HorizontalScopeInstance.INSTANCE is passed as the receiver scope; the null
                    // arguments are left unset.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        HorizontalScopeInstance.INSTANCE,
                        visible,
                        null,
                        enter,
                        exit,
                        null,
                        content,
                        composer,
                        1600518,
                        18
                    )
                    // Runs after the animated text inside the same row, passing the bare Modifier
                    // with 12.
                    HelperUtils.applyDpModifier(
                        modifier,
                        12,
                        composer,
                        composerImpl,
                        true
                    )
                } else {
                    // Reached when shouldExecute is false; the row and its children keep what they
                    // last composed.
                    composerImpl.skipToGroupEnd()
                }
                return result
            }
        }
    }


}
