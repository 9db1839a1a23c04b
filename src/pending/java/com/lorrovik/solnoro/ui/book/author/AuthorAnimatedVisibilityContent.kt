/*
 * Draws one of two bodies inside an AnimatedVisibility scope, chosen by switchIndex. Index 0
 * builds a full-width column: a label above a horizontally scrolling row whose items come from an
 * AuthorListActions with index 2. Any other index builds a padded full-width box holding a single
 * button whose click handler is an AuthorClickActions with index 9. Both branches emit their
 * layout node by hand in the same order: start a reusable node, create or reuse it, write the
 * measure policy, composition locals, key hash and modifier, then end the node.
 */
package com.lorrovik.solnoro.ui.book.author

import IIlllll.Kkkkkkkk_2
import Kkkkkkkkkkkk.Ill_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Illllllllllllllllllllllllll_2
import androidx.compose.material.MaterialText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cupertino.AppCupertinoLazyRowKt
import cupertino.CupertinoOverscrollKt
import resources.ComposeStrings
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * AnimatedVisibility 内容闭包，按 switchIndex 选择要绘制的内容。
 */
class AuthorAnimatedVisibilityContent(
    val activity: AuthorManagementActivity,
    val switchIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The three untyped parameters are cast to AnimatedVisibilityScope, Composer and Int, so a
     * caller passing other types gets a ClassCastException. Both branches return Unit.
     */
    override operator fun invoke(
        animatedVisibilityScope: Any?,
        composer: Any?,
        changedFlags: Any?
    ): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written,
        // and it is compared by identity below.
        val emptyValue = Composer.Empty
        val modifier = Modifier
        // Only 0 has its own branch. Every other value, negatives included, falls through to the
        // button layout further down.
        when (switchIndex) {
            0 -> {
                val scope = animatedVisibilityScope as AnimatedVisibilityScope
                val composerParam = composer as Composer
                changedFlags as Int
                val activityState = AuthorManagementActivity.INITIAL_STATE
                val columnModifier = modifier.fillMaxWidth(1.0f)
                // Column measure policy: children are stacked from the top and aligned to the
                // start edge.
                val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Top,
                    androidx.compose.ui.Alignment.Start,
                    composerParam,
                    0
                )
                val composerImpl = composerParam as androidx.compose.runtime.Composer
                // The 64-bit composite key hash is folded to an Int with Long.hashCode, which xors
                // the high and low 32 bits, before it is stored on the node.
                val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composerParam, columnModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // 创建或复用布局节点，并写入测量策略、局部值、键哈希与修饰符
                composerImpl.startReusableNode()
                // On the first composition at this position a new node is built from nodeFactory.
                // Otherwise the node already recorded is reused, and the set calls below update it
                // in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composerParam,
                    measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composerParam,
                    localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composerParam,
                    keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composerParam,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composerParam,
                    materializedModifier,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // The overscroll effect is created here and handed to the row below.
                val overscrollEffect = CupertinoOverscrollKt.rememberOverscrollEffect(false, composerParam, 1)
                // The label text is loaded from a string resource by its numeric id.
                val label = ComposeStrings.stringResource(composerParam, 2131886933)
                val fontSize = FontSizes.LABEL_SIZE
                val textStyle = Kkkkkkkk_2(0L, 0L, null, 0L, 0, 0L, IIlllll.Wwwww_2(false), 16252927)
                val textColor = AppTheme.colors().secondaryTextColor
                val fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlll
                MaterialText.text(
                    label,
                    Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(modifier, 12f), textColor, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerParam, 199728, 0, 65488
                )
                val rowModifier = modifier.fillMaxWidth(1.0f)
                // Remember pattern: the row content lambda is rebuilt on first composition (empty
                // slot) or when the activity instance differs from the one recorded last time.
                // Otherwise the stored lambda is reused, so the row does not receive a fresh
                // lambda on every recomposition.
                val changed = composerImpl.changedInstance(activity)
                var rowContent = composerImpl.rememberedValue()
                if (changed || rowContent === emptyValue) {
                    rowContent = AuthorListActions(activity, 2)
                    composerImpl.updateRememberedValue(rowContent)
                }
                // rowContent is cast to (Any?) -> Any?. The AuthorListActions with index 2 treats
                // its argument as a LazyListScope and adds the author items to it.
                AppCupertinoLazyRowKt.AppCupertinoLazyRow(
                    rowModifier, null, null, null, null,
                    null, false, overscrollEffect, rowContent as (Any?) -> Any?,
                    composerParam, 6, 766
                )
                // Closes the node opened by startReusableNode, so each start is matched by an end.
                composerImpl.endNode()
                return Unit
            }
        }

        // Reached for every switchIndex other than 0, because the 0 branch returns before this
        // point.
        val scope = animatedVisibilityScope as AnimatedVisibilityScope
        val composerParam = composer as Composer
        changedFlags as Int
        val activityState = AuthorManagementActivity.INITIAL_STATE
        val fillWidthModifier = modifier.fillMaxWidth(1.0f)
        val verticalPadding = 12f
        // verticalPadding of 12f is shared between this modifier and the button's content padding,
        // so both use the same vertical spacing.
        val boxModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
            fillWidthModifier,
            0.0f, 24f, 0.0f, verticalPadding, 5
        )
        // Box measure policy for the single button child.
        val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
            false
        )
        val composerImpl = composerParam as androidx.compose.runtime.Composer
        val keyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composerParam, boxModifier)
        val nodeFactory = app.compose.internal.NodeCalls.constructor()
        // 创建或复用布局节点，并写入测量策略、局部值、键哈希与修饰符
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(
            composerParam,
            measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy()
        )
        app.compose.internal.NodeCalls.set(
            composerParam,
            localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        )
        app.compose.internal.NodeCalls.set(
            composerParam,
            keyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash()
        )
        app.compose.internal.NodeCalls.init(
            composerParam,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        )
        app.compose.internal.NodeCalls.set(
            composerParam,
            materializedModifier,
            app.compose.internal.NodeCalls.setModifier()
        )
        // Button colours take the background and content colours from the app theme. The remaining
        // colour arguments are passed as 0L.
        val defaultContentPadding = Illllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val buttonColors = Illllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            AppTheme.colors().buttonBackground,
            AppTheme.colors().buttonContent, 0L, 0L,
            composerParam, 0, 12
        )
        val horizontalPadding = 40f
        // Content padding is 40f on the left and right and 12f on the top and bottom of the button
        // content.
        val contentPadding = Ill_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val buttonShape = Kkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val zeroElevation = 0f
        val elevation = Illllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            zeroElevation, 4f, 0.0f,
            0.0f, zeroElevation, composerParam, 24630, 12
        )
        // Same remember pattern as the row: the click handler is rebuilt only on first composition
        // or when the activity instance changes.
        val changed = composerImpl.changedInstance(activity)
        var onClick = composerImpl.rememberedValue()
        if (changed || onClick === emptyValue) {
            onClick = AuthorClickActions(activity, 9)
            composerImpl.updateRememberedValue(onClick)
        }
        // The button's inner content is the shared AuthorComposableSingletons.buttonContent, so it
        // is not built again here. The only per-activity part is onClick.
        androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            onClick as () -> Any?,
            null, false, null, elevation, buttonShape, null, buttonColors, contentPadding,
            AuthorComposableSingletons.buttonContent, composerParam, 805306368, 78
        )
        composerImpl.endNode()
        return Unit
    }
}
