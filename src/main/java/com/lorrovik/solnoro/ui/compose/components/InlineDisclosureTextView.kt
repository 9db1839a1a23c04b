/*
 * Shows source text either cut to a line limit, ending in an ellipsis and a styled expand label,
 * or in full with a collapse label, and reports results through callbacks. The owner sets
 * sourceText, collapsedMaxLines, disclosureLineSpacing and actionState, then calls
 * applyDisclosure. That call builds a cache key, resolves the text by binary search over prefix
 * lengths measured with StaticLayout, installs the text and accessibility actions, then posts a
 * touch-bounds update and fades in the label. toggleExpanded only asks the owner to change state,
 * which comes back through the next applyDisclosure. Touches that start on a link are tracked
 * until release, and reset returns every field to its defaults for reuse.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import java.text.BreakIterator
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Compose 内联展开文本的唯一 View 采样端。
 */
internal class InlineDisclosureTextView : AppCompatTextView {
    /**
     * Receives true when the text fits within collapsedMaxLines and no action is shown, false
     * otherwise; it fires on every applyDisclosure that gets past the width check.
     */
    var onContentFullyShownChanged: ((Boolean) -> Unit)? = null
    /**
     * The setter replays the current bounds at once, so a listener attached after layout still
     * gets the action rectangle.
     */
    var onActionBoundsChanged: ((InlineDisclosureActionBounds?) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(currentActionBounds)
        }
    /**
     * Receives a link url only when a tap starts and ends on that same link without dragging past
     * the touch slop.
     */
    var onOpenUrl: ((String) -> Unit)? = null

    /**
     * These inputs take effect only on the next applyDisclosure; assigning them does not re-lay
     * out the text.
     */
    var sourceText: Spanned = SpannableStringBuilder()
    var collapsedMaxLines = 3
    var disclosureLineSpacing = 1.2f
    var actionState: InlineDisclosureSpec? = null

    /**
     * Holds the toggled value between toggleExpanded and the next applyDisclosure, so that
     * repeated toggles alternate. With isExpanded false, the first toggle sends true and a second
     * sends false, not true again.
     */
    private var expandedOverride: Boolean? = null
    private var lastAppliedExpanded: Boolean? = null
    private var actionAnimator: ValueAnimator? = null
    /**
     * The label's span and its [actionStart, actionEnd) range in the shown text; -1 for both means
     * there is no action.
     */
    private var actionSpan: TextStyleSpan? = null
    private var actionStart = -1
    private var actionEnd = -1
    private var pressedTarget: TouchTarget = NoTarget
    private var currentActionBounds: InlineDisclosureActionBounds? = null
    /**
     * A LinkedHashMap keeps insertion order, and reads do not reorder it, so eviction drops the
     * oldest inserted entry rather than the least used one.
     */
    private val layoutCache = LinkedHashMap<DisclosureLayoutKey, InlineDisclosureLayoutResult>()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var isDragging = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Font padding is turned off to match setIncludePad(false) in buildDisclosureLayout, so
        // the measured line counts agree with what is drawn.
        includeFontPadding = false
    }

    /**
     * Does nothing without an actionState or before the view has a positive content width;
     * onSizeChanged calls this again once the width is known or changes.
     */
    fun applyDisclosure(animate: Boolean) {
        val state = actionState ?: return
        // The owner's state is authoritative once applied, so any pending toggle request is dropped.
        expandedOverride = null
        val availableWidth = width - totalPaddingLeft - totalPaddingRight
        if (availableWidth <= 0) return
        // The key holds every input that changes wrapping or the appended label, so any change to
        // width, font, spacing, limit or state builds a fresh result.
        val key = DisclosureLayoutKey(
            sourceText.toString(),
            availableWidth,
            paint.textSize,
            typeface?.toString(),
            typeface?.style ?: 0,
            paint.isFakeBoldText,
            disclosureLineSpacing,
            collapsedMaxLines,
            state.isExpanded,
            state.collapsedActionText,
            state.expandedActionText,
            state.actionColor,
            state.actionTextSizePx
        )
        val cache = layoutCache
        var result = cache[key]
        if (result == null) {
            result = resolveDisclosure(
                source = sourceText,
                paint = paint,
                availableWidth = availableWidth,
                lineSpacing = disclosureLineSpacing,
                maxLineCount = collapsedMaxLines,
                expanded = state.isExpanded,
                collapsedActionText = state.collapsedActionText,
                expandedActionText = state.expandedActionText,
                actionColor = state.actionColor,
                actionTextSize = state.actionTextSizePx
            )
            // 最多缓存 12 份排版结果，超出时淘汰最早的一份
            if (cache.size >= 12) {
                cache.remove(cache.keys.first())
            }
            cache[key] = result
        }
        val builder = result.text
        val hasAction = result.isOverflowing
        actionStart = result.actionStart
        actionEnd = result.actionEnd
        // The resolved text carries the label's span; the fade and the pressed feedback change
        // only that span's alpha.
        actionSpan = builder.getSpans(0, builder.length, TextStyleSpan::class.java).firstOrNull()
        // Compared before setText replaces the text, because afterwards the two would always
        // match.
        val textChanged = text.toString() != builder.toString()
        // The truncation is built into the text itself, so any line cap or ellipsizing here would
        // clip the appended label.
        setMaxLines(Int.MAX_VALUE)
        ellipsize = null
        setText(builder, TextView.BufferType.SPANNABLE)
        scrollTo(0, 0)

        val currentState = actionState
        if (currentState != null) {
            val expanded = currentState.isExpanded
            // Both actions are removed first, so at most the one matching the current state
            // remains.
            ViewCompat.removeAccessibilityAction(this, AccessibilityNodeInfoCompat.ACTION_EXPAND)
            ViewCompat.removeAccessibilityAction(this, AccessibilityNodeInfoCompat.ACTION_COLLAPSE)
            if (!hasAction) {
                ViewCompat.setStateDescription(this, null)
            } else {
                ViewCompat.setStateDescription(
                    this,
                    if (expanded) currentState.expandedStateDescription else currentState.collapsedStateDescription
                )
                val stateAction = if (expanded) {
                    AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_COLLAPSE,
                        currentState.collapseActionLabel
                    )
                } else {
                    AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_EXPAND, currentState.expandActionLabel)
                }
                // The label is passed both in the action and as the replacement label; performing
                // either action routes through toggleExpanded, just like a tap on the label.
                ViewCompat.replaceAccessibilityAction(this, stateAction, stateAction.label) { _, _ ->
                    toggleExpanded()
                    true
                }
            }
        }

        onContentFullyShownChanged?.invoke(!hasAction)
        if (hasAction) {
            // Offsets are measured only after the new text has been laid out; onLayout also
            // recomputes the bounds after each layout pass.
            post {
                if (textChanged) {
                    requestLayout()
                }
                updateActionBounds(state.minimumTouchTargetPx)
            }
        } else {
            setActionBounds(null)
        }

        // The label fades from alpha 0 to 1 over 80 ms. When the system disables animators, it is
        // set fully opaque at once instead.
        if (animate && hasAction) {
            actionAnimator?.cancel()
            if (!ValueAnimator.areAnimatorsEnabled()) {
                actionSpan?.alpha = 1f.coerceIn(0f, 1f)
                invalidate()
                return
            }
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 80L
            animator.addUpdateListener { updated ->
                actionSpan?.alpha = (updated.animatedValue as Float).coerceIn(0f, 1f)
                invalidate()
            }
            animator.start()
            actionAnimator = animator
            return
        }
        // Without animation, the label is shown fully opaque, which also clears any leftover
        // pressed alpha.
        actionSpan?.alpha = 1f.coerceIn(0f, 1f)
    }

    /**
     * Returns the source unchanged with no action when it fits in maxLineCount lines. When
     * expanded, it returns the whole text plus the collapse label. When collapsed, it returns the
     * longest prefix that still fits with the expand label.
     */
    private fun resolveDisclosure(
        source: Spanned,
        paint: TextPaint,
        availableWidth: Int,
        lineSpacing: Float,
        maxLineCount: Int,
        expanded: Boolean,
        collapsedActionText: String,
        expandedActionText: String,
        actionColor: Int,
        actionTextSize: Float
    ): InlineDisclosureLayoutResult {
        // A zero line limit or zero width yields the plain text with no action, rather than an
        // empty prefix.
        if (availableWidth <= 0 || maxLineCount <= 0) {
            return InlineDisclosureLayoutResult(SpannableStringBuilder(source), false, -1, -1)
        }
        val fullLayout = buildDisclosureLayout(source, paint, availableWidth, lineSpacing)
        if (fullLayout.lineCount <= maxLineCount) {
            return InlineDisclosureLayoutResult(SpannableStringBuilder(source), false, -1, -1)
        }
        if (expanded) {
            // 展开时去掉末尾空白，再以不换行空格接上收起动作
            var end = source.length.coerceIn(0, source.length)
            // Trailing blanks are dropped so the non-breaking space binds the label to the last
            // word. For example, "Hello \n" becomes "Hello", then a no-break space, then the
            // label.
            while (end > 0 && source[end - 1].isWhitespace()) {
                end--
            }
            val builder = SpannableStringBuilder(source.subSequence(0, end))
            val start = builder.length
            builder.append("\u00a0").append(formatActionLabel(expandedActionText))
            val actionEndIndex = builder.length
            builder.setSpan(
                TextStyleSpan(actionColor, actionTextSize),
                start,
                actionEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return InlineDisclosureLayoutResult(builder, true, start, actionEndIndex)
        }
        // 二分查找在行数限制内仍能放下展开动作的最长前缀
        var high = min(fullLayout.getLineEnd(maxLineCount - 1), source.length)
        var low = 0
        var best = 0
        while (low <= high) {
            // Written as low plus half the gap, so the sum cannot overflow.
            val mid = (high - low) / 2 + low
            var cut = mid.coerceIn(0, source.length)
            // The probe is moved back to a grapheme boundary, so a surrogate pair or combining
            // sequence is never split. preceding returns -1 when there is no earlier boundary,
            // which is clamped to 0.
            if (cut != 0 && cut != source.length) {
                val iterator = BreakIterator.getCharacterInstance(Locale.getDefault())
                iterator.setText(source.toString())
                if (!iterator.isBoundary(cut)) {
                    cut = iterator.preceding(cut)
                    if (cut < 0) {
                        cut = 0
                    }
                }
            }
            val candidate = buildCollapsedDisclosure(source, cut, collapsedActionText, actionColor, actionTextSize)
            // Each candidate is measured with the same paint, width and spacing as the final
            // display. The search assumes that fitting only gets harder as the prefix grows.
            if (buildDisclosureLayout(candidate.text, paint, availableWidth, lineSpacing).lineCount <= maxLineCount) {
                // The snapped cut can fall below mid, so max keeps the longest fitting cut seen.
                // For example, with high 120: mid 60 fits, so low becomes 61; mid 90 fails, so
                // high becomes 89.
                best = max(best, cut)
                low = mid + 1
                continue
            }
            high = mid - 1
        }
        val collapsed = buildCollapsedDisclosure(source, best, collapsedActionText, actionColor, actionTextSize)
        return InlineDisclosureLayoutResult(collapsed.text, true, collapsed.actionStart, collapsed.actionEnd)
    }

    fun toggleExpanded() {
        val state = actionState ?: return
        // A pending override is flipped before the owner's state, so the value sent is always the
        // opposite of the last one requested.
        val expanded = !(expandedOverride ?: state.isExpanded)
        expandedOverride = expanded
        state.onExpandedChange(expanded)
    }

    private fun setActionPressed(pressed: Boolean) {
        // A pressed label is drawn at alpha 0.62 and restored to 1 on release.
        actionSpan?.alpha = (if (pressed) 0.62f else 1f).coerceIn(0f, 1f)
        invalidate()
    }

    fun setDisclosureActionPressed(pressed: Boolean) {
        setActionPressed(pressed)
    }

    /**
     * Computes the label's drawn rectangle in view coordinates, plus a touch rectangle grown to at
     * least minimumTouchTargetPx on each side. It clears the bounds when there is no layout or the
     * stored range does not fit the current text.
     */
    fun updateActionBounds(minimumTouchTargetPx: Int) {
        val currentLayout = layout
        if (currentLayout == null || actionStart !in 0..<actionEnd || actionEnd > text.length) {
            setActionBounds(null)
            return
        }

        val startLine = currentLayout.getLineForOffset(actionStart)
        // actionEnd is exclusive, and its offset can land on the following line after a wrap, so
        // the label's last character decides the end line.
        val endLine = currentLayout.getLineForOffset(max(actionStart, actionEnd - 1))
        // min and max order the two positions, so right-to-left text still yields left <= right.
        val left = min(
            currentLayout.getPrimaryHorizontal(actionStart),
            currentLayout.getPrimaryHorizontal(actionEnd)
        ).plus(totalPaddingLeft)
        val right = max(
            currentLayout.getPrimaryHorizontal(actionStart),
            currentLayout.getPrimaryHorizontal(actionEnd)
        ).plus(totalPaddingLeft)
        val top = currentLayout.getLineTop(min(startLine, endLine)).toFloat() + totalPaddingTop
        val bottom = currentLayout.getLineBottom(max(startLine, endLine)).toFloat() + totalPaddingTop
        // Rounding outward keeps every drawn pixel of the label inside the integer rectangle.
        val left0 = floor(left).toInt()
        val top0 = floor(top).toInt()
        val right0 = ceil(right).toInt()
        val bottom0 = ceil(bottom).toInt()
        // The shortfall is split evenly between both sides. With a 48 px minimum and a 30 px wide
        // label, 9 px is added on the left and on the right.
        val extraWidth = max(0f, (minimumTouchTargetPx - (right0 - left0)) / 2f)
        val extraHeight = max(0f, (minimumTouchTargetPx - (bottom0 - top0)) / 2f)
        // 触控区域至少为最小触控尺寸，并尽量限制在 View 内
        val touchLeft = left0 - extraWidth
        val viewWidth = width.toFloat()
        val minimumSize = minimumTouchTargetPx.toFloat()
        val touchWidth = max(right0 + extraWidth - touchLeft, minimumSize)
        // When the target fits, it is shifted to lie inside the view. When it does not, its right
        // edge is aligned with the view's right edge: with a 40 px view and a 48 px target, the
        // left edge is -8 and the right edge is 40.
        val clampedTouchLeft = if (viewWidth >= touchWidth) {
            touchLeft.coerceIn(0f, viewWidth - touchWidth)
        } else {
            viewWidth - touchWidth
        }
        val resolvedRight = clampedTouchLeft + touchWidth
        val touchTop = top0 - extraHeight
        val touchBottom = bottom0 + extraHeight
        val viewHeight = height.toFloat()
        val touchHeight = max(touchBottom - touchTop, minimumSize)
        // Vertical placement follows the same rule, with the bottom edge aligned when the view is
        // shorter than the target.
        val clampedTouchTop = if (viewHeight >= touchHeight) {
            touchTop.coerceIn(0f, viewHeight - touchHeight)
        } else {
            viewHeight - touchHeight
        }
        val resolvedBottom = clampedTouchTop + touchHeight

        setActionBounds(
            InlineDisclosureActionBounds(
                left0,
                top0,
                right0,
                bottom0,
                minimumTouchTargetPx,
                clampedTouchLeft,
                clampedTouchTop,
                resolvedRight,
                resolvedBottom
            )
        )
    }

    /**
     * Stores the bounds for replay by the onActionBoundsChanged setter, and notifies the current
     * listener.
     */
    fun setActionBounds(bounds: InlineDisclosureActionBounds?) {
        currentActionBounds = bounds
        onActionBoundsChanged?.invoke(bounds)
    }

    /**
     * Returns the view to its constructed defaults for reuse. It clears listeners and callbacks
     * before the text is reset, and drops cached layouts and accessibility state.
     */
    fun reset() {
        actionAnimator?.cancel()
        actionAnimator = null
        pressedTarget = NoTarget
        isDragging = false
        setActionPressed(false)
        setActionBounds(null)
        onActionBoundsChanged = null
        onContentFullyShownChanged = null
        onOpenUrl = null
        setOnClickListener(null)
        setOnLongClickListener(null)
        isClickable = false
        isLongClickable = false
        sourceText = SpannableStringBuilder()
        actionState = null
        collapsedMaxLines = 3
        disclosureLineSpacing = 1.2f
        actionStart = -1
        actionEnd = -1
        actionSpan = null
        lastAppliedExpanded = null
        expandedOverride = null
        layoutCache.clear()

        ViewCompat.removeAccessibilityAction(this, AccessibilityNodeInfoCompat.ACTION_EXPAND)
        ViewCompat.removeAccessibilityAction(this, AccessibilityNodeInfoCompat.ACTION_COLLAPSE)
        ViewCompat.setStateDescription(this, null)

        setMaxLines(Int.MAX_VALUE)
        ellipsize = null
        setText(sourceText, TextView.BufferType.SPANNABLE)
        scrollTo(0, 0)
    }

    /**
     * Converts view coordinates into layout coordinates, then rejects points above or below the
     * text or outside the touched line's drawn horizontal extent.
     */
    fun findLinkSpanAt(x: Float, y: Float): InlineDisclosureUrlSpan? {
        val currentLayout = layout ?: return null
        val localX = x - totalPaddingLeft + scrollX
        val localY = y - totalPaddingTop + scrollY
        if (localY < 0 || localY > currentLayout.height) return null
        val line = currentLayout.getLineForVertical(localY.roundToInt())
        if (localX < currentLayout.getLineLeft(line) || localX > currentLayout.getLineRight(line)) return null
        val offset = currentLayout.getOffsetForHorizontal(line, localX)
        val content = text as? Spannable ?: return null
        return content.getSpans(0, content.length, InlineDisclosureUrlSpan::class.java).firstOrNull { span ->
            val start = content.getSpanStart(span)
            val end = content.getSpanEnd(span)
            when {
                // Besides a direct hit, an offset just past the span's end also counts. Tapping
                // the right half of the last character yields the following index: with a span of
                // 10..15, offset 15 checks 14 and hits.
                offset in start until end -> true
                offset > start && offset - 1 in start until end -> true
                // 点击位置与链接之间只隔零宽字符时也算命中
                offset < start -> {
                    // The text between the tap offset and the link start must consist entirely of
                    // the listed zero-width characters.
                    val boundaryText = content.subSequence(offset.coerceAtLeast(0), start)
                    boundaryText.all { it == '\u200C' || it == '\u200D' || it == '\u2060' || it == '\uFEFF' }
                }
                else -> false
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops update callbacks from changing alpha and invalidating the view while it
        // is detached.
        actionAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Line positions can shift in any layout pass, so the action bounds are recomputed each time.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val state = actionState
        if (state != null) {
            updateActionBounds(state.minimumTouchTargetPx)
        }
    }

    /**
     * Only a width change alters line wrapping, so a height-only change keeps the current result.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            applyDisclosure(animate = false)
        }
    }

    /**
     * Only gestures that start on a link are consumed here; every other touch falls through to the
     * TextView's own handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val url = findLinkSpanAt(event.x, event.y)?.url
                val target: TouchTarget = if (url == null) NoTarget else LinkTarget(url)
                if (target != NoTarget) {
                    pressedTarget = target
                    touchDownX = event.x
                    touchDownY = event.y
                    isDragging = false
                    return true
                }
            }

            // Once a move exceeds the touch slop, the gesture counts as a drag until release, but
            // its events are still consumed.
            MotionEvent.ACTION_MOVE -> {
                if (pressedTarget != NoTarget) {
                    if (
                        !isDragging &&
                        hypot(event.x - touchDownX, event.y - touchDownY) > touchSlop
                    ) {
                        isDragging = true
                    }
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (pressedTarget != NoTarget) {
                    pressedTarget = NoTarget
                    isDragging = false
                    return true
                }
            }

            // The url opens only if the finger never dragged and lifts over a link with the same
            // url as on press.
            MotionEvent.ACTION_UP -> {
                val target = pressedTarget
                if (target != NoTarget) {
                    pressedTarget = NoTarget
                    val wasDragging = isDragging
                    isDragging = false
                    if (!wasDragging) {
                        when (target) {
                            NoTarget -> Unit

                            is LinkTarget -> {
                                val upTarget = findLinkSpanAt(event.x, event.y)?.url
                                if (upTarget == target.url) {
                                    onOpenUrl?.invoke(target.url)
                                }
                            }
                        }
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Lets the base class do its click handling and accessibility work, but always reports the
     * click as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}

/** What a touch went down on: nothing handled here, or a link with its url. */
private sealed interface TouchTarget

private data object NoTarget : TouchTarget

private data class LinkTarget(val url: String) : TouchTarget

/** Lays the text out at the given width the way the view draws it, to count its lines. */
private fun buildDisclosureLayout(text: CharSequence, paint: TextPaint, width: Int, lineSpacing: Float): StaticLayout =
    StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
        .setLineSpacing(0f, lineSpacing)
        .setIncludePad(false)
        .build()

/** The action label as shown after the text. */
private fun formatActionLabel(label: String): String = label.trim()

/**
 * The first [cut] characters of [source] without trailing blanks, an ellipsis where text was cut
 * off, and the styled expand action joined by a non-breaking space.
 */
private fun buildCollapsedDisclosure(
    source: Spanned,
    cut: Int,
    actionText: String,
    actionColor: Int,
    actionTextSize: Float
): InlineDisclosureLayoutResult {
    // Trailing blanks before the cut are dropped, so the ellipsis and label sit right after
    // visible text.
    var end = cut.coerceIn(0, source.length)
    while (end > 0 && source[end - 1].isWhitespace()) {
        end--
    }
    val builder = SpannableStringBuilder(source.subSequence(0, end))
    // An ellipsis is added whenever the kept part is shorter than the source.
    if (end < source.length) {
        builder.append('\u2026')
    }
    // The action range starts at the non-breaking space, so the styled span and the reported
    // bounds cover that space as well as the label.
    val start = builder.length
    builder.append("\u00a0").append(formatActionLabel(actionText))
    builder.setSpan(TextStyleSpan(actionColor, actionTextSize), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return InlineDisclosureLayoutResult(builder, true, start, builder.length)
}
