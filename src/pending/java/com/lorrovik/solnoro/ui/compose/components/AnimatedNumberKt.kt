/*
 * Shows a text whose numbers animate when it changes: changed digits roll vertically, other
 * changed characters cross-fade, and the rest stay put. AnimatedText keeps the previous and target
 * strings together with an animation id, and each new text bumps the id, which restarts a progress
 * animation from 0 to 1000. buildTransitionPlan pairs the two strings into text and number
 * segments, with numbers split into right-aligned character slots. AnimatedTextLayout then places
 * a from/to pair for each piece by progress and direction.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.core.math.MathUtils
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Accessibility sees only the current text as one description. When value is given, it replaces
 * the number parsed from text in choosing the direction.
 */
@Composable
fun AnimatedText(
    text: String,
    modifier: Modifier = Modifier,
    value: Double?,
    mode: CountMode = CountMode.Auto,
    color: Color,
    fontSize: TextUnit,
    style: TextStyle,
    animationSpec: AnimationSpec<IntOffset> = tween(durationMillis = 300, easing = DefaultEasing),
) {
    val resolvedValue = remember(text, value) { value ?: parseNumber(text) }
    // Previous and target start equal with id 0, so the first composition does not animate.
    val state = remember {
        mutableStateOf(AnimatedNumberState(text, text, resolvedValue, CountDirection.CountsUp, 0))
    }
    // Transition progress is kept in the x component, in thousandths.
    val progressAnimatable = remember { Animatable(IntOffset(1000, 0), ProgressConverter) }

    // Returns early when the text is unchanged, so a new value or mode alone neither restarts the
    // roll nor changes its direction.
    LaunchedEffect(text, value, mode) {
        val current = state.value
        if (current.targetText == text) return@LaunchedEffect
        val newValue = value ?: parseNumber(text)
        val previousValue = current.value
        // In Auto, the direction is down only when both values are known and the new one is
        // smaller, e.g. 12 to 9; otherwise it is up. Other modes keep the last direction.
        val direction = if (mode == CountMode.Auto) {
            if (previousValue != null && newValue != null && newValue < previousValue) {
                CountDirection.CountsDown
            } else {
                CountDirection.CountsUp
            }
        } else {
            current.direction
        }
        // The old target becomes the previous text, so an interrupted roll restarts from the last
        // requested text.
        state.value = AnimatedNumberState(
            current.targetText,
            text,
            newValue,
            direction,
            current.animationId + 1,
        )
    }

    // A new id cancels any running roll and restarts it from zero; id 0, the initial state, is
    // skipped.
    LaunchedEffect(state.value.animationId) {
        if (state.value.animationId == 0) return@LaunchedEffect
        progressAnimatable.snapTo(IntOffset(0, 0))
        progressAnimatable.animateTo(IntOffset(1000, 0), animationSpec)
    }

    // Tabular figures keep every digit the same width while rolling.
    val tabularStyle = remember(style) {
        // Appends tnum to existing settings, e.g. "liga" becomes "liga, tnum".
        val features = style.fontFeatureSettings
        if (features != null && !features.isBlank()) {
            if (features.contains("tnum")) {
                style
            } else {
                style.copy(fontFeatureSettings = features + ", tnum")
            }
        } else {
            style.copy(fontFeatureSettings = "tnum")
        }
    }

    val previousText = state.value.previousText
    val targetText = state.value.targetText
    // Rebuilt only when either string changes, so every frame reuses the same piece keys.
    val plan = remember(previousText, targetText) {
        buildTransitionPlan(state.value.previousText, state.value.targetText)
    }

    // Clipping hides digits that have rolled outside the measured height. An x of 250 gives
    // progress 0.25.
    AnimatedTextLayout(
        modifier = modifier.clearAndSetSemantics { contentDescription = text }.clipToBounds(),
        plan = plan,
        progress = progressAnimatable.value.x.toFloat() / 1000,
        direction = state.value.direction,
        color = color,
        fontSize = fontSize,
        style = tabularStyle,
    )
}

/**
 * Lays the pieces out in one row. Each piece takes the width of its wider text, and the row is as
 * tall as the tallest piece.
 */
@Composable
fun AnimatedTextLayout(
    modifier: Modifier,
    plan: AnimatedNumberTextTransitionPlan,
    progress: Float,
    direction: CountDirection,
    color: Color,
    fontSize: TextUnit,
    style: TextStyle,
) {
    SubcomposeLayout(modifier) { constraints ->
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val travel = if (direction == CountDirection.CountsUp) 1f else -1f
        val parts = ArrayList<Pair<Placeable, Placeable>>()
        val kinds = ArrayList<TransitionKind>()

        // Both texts are subcomposed under ids built from the key, so keys must be unique within a
        // plan.
        fun measurePart(key: String, from: String, to: String, kind: TransitionKind) {
            val fromPlaceable = subcompose("$key-from") {
                Text(text = from, color = color, fontSize = fontSize, style = style, maxLines = 1)
            }.first().measure(childConstraints)
            val toPlaceable = subcompose("$key-to") {
                Text(text = to, color = color, fontSize = fontSize, style = style, maxLines = 1)
            }.first().measure(childConstraints)
            parts += fromPlaceable to toPlaceable
            kinds += kind
        }

        for (segment in plan.segments) {
            when (segment) {
                is TextSegment -> measurePart(segment.key, segment.previousText, segment.targetText, segment.kind)
                is NumberSegment -> segment.slots.forEach { slot ->
                    measurePart(slot.key, slot.previousChar.toString(), slot.targetChar.toString(), slot.kind)
                }
            }
        }

        val width = parts.sumOf { (from, to) -> max(from.width, to.width) }
        val height = parts.maxOfOrNull { (from, to) -> max(from.height, to.height) } ?: 0
        layout(width, height) {
            var x = 0
            parts.forEachIndexed { index, (from, to) ->
                when (kinds[index]) {
                    TransitionKind.Static -> to.placeRelative(x, 0)
                    TransitionKind.Numeric -> {
                        // Digits roll vertically in the count direction.
                        val shift = (height * progress * travel).roundToInt()
                        // With height 40 and progress 0.25 counting up, shift is 10: the old digit
                        // sits at -10 and the new one at 30, ending at -40 and 0. Counting down,
                        // the new digit enters from above.
                        from.placeRelative(x, -shift)
                        to.placeRelative(x, (height * travel).roundToInt() - shift)
                    }
                    else -> {
                        from.placeRelativeWithLayer(x, 0) { alpha = 1f - progress }
                        to.placeRelativeWithLayer(x, 0) { alpha = progress }
                    }
                }
                // Advancing by the wider text keeps neighbours from overlapping as widths change.
                x += max(from.width, to.width)
            }
        }
    }
}

/**
 * Uses only the first number and drops its commas, e.g. "Total 1,234.5 kg" gives 1234.5; text with
 * no number gives null.
 */
fun parseNumber(text: String): Double? =
    NumberPattern.find(text)?.value?.replace(",", "")?.toDoubleOrNull()

/**
 * Clamps value over total to 0..1, e.g. 3 of 4 gives 0.75 and 5 of 4 gives 1; a zero total counts
 * as complete.
 */
fun progressFraction(value: Float, total: Float): Float {
    if (0f == total) {
        return 1f
    }
    return MathUtils.clamp((value - 0f) / (total - 0f), 0f, 1f)
}

/**
 * Pairs numbers by order of appearance, first with first and so on, and makes the text around them
 * plain segments, static when equal and faded otherwise.
 */
fun buildTransitionPlan(previousText: String, targetText: String): AnimatedNumberTextTransitionPlan {
    val previousMatches = NumberPattern.findAll(previousText).toList()
    val targetMatches = NumberPattern.findAll(targetText).toList()
    val count = max(previousMatches.size, targetMatches.size)
    val segments: List<TransitionSegment>
    if (count == 0) {
        val kind = if (previousText == targetText) TransitionKind.Static else TransitionKind.Fade
        segments = listOf(TextSegment("static-0", previousText, targetText, kind))
    } else {
        val result = ArrayList<TransitionSegment>()
        var previousIndex = 0
        var targetIndex = 0
        for (index in 0 until count) {
            val previousMatch = previousMatches.getOrNull(index)
            val targetMatch = targetMatches.getOrNull(index)
            // A side with fewer numbers starts its missing match at its own end, so this gap takes
            // all of its remaining text and its tail comes out empty.
            val previousStart = previousMatch?.range?.first ?: previousText.length
            val targetStart = targetMatch?.range?.first ?: targetText.length

            // Text between the previous number and this one.
            val staticKey = "static-$index"
            val previousStatic = previousText.substring(previousIndex, previousStart)
            val targetStatic = targetText.substring(targetIndex, targetStart)
            if (previousStatic.length != 0 || targetStatic.length != 0) {
                val kind = if (previousStatic == targetStatic) TransitionKind.Static else TransitionKind.Fade
                result.add(TextSegment(staticKey, previousStatic, targetStatic, kind))
            }

            val previousNumber = previousMatch?.value ?: ""
            val targetNumber = targetMatch?.value ?: ""
            if (previousNumber.length > 0 || targetNumber.length > 0) {
                val numberKey = "number-$index"
                // Left padding lines up the places: "9" to "10" gives " 9" and "10", so the tens
                // slot fades in and the ones slot rolls from 9 to 0.
                val slotCount = max(previousNumber.length, targetNumber.length)
                val paddedPrevious = previousNumber.padStart(slotCount, ' ')
                val paddedTarget = targetNumber.padStart(slotCount, ' ')
                val slots = ArrayList<DigitSlot>(slotCount)
                for (slot in 0 until slotCount) {
                    val previousChar = paddedPrevious[slot]
                    val targetChar = paddedTarget[slot]
                    // Slots are keyed from the right so equal places stay matched.
                    val slotKey = numberKey + "-slot-" + (slotCount - slot - 1)
                    // A comma against a digit, or a padding space against a digit, fades.
                    val kind = if (previousChar == targetChar) {
                        TransitionKind.Static
                    } else if (previousChar.isDigit() && targetChar.isDigit()) {
                        TransitionKind.Numeric
                    } else {
                        TransitionKind.Fade
                    }
                    slots.add(DigitSlot(slotKey, previousChar, targetChar, kind))
                }
                result.add(NumberSegment(numberKey, slots))
            }

            // range.last is inclusive, hence the plus 1.
            previousIndex = previousMatch?.range?.last?.plus(1) ?: previousStart
            targetIndex = targetMatch?.range?.last?.plus(1) ?: targetStart
        }

        // Text after the last number.
        val staticKey = "static-$count"
        val previousTail = previousText.substring(previousIndex)
        val targetTail = targetText.substring(targetIndex)
        if (previousTail.length != 0 || targetTail.length != 0) {
            val kind = if (previousTail == targetTail) TransitionKind.Static else TransitionKind.Fade
            result.add(TextSegment(staticKey, previousTail, targetTail, kind))
        }
        segments = result
    }
    return AnimatedNumberTextTransitionPlan(previousText, targetText, segments)
}

private val DefaultEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)

/**
 * Lets Animatable drive an IntOffset through its x alone; rounding back keeps progress in whole
 * thousandths.
 */
private val ProgressConverter = TwoWayConverter<IntOffset, AnimationVector1D>(
    convertToVector = { AnimationVector1D(it.x.toFloat()) },
    convertFromVector = { IntOffset(it.value.roundToInt(), 0) },
)

/**
 * Matches an optional sign, a digit, then digits or commas, and an optional decimal part. The
 * comma run is greedy, so "1, 2" yields "1," and "2".
 */
private val NumberPattern = """[-+]?\d[\d,]*(?:\.\d+)?""".toRegex()
