/*
 * These lambdas call Compose composer APIs directly. TitleItemLambda and MosaicCanvasLambda keep a
 * composable's arguments and call that composable again when invoked. CascadeItemContentLambda
 * draws an optional tinted icon, then creates or reuses a layout node, sets its measure policy,
 * locals, key hash and modifier, and runs the child content inside it. ComponentContentLambda
 * picks a body by caseIndex and casts its three untyped arguments to a scope, the Composer and
 * change flags.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMosaicToggleAction
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity
import com.lorrovik.solnoro.ui.design.mosaic.MosaicTabDefaults
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarToggleAction
import app.compose.internal.AppSelectionScope
import app.theme4.ThemeHolder
import app.ui.util3.ComposeHelpers

// Restarts the title item composable with fresh change flags.
class TitleItemLambda(
    private val token: Long,
    private val title: String,
    private val provider: () -> Unit,
    private val content: () -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Calls TitleItem again with the arguments captured at construction. The flags it passes on
     * come from updateChangedFlags(1), not from the changed argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComponentsKt.TitleItem(
            token,
            title,
            provider,
            content,
            composer,
            app.compose.internal.NodeCalls.updateChangedFlags(1),
        )
    }
}


// Restarts the mosaic canvas composable with fresh change flags.
class MosaicCanvasLambda(
    private val content: List<Any>,
    private val aspectRatio: CanvasAspectRatio,
    private val token: Long,
    private val action: (Any?, Any?) -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Follows the same pattern as TitleItemLambda: it re-runs MosaicCanvas with the stored
     * content, ratio, token and action.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MosaicComponentsKt2.MosaicCanvas(
            content,
            aspectRatio,
            token,
            action,
            composer,
            app.compose.internal.NodeCalls.updateChangedFlags(1),
        )
    }
}


// Content of a cascade menu item: an optional tinted icon followed by a box that fills the remaining width.
class CascadeItemContentLambda(
    private val cascadeScope: me.saket.cascade.Wwwwwwwwwwwwwwwwww_2,
    private val contentPadding: Kkkkkkkkkkkk.Illll,
    private val iconTint: Long,
    private val content: (Composer, Int) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The body may be skipped only when the low two bits of changed equal 2. For example, changed
     * = 2 gives 2 and 3 = 2, so the composer may skip; changed = 0 passes true and runs the body.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The icon is drawn only when this scope call returns true. Each branch opens a
            // replace group with its own key, so switching branches replaces the group instead of
            // reusing mismatched slots.
            if (cascadeScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                composer.startReplaceGroup(-1845424440)
                // The end padding comes from contentPadding and a value read with consume, so a
                // change in that composition local recomposes this content.
                val endPadding = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    contentPadding,
                    composer.consume(androidx.compose.ui.platform.QQOOO_2.Wwwwwwwwwwwwwwwwwwwww),
                )
                val iconModifier = Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(
                    Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(Modifier, 0.0f, 0.0f, endPadding, 0.0f, 11),
                    11,
                )
                androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    x4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkk(2131230889, composer, 0),
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2(iconTint, 5),
                    composer,
                    48,
                    56,
                )
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the group structure alike in both branches when no icon
                // is shown.
                composer.startReplaceGroup(-1845101296)
                composer.endReplaceGroup()
            }
            // The literal 1.0 is positive, so this guard cannot fire unless that constant is
            // changed.
            if (!(1.0f > 0.0)) {
                Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
            }
            val weightModifier = Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f)
            val measurePolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(
                androidx.compose.ui.Alignment.TopStart,
                false,
            )
            val compositeKeyHash = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(composer)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, weightModifier)
            val nodeFactory = app.compose.internal.NodeCalls.constructor()
            // Between startReusableNode and endNode the composer records one node. When inserting,
            // a node is created from nodeFactory; otherwise the existing node is reused, and the
            // setters below target it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            app.compose.internal.NodeCalls.set(
                composer,
                measurePolicy,
                app.compose.internal.NodeCalls.setMeasurePolicy(),
            )
            app.compose.internal.NodeCalls.set(
                composer,
                localMap,
                app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
            )
            val setCompositeKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
            // Only pushes the key hash to the node when it is new or has changed
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                // The hash is stored first so the next recomposition can compare against it and
                // skip apply when the hash is unchanged.
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            app.compose.internal.NodeCalls.set(
                composer,
                materializedModifier,
                app.compose.internal.NodeCalls.setModifier(),
            )
            // The content runs inside the node, so whatever it emits becomes this node's children;
            // it receives 0 as its change flags.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            // When skipped, the composer keeps what it composed last time, including the icon and
            // the node.
            composer.skipToGroupEnd()
        }
    }
}

/**
 * 按 caseIndex 渲染不同的 Compose 内容：
 * AnimatedVisibility 中的标题文本、Toolbar 中的按钮，或 SettingScaffold 中的文字操作。
 */
class ComponentContentLambda(
    val titleState: MutableState<String>,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is cast to the scope each case needs, p2 to the Composer and p3 to the flags. A null or
     * mismatched argument makes the cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            // Cases 0 and 1, and any value other than 2 or 3, render the same 12sp
            // secondary-colored text from titleState.
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val skipValue = p3 as Int
                Text(
                    text = titleState.value,
                    color = ThemeHolder.current().secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                )
            }
            2 -> {
                val selectionScope = p1 as AppSelectionScope
                val composer = p2 as Composer
                var flags = p3 as Int
                val PUPULAR = CoverMosaicListActivity.POPULAR
                // Skipping is possible only when bit 16 is set and bit 0 is clear. For flags = 16,
                // 16 and 17 = 16, so the composer may skip; for flags = 0 the body runs.
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    // The click action is built only when the slot holds Composer.Empty, which
                    // happens on first composition. It is then reused and is not rebuilt when
                    // titleState changes.
                    var popularClick = composer.rememberedValue()
                    if (popularClick == Composer.Empty) {
                        popularClick = ChapterMosaicToggleAction(titleState, 26)
                        composer.updateRememberedValue(popularClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButton(
                        onClick = popularClick as () -> Unit,
                        content = MosaicTabDefaults.toolbarIcon
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val selectionScope = p1 as AppSelectionScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 1 and 2 say nothing about selectionScope, they are filled in: 4 if the
                // composer reports a change, 2 if not.
                if (flags and 6 == 0) flags = flags or if (composer.changed(selectionScope)) 4 else 2
                // Skipping needs bits 16 and 2 set and bit 0 clear. For flags = 18, 18 and 19 =
                // 18, so the composer may skip; for flags = 20 (scope changed), the result is 16
                // and the body runs.
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    val copyText = ComposeHelpers.stringResource(composer, 2131888505)
                    val stateChanged = composer.changed(titleState)
                    var cell = composer.rememberedValue()
                    // Unlike case 2, the action is rebuilt whenever titleState reports a change,
                    // so it captures the current state object.
                    if (stateChanged || cell == Composer.Empty) {
                        cell = ReadCalendarToggleAction(titleState, 3)
                        composer.updateRememberedValue(cell)
                    }
                    // Passing flags and 14 forwards only the bits that describe selectionScope,
                    // the first argument, to TextAction.
                    @Suppress("UNCHECKED_CAST")
                    ReadCalendarComposables.TextAction(selectionScope, copyText, cell as () -> Unit, composer, flags and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Text(
                    text = titleState.value,
                    color = ThemeHolder.current().secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                )
            }
            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val skipValue = p3 as Int
                Text(
                    text = titleState.value,
                    color = ThemeHolder.current().secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                )
            }
        }
        // The Function3 signature returns Any?, so every case ends by returning Unit.
        return Unit
    }
}
