/*
 * Lays out and draws a reading-calendar stage of book cover cards as the content of a
 * constraints-aware box, recomposing only when its inputs change. It first remembers a stage
 * layout computed from the layout mode key, item keys, available pixel size and cover style. It
 * then emits a full-size stage node that holds two empty tagged layers and a content node sized to
 * the available width and the layout's content height. Each item gets its own animation progress,
 * staggered by its index, which picks the card's frame from the layout. Each card is drawn as a
 * clickable cover image carrying remembered offset, layer, semantics and click lambdas.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.Composer
import app.calendar2.CalendarLayout2
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverRenderMode
import cards.CardModifiers
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.note.compose.ComposeActionRunner
import composition.ModifierMaterializer
import effects.StageEffects
import layout.BoxConstraintsScope
import layout.BoxConstraintsScopeImpl
import layout.BoxLayouts
import layout.OffsetModifiers
import layout.SizeModifiers
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

/**
 * 阅读日历封面舞台的 BoxWithConstraints 内容：先计算舞台布局，再按动画进度逐张绘制书籍封面卡片。
 */
class TimelineRefreshAction(
    @JvmField val density: Density,
    @JvmField val layoutMode: CalendarLayout2,
    @JvmField val items: List<CoverStageBookItem>,
    @JvmField val coverStyle: ReadCalendarCoverStageMetrics,
    @JvmField val isHighlighted: Boolean,
    @JvmField val progress: Float,
    @JvmField val isSelected: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val pageState: androidx.compose.runtime.MutableState<*>,
    @JvmField val onItemClick: (CoverStageBookItem) -> Unit,
    @JvmField val onItemLongClick: () -> Unit
) : (BoxConstraintsScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxConstraintsScope, composer: Composer, changed: Int) {
        var changed = changed
        // Bits 1–2 carry the scope's change state; when they are 0 (unknown) the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if (changed and 6 == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2
        }
        // The body may be skipped only when the masked flags equal exactly 18; for example 20
        // masks to 16, so the body runs.
        val shouldRun = changed and 19 != 18
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
            val dimens = CoverStageComponents.rememberDimenResolver(composer)
            // Converts a dimension resolved through the remembered resolver to pixels; the value
            // is later fed to each card's layer lambda.
            val stageDimenPx = density.toPx(dimens.dimen(2131165722))
            val scopeImpl = scope as BoxConstraintsScopeImpl
            val maxWidth = scopeImpl.maxWidthDp()
            val maxWidthPx = density.toPx(scopeImpl.maxWidthDp())
            val maxHeightPx = density.toPx(scopeImpl.maxHeightDp())
            // The checks are joined with non-short-circuit `or` so every changed() call runs and
            // records its value in its slot; `||` would skip later slots and misalign them on the
            // next pass.
            val layoutChanged = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layoutMode.stageKey) or
                composerImpl.changed(items) or
                composerImpl.changed(maxWidthPx) or
                composerImpl.changed(maxHeightPx) or
                composerImpl.changed(coverStyle)
            // An unset slot returns Composer.Empty, so the layout is computed on first composition
            // and again whenever any of the five inputs differs.
            var stageLayoutValue = composerImpl.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (layoutChanged || stageLayoutValue === emptyValue) {
                stageLayoutValue = CoverStageLayouts.computeLayout(
                    layoutMode.stageKey,
                    items.map { it.key },
                    maxWidthPx,
                    maxHeightPx,
                    coverStyle
                )
                composerImpl.updateRememberedValue(stageLayoutValue)
            }
            // The cast holds because this slot is only ever written by computeLayout above;
            // reordering the rememberedValue reads in this method would hand slots the wrong
            // objects.
            val stageLayout = stageLayoutValue as ReadCalendarCoverStageLayoutResult
            val contentHeight = density.toDp(stageLayout.contentHeightPx)
            val modifierCompanion = androidx.compose.ui.Modifier
            val stageModifier: androidx.compose.ui.Modifier
            // Each branch opens its own replace group with a distinct key, and the else branch
            // opens and closes an empty one, so the slot structure stays aligned when highlighting
            // toggles.
            if (isHighlighted) {
                composerImpl.startReplaceGroup(-119344372)
                stageModifier = StageEffects.decorate(
                    androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion),
                    null, composer, 6, 31
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-119231718)
                composerImpl.endReplaceGroup()
                stageModifier = modifierCompanion
            }

            // 外层舞台容器
            val stageBoxModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f).Wwwwwwwwwwwwwwwwwwwwwwwwwww(stageModifier)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val stageMeasurePolicy = BoxLayouts.measurePolicy(topStart, false)
            // The key hash, local map and materialized modifier are read before the node starts,
            // and the setters below apply them in a fixed order: measure policy, locals, key hash,
            // then modifier.
            val stageKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val stageLocalMap = composerImpl.currentCompositionLocalMap
            val stageMaterialized = ModifierMaterializer.materialize(composer, stageBoxModifier)
            // This one factory is reused for the content node as well.
            val nodeFactory = app.compose.internal.NodeCalls.constructor()
            composerImpl.startReusableNode()
            // On first insertion a new node is created; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
            app.compose.internal.NodeCalls.set(composer, stageMeasurePolicy, setMeasurePolicy)
            val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
            app.compose.internal.NodeCalls.set(composer, stageLocalMap, setLocalMap)
            val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
            app.compose.internal.NodeCalls.set(composer, stageKeyHash, setKeyHash)
            val applyKeyHash = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            app.compose.internal.NodeCalls.init(composer, applyKeyHash)
            val setModifier = app.compose.internal.NodeCalls.setModifier()
            app.compose.internal.NodeCalls.set(composer, stageMaterialized, setModifier)

            // Both empty layers fill the stage and carry fixed test tags; they are emitted as
            // stage children ahead of the content box.
            BoxLayouts.EmptyBox(
                androidx.compose.ui.platform.Ssssssss_2.Wwwwww(
                    SizeModifiers.fillFraction(modifierCompanion, 1.0f),
                    "read_calendar_cover_stage_stacked_layer"
                ),
                composer, 6
            )
            BoxLayouts.EmptyBox(
                androidx.compose.ui.platform.Ssssssss_2.Wwwwww(
                    SizeModifiers.fillFraction(modifierCompanion, 1.0f),
                    "read_calendar_cover_stage_grid_layer"
                ),
                composer, 6
            )

            // 卡片容器：宽度取约束最大宽度，高度取布局结果的内容高度
            val contentModifier = modifierCompanion.width(maxWidth).height(contentHeight)
            // The second node repeats the stage node's emission sequence with the same setters,
            // except that the key hash goes through HelperUtils.updateKeyHash.
            val contentMeasurePolicy = BoxLayouts.measurePolicy(topStart, false)
            val contentKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val contentLocalMap = composerImpl.currentCompositionLocalMap
            val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.compose.internal.NodeCalls.set(composer, contentMeasurePolicy, setMeasurePolicy)
            app.compose.internal.NodeCalls.set(composer, contentLocalMap, setLocalMap)
            HelperUtils.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash)
            app.compose.internal.NodeCalls.set(composer, contentMaterialized, setModifier)
            // A replace group wraps the loop so the number of emitted cards can change between
            // compositions.
            composerImpl.startReplaceGroup(-160575342)
            items.forEachIndexed { index, item ->
                val renderMode = layoutMode.renderMode
                // The unclamped progress is kept because it is passed to the semantics lambda next
                // to the clamped per-card value.
                val rawProgress = progress
                val clampedProgress = rawProgress.coerceIn(0.0f, 1.0f)
                val gridMode = CoverRenderMode.GRID
                // 错峰动画：每张卡片延迟 24（最多 200），网格模式的总时长更长
                val spanMs = if (renderMode == gridMode) 380.0f else 320.0f
                // The delay caps at 200, so index 9 gives 216, which is cut to 200, and every
                // later index shares that delay.
                val delay = (index.coerceAtLeast(0) * 24).coerceAtMost(200)
                // With spans of 320 or 380 the largest fraction is 200/320 = 0.625, so the 0.72
                // ceiling and the 1.0 span floor never bind for these spans.
                val delayFraction = (delay / spanMs.coerceAtLeast(1.0f)).coerceIn(0.0f, 0.72f)
                // Example for index 3 at progress 0.5: the delay is 72. In grid mode the fraction
                // is 72/380 ≈ 0.189, so the card is at (0.5 − 0.189)/0.811 ≈ 0.383. Otherwise the
                // fraction is 72/320 = 0.225 and the card is at (0.5 − 0.225)/0.775 ≈ 0.355, which
                // is behind the shared progress.
                val cardProgress = if (renderMode == gridMode) {
                    ((clampedProgress - delayFraction) / (1.0f - delayFraction).coerceAtLeast(0.01f)).coerceIn(0.0f, 1.0f)
                } else {
                    ((clampedProgress - delayFraction) / (1.0f - delayFraction).coerceAtLeast(0.01f)).coerceIn(0.0f, 1.0f)
                }
                val key = item.key
                val book = item.entry.book
                // When the layout has no frame for this key at this progress, the card is not
                // emitted at all and none of its remembered slots are read.
                val frame = CoverStageLayouts.frameAt(key, stageLayout, cardProgress)
                if (frame != null) {
                    // Missing start or end frames fall back to the current frame, so the semantics
                    // lambda always gets three non-null frames.
                    val startFrame = CoverStageLayouts.frameAt(key, stageLayout, 0.0f) ?: frame
                    val endFrame = CoverStageLayouts.frameAt(key, stageLayout, 1.0f) ?: frame
                    val selected = isSelected
                    // Clicking is enabled when either the selected flag or the locked flag is set.
                    val clickEnabled = selected || isLocked
                    val widthDp = density.toDp(frame.widthPx)
                    val heightDp = density.toDp(frame.heightPx)

                    // The offset lambda is rebuilt only when the frame changes, so an unchanged
                    // frame keeps the same lambda instance.
                    val frameChanged = composerImpl.changed(frame)
                    var offsetValue = composerImpl.rememberedValue()
                    if (frameChanged || offsetValue === emptyValue) {
                        offsetValue = CardOffsetLambda(frame, 1)
                        composerImpl.updateRememberedValue(offsetValue)
                    }
                    // Modifiers are chained in order offset, size from the frame's pixel size
                    // converted to dp, then the frame's depth.
                    val cardModifier = CardModifiers.depth(
                        SizeModifiers.size(
                            OffsetModifiers.offset(modifierCompanion, offsetValue as (Any?) -> Any?),
                            widthDp,
                            heightDp
                        ),
                        frame.depth
                    )

                    // Again joined with `or` so all three slots are recorded on every pass.
                    val layerChanged = composerImpl.changed(frame) or
                        composerImpl.changed(stageDimenPx) or
                        composerImpl.changed(dimens)
                    var layerValue = composerImpl.rememberedValue()
                    if (layerChanged || layerValue === emptyValue) {
                        layerValue = androidx.compose.foundation.gestures.Xxxxx_2(frame, stageDimenPx, dimens, 5)
                        composerImpl.updateRememberedValue(layerValue)
                    }
                    val layeredModifier = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwww(
                        cardModifier,
                        layerValue as (Any?) -> Unit
                    )
                    // The book id is appended to the tag prefix, giving each card its own tag.
                    val taggedModifier = HelperUtils.taggedWithId("read_calendar_cover_stage_card_", book.id, layeredModifier)

                    // All nine captured values are compared, so a change in any of them, including
                    // progress or the page state, rebuilds the semantics lambda.
                    val semanticsChanged = composerImpl.changedInstance(item) or
                        composerImpl.changedInstance(layoutMode) or
                        composerImpl.changed(cardProgress) or
                        composerImpl.changed(startFrame) or
                        composerImpl.changed(pageState) or
                        composerImpl.changed(endFrame) or
                        composerImpl.changed(frame) or
                        composerImpl.changed(rawProgress) or
                        composerImpl.changed(index)
                    var semanticsValue = composerImpl.rememberedValue()
                    if (semanticsChanged || semanticsValue === emptyValue) {
                        semanticsValue = CoverCardSemantics(
                            item, layoutMode, cardProgress, startFrame,
                            endFrame, frame, rawProgress, index, pageState
                        )
                        composerImpl.updateRememberedValue(semanticsValue)
                    }
                    val semanticsModifier = androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        taggedModifier,
                        false,
                        semanticsValue as (Any?) -> Unit
                    )

                    // The click lambda captures the click handler, item, long-click handler and
                    // selected flag, and is rebuilt only when one of them changes.
                    val clickChanged = composerImpl.changed(selected) or
                        composerImpl.changed(onItemClick) or
                        composerImpl.changedInstance(item) or
                        composerImpl.changed(onItemLongClick)
                    var clickValue = composerImpl.rememberedValue()
                    if (clickChanged || clickValue === emptyValue) {
                        clickValue = ComposeActionRunner(1, onItemClick, item, onItemLongClick, selected)
                        composerImpl.updateRememberedValue(clickValue)
                    }
                    // The cover image receives the clickable modifier, whose enabled flag is
                    // clickEnabled, and the book's cover.
                    CoverStageComponents.CoverImage(
                        androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(
                            semanticsModifier,
                            clickEnabled, null, null, null, clickValue as () -> Unit, 14
                        ),
                        book.cover,
                        androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        false, null, 0.0f, composer, 384, 56
                    )
                }
            }
            // The replace group and both nodes opened above have no other closing call in this
            // method, so this call must stay after the loop.
            androidx.collection.HashAndStringSteps.endGroups(composerImpl, false, true, true)
        } else {
            // When skipping, the previous output of the whole body is kept unchanged.
            composerImpl.skipToGroupEnd()
        }
    }
}
