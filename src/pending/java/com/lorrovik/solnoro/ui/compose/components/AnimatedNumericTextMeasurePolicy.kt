/*
 * Turns a transition plan into a subcompose measurement. It walks the plan's segments in order,
 * subcomposes and measures each piece of source and target text, and records a primitive with its
 * x offset in both the source layout and the target layout. Static segments are measured as whole
 * texts, while numeric segments are measured one character slot at a time. The primitives, total
 * widths and combined height form a measured plan. The layout width is interpolated by progress,
 * and the plan goes to a placement object given to scope.layout.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.book.edit.ColorSchemeSpec
import kotlin.math.roundToInt

class AnimatedNumericTextMeasurePolicy(
    val items: AnimatedNumericTextTransitionPlan,
    val progress: Float,
    val constraints: Long,
    val previousConstraints: Long,
    val animationSpec: ColorSchemeSpec,
    val direction: CountDirection
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // 子项测量时只保留外部的最大宽高，最小宽高放宽为 0
        val curConstraints = Constraints(
            maxWidth = constraints.maxWidth,
            maxHeight = constraints.maxHeight
        )
        // this.constraints is the constructor's Long field, not the invoke parameter; it and
        // previousConstraints go to the measurer unchanged, with the relaxed curConstraints and
        // the animation spec.
        val measurer = AnimatedNumericTextMeasurer(scope, curConstraints, this.constraints, previousConstraints, animationSpec)
        val measurables = mutableListOf<AnimatedNumericTextMeasuredPrimitive>()
        // Running x offsets of the source and target layouts advance independently. Example: a
        // static prefix that changes from 10 px to 16 px wide leaves the next segment at x 10 in
        // the source and x 16 in the target.
        var xs = 0
        var xt = 0
        for (item in items.segments) {
            when (item) {
                is StaticText -> {
                    // Separate subcomposition ids let both texts of one segment be measured in the
                    // same pass.
                    val sourceKey = "${item.key}-source"
                    val targetKey = "${item.key}-target"

                    // An empty text becomes null, so it is never subcomposed, has width 0 and adds
                    // no primitive.
                    val sourceValue = item.sourceText.ifEmpty { null }
                    val targetValue = item.targetText.ifEmpty { null }
                    val sourceMeasurable = sourceValue?.let { measurer(sourceKey, it) }
                    val targetMeasurable = targetValue?.let { measurer(targetKey, it) }

                    val sourceWidth = sourceMeasurable?.width ?: 0
                    val targetWidth = targetMeasurable?.width ?: 0
                    when (item.transition) {
                        // Both texts were measured, but only one primitive is emitted: the target,
                        // falling back to the source, under the item's own key and at the current
                        // offsets in both layouts.
                        TransitionStyle.Static -> {
                            (targetMeasurable ?: sourceMeasurable)?.let { measurable ->
                                measurables += AnimatedNumericTextMeasuredPrimitive(
                                    key = item.key,
                                    transitionMode = TransitionMode.Static,
                                    measurable = measurable,
                                    sourceX = xs,
                                    targetX = xt
                                )
                            }
                        }

                        else -> {
                            // Any other style emits separate source and target primitives with the
                            // suffixed keys, each skipped when its text was empty.
                            sourceMeasurable?.let { measurable ->
                                measurables += AnimatedNumericTextMeasuredPrimitive(
                                    key = sourceKey,
                                    transitionMode = TransitionMode.StaticSource,
                                    measurable = measurable,
                                    sourceX = xs,
                                    targetX = xt
                                )
                            }
                            targetMeasurable?.let { measurable ->
                                measurables += AnimatedNumericTextMeasuredPrimitive(
                                    key = targetKey,
                                    transitionMode = TransitionMode.StaticTarget,
                                    measurable = measurable,
                                    sourceX = xs,
                                    targetX = xt
                                )
                            }
                        }
                    }

                    // Each offset advances by its own side's width, even when only one primitive
                    // was emitted above.
                    xs += sourceWidth
                    xt += targetWidth
                }

                is NumericText -> {
                    // First pass: widths go into lists indexed like item.slots, and placeables go
                    // into maps by slot key. If a key repeats, only the last slot's placeables
                    // stay in the maps, and every slot with that key reads them.
                    val widthsSource = mutableListOf<Int>()
                    val widthsTarget = mutableListOf<Int>()
                    val sourceMeasurables = mutableMapOf<String, Placeable>()
                    val targetMeasurables = mutableMapOf<String, Placeable>()
                    for (slot in item.slots) {
                        // A space becomes an empty string and then null, so that side of the slot
                        // takes zero width and emits no primitive.
                        val sourceChar = slot.sourceChar.takeUnless { it == ' ' }?.toString().orEmpty()
                        val targetChar = slot.targetChar.takeUnless { it == ' ' }?.toString().orEmpty()
                        // 空格不参与测量
                        val sourceMeasurable = sourceChar.ifEmpty{  null }?.let { measurer("${slot.key}-source", it) }
                        val targetMeasurable = targetChar.ifEmpty { null }?.let { measurer("${slot.key}-target", it) }
                        sourceMeasurable?.let { sourceMeasurables[slot.key] = it }
                        targetMeasurable?.let { targetMeasurables[slot.key] = it }
                        widthsSource += sourceMeasurable?.width ?: 0
                        widthsTarget += targetMeasurable?.width ?: 0
                    }

                    // Second pass: each slot starts at the running sum of earlier widths. Example:
                    // source widths [12, 0, 14] from xs = 30 give x positions 30, 42 and 42.
                    var slotSourceX = xs
                    var slotTargetX = xt
                    for ((i, slot) in item.slots.withIndex()) {
                        val key = slot.key
                        val sourceMeasurable = sourceMeasurables[key]
                        val targetMeasurable = targetMeasurables[key]
                        when (slot.transition) {
                            TransitionStyle.Static -> {
                                (targetMeasurable ?: sourceMeasurable)?.let { measurable ->
                                    measurables += AnimatedNumericTextMeasuredPrimitive(
                                        key = slot.key,
                                        transitionMode = TransitionMode.Static,
                                        measurable = measurable,
                                        sourceX = slotSourceX,
                                        targetX = slotTargetX
                                    )
                                }
                            }

                            // Numeric emits both sides with the numeric modes, while Fade below
                            // emits the same pair with the static source/target modes.
                            TransitionStyle.Numeric -> {
                                sourceMeasurable?.let { measurable ->
                                    measurables += AnimatedNumericTextMeasuredPrimitive(
                                        key = "$key-source",
                                        transitionMode = TransitionMode.NumericSource,
                                        measurable = measurable,
                                        sourceX = slotSourceX,
                                        targetX = slotTargetX
                                    )
                                }
                                targetMeasurable?.let { measurable ->
                                    measurables += AnimatedNumericTextMeasuredPrimitive(
                                        key = "$key-target",
                                        transitionMode = TransitionMode.NumericTarget,
                                        measurable = measurable,
                                        sourceX = slotSourceX,
                                        targetX = slotTargetX
                                    )
                                }
                            }

                            TransitionStyle.Fade -> {
                                sourceMeasurable?.let { measurable ->
                                    measurables += AnimatedNumericTextMeasuredPrimitive(
                                        key = "$key-source",
                                        transitionMode = TransitionMode.StaticSource,
                                        measurable = measurable,
                                        sourceX = slotSourceX,
                                        targetX = slotTargetX
                                    )
                                }
                                targetMeasurable?.let { measurable ->
                                    measurables += AnimatedNumericTextMeasuredPrimitive(
                                        key = "$key-target",
                                        transitionMode = TransitionMode.StaticTarget,
                                        measurable = measurable,
                                        sourceX = slotSourceX,
                                        targetX = slotTargetX
                                    )
                                }
                            }
                        }
                        // Indexing by i works because the first pass filled both lists once per
                        // slot, in slot order.
                        slotSourceX += widthsSource[i]
                        slotTargetX += widthsTarget[i]
                    }

                    xs += widthsSource.sum()
                    xt += widthsTarget.sum()
                }
            }
        }
        // Height is the largest sourceY plus the largest extent below it, and the two may come
        // from different primitives. Example: sourceY 10 with height 30 and sourceY 14 with height
        // 28 give 14 + 20 = 34. With no primitives, the height is 0.
        val maxHeight = measurables.maxOfOrNull { it.sourceY } ?: 0
        val heightOffset = measurables.maxOfOrNull { it.measurable.height - it.sourceY } ?: 0
        val minimumHeight = maxHeight + heightOffset
        // The plan keeps the unclamped widths and heights; only the reported layout size is
        // coerced into the constraints.
        val measuredPlan = AnimatedNumericTextMeasuredPlan(
            sourceWidth = xs,
            targetWidth = xt,
            targetHeight = minimumHeight,
            originalHeight = maxHeight,
            primitives = measurables
        )
        // 使用根据提供的进度从源到目标的线性插值计算宽度
        val clampedProgress = progress.coerceIn(0f, 1f)
        // Example: xs = 40, xt = 60 and progress 0.25 give 45, which is then clamped to the
        // incoming width bounds.
        val width = ((xt - xs) * clampedProgress + xs)
            .roundToInt()
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val minHeight = minimumHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        // Derived from the clamped height and passed as baseLine; for example, a height of 50
        // gives 24.
        val layoutHeight = (minHeight * 0.48f).roundToInt()
        val placementLambda = AnimatedNumericTextMeasuredPlacement(
            plan = measuredPlan,
            progress = clampedProgress,
            maxHeight = maxHeight,
            baseLine = layoutHeight,
            direction = this.direction
        )

        // Children are placed during the placement phase, when placementLambda runs with the plan,
        // clamped progress and direction.
        return scope.layout(width, minHeight, placementBlock = placementLambda)
    }
}
