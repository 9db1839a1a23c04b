/*
 * Builds Compose content for the author edit screen, and switchIndex picks one of two branches.
 * Branch 0 draws a "choose photo" action text. Its click callback, an AuthorEditCallbackLambda
 * with index 10, is kept in the composer's remembered slot. Any other index emits a layout node,
 * then shows animated content whose visibility comes from uiState.isActionVisible(). That content
 * is a remembered AuthorEditContentLambda2 with index 0, so the second branch wraps the first.
 * Neither branch reads the scope argument, and branch 0 ignores flags.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.internal.AppSelectionScopeInstance
import app.compose.internal.BoxMeasurePolicyFactory
import app.compose.internal.ChipPainter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import composition.ComposableLambdas
import modifiers.ModifierMaterializer
import app.ui.util3.ComposeHelpers
import textstyle.TextWeight
import theme.ThemeColors
import app.theme4.ThemeHolder
import androidx.compose.ui.materialize

class AuthorEditContentLambda2(val activity: AuthorEditActivity, val switchIndex: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val unit = Unit
        when (this.switchIndex) {
            0 -> {
                val _composer = composer as (Composer);
                run {
                    val title = ComposeHelpers.stringResource(_composer, R.string.choose_photo)
                    val tint = ThemeHolder.getColorScheme().primary
                    val secondaryTint = ThemeColors.secondaryColor
                    val style = TextWeight.STRONG
                    val composerImpl = _composer as ComposerImpl
                    // The callback is rebuilt only when the activity instance has changed or the
                    // slot is still Composer.Empty, as on first composition. Otherwise the same
                    // callback object is reused across recompositions.
                    val needCache = composerImpl.changedInstance(this.activity)
                    var callback = composerImpl.rememberedValue()
                    if (needCache || callback === androidx.compose.runtime.Composer.Empty) {
                        callback = AuthorEditCallbackLambda(this.activity, 10)
                        composerImpl.updateRememberedValue(callback)
                    };
                    @Suppress("UNCHECKED_CAST")
                    BottomSheetContainer.ActionText(
                        title,
                        tint,
                        0L,
                        secondaryTint,
                        style,
                        0.0f,
                        0.0f,
                        callback as () -> Any?,
                        _composer,
                        27648,
                        100, );
                }
                return unit
            }

            else -> {
                val _composer = composer as (Composer);
                val _flags = flags as (Int)
                val intValue = _flags;
                // The group only needs to run when the flags don't mark it as skippable.
                val shouldCompose = (intValue and 0x11) != 16
                val composerImpl = _composer as ComposerImpl
                // Worked values: flags 16 gives 16 and 0x11 = 16, so shouldCompose is false. Flags
                // 18 also masks to 16 and is false. Flags 17 masks to 17 and flags 0 masks to 0,
                // so both are true. The low bit is passed on as the second argument.
                if (composerImpl.shouldExecute(shouldCompose, intValue and 1)) {
                    val measurePolicy = ChipPainter
                        .measurePolicy(
                            BoxMeasurePolicyFactory.DEFAULT, androidx.compose.ui.Alignment.Top, _composer, 0)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap;
                    val modifier = androidx.compose.ui.Modifier;
                    val materializedModifier = _composer.materialize(modifier);
                    val nodeFactory = app.compose.internal.NodeCalls.constructor();
                    // While the composer is inserting, a new node is created from nodeFactory; on
                    // later passes the existing node is reused. The setter calls below must follow
                    // this step so they apply the measure policy, locals, key hash and modifier to
                    // that node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(_composer, measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy());
                    app.compose.internal.NodeCalls.set(_composer, localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals());
                    app.compose.internal.NodeCalls.set(_composer, compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash());
                    app.compose.internal.NodeCalls.init(_composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    app.compose.internal.NodeCalls.set(_composer, materializedModifier, app.compose.internal.NodeCalls.setModifier())
                    // Visibility is read from uiState on every pass through this group, so a
                    // change there updates the animated content on the next recomposition.
                    val isVisible = this.activity.viewModel.uiState.isActionVisible()
                    val enterTransition = androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 3)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 0.0f, 7));
                    val exitTransition = androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 3)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(null, 0.0f, 7));
                    // Remembering the content under a fixed key keeps the same lambda instance
                    // across recompositions rather than building a new one each time.
                    val content = ComposableLambdas.remember(
                        -1968396175, AuthorEditContentLambda2(this.activity, 0), _composer);
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppSelectionScopeInstance.INSTANCE, isVisible, null, enterTransition, exitTransition, null, content, _composer, 1600518, 18, );
                    HelperUtils.finishToolbarRow(modifier, 12, _composer, composerImpl, true)
                } else composerImpl.skipToGroupEnd()
                return unit
            }
        }
    }
}
