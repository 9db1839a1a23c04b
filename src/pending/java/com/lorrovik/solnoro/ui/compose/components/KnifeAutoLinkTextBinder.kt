/*
 * Syncs one set of text, styling and callback values onto a KnifeAutoLinkTextView, writing each
 * property only when it differs from what the view already holds. Every changed setting that can
 * alter line layout sets shouldRelayout; text color does not. At the end, a pending relayout
 * clears the view's isEllipsized. It also calls reset when the view is already laid out and has no
 * layout request pending.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.util.TypedValue

/**
 * 负责把 Compose 侧状态同步到 [KnifeAutoLinkTextView]。
 */
internal class KnifeAutoLinkTextBinder(
    private val preparedText: SpannedText,
    private val textColor: Int,
    private val textSize: Float,
    private val fakeBold: Boolean,
    private val maxLines: Int,
    private val expanded: Boolean,
    private val lineSpacingExtra: Float,
    private val onOpenUrl: ((String) -> Unit)?,
    private val onContentFullyShownChanged: ((Boolean) -> Unit)?,
    private val onClick: (() -> Unit)?,
    private val onLongClick: (() -> Unit)?
) : (KnifeAutoLinkTextView) -> Unit {

    override fun invoke(view: KnifeAutoLinkTextView) {
        val renderable = preparedText
        // A relayout is forced the first time a non-null onOpenUrl is attached, that is, when the
        // view had no truncateListener yet.
        var shouldRelayout = view.truncateListener == null && onOpenUrl != null
        view.truncateListener = onOpenUrl
        view.ellipsisListener = onContentFullyShownChanged
        view.collapseListener = onClick
        view.expandListener = onLongClick
        view.isClickable = onClick != null
        view.isLongClickable = onLongClick != null

        // lastWidth holds the last applied lineSpacingExtra, which is passed to setLineSpacing as
        // its multiplier. The comparison is exact, so a repeated 1.2f skips the call.
        if (view.lastWidth != lineSpacingExtra) {
            view.lastWidth = lineSpacingExtra
            view.setLineSpacing(0f, lineSpacingExtra)
            shouldRelayout = true
        }
        // The effective limit is Int.MAX_VALUE while expanded and maxLines otherwise, e.g. 3. The
        // collapsed count is stored separately below, so it is kept while expanded.
        if (
            view.maxLines != if (expanded) Int.MAX_VALUE else maxLines
        ) {
            view.setMaxLines(if (expanded) Int.MAX_VALUE else maxLines)
            shouldRelayout = true
        }
        if (view.collapsedMaxLines != maxLines) {
            view.collapsedMaxLines = maxLines
            shouldRelayout = true
        }
        if (view.useMaxLinesAsLimit != expanded) {
            view.useMaxLinesAsLimit = expanded
            shouldRelayout = true
        }
        val resolvedTextColor = view.context.getColor(textColor)
        if (view.currentTextColor != resolvedTextColor) {
            view.setTextColor(resolvedTextColor)
        }
        // Converts sp to px so that it can be compared with paint.textSize, e.g. 14sp at a scaled
        // density of 2.0 gives 28px, and setTextSize runs only on a real change.
        val resolvedTextSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize,
            view.resources.displayMetrics
        )
        if (view.paint.textSize != resolvedTextSizePx) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            shouldRelayout = true
        }
        if (view.paint.isFakeBoldText != fakeBold) {
            // Mutating the paint doesn't notify the view, so layout and redraw are requested by
            // hand.
            view.paint.isFakeBoldText = fakeBold
            view.requestLayout()
            view.invalidate()
            shouldRelayout = true
        }
        // This is an identity check: only a different SpannedText instance replaces the view's
        // text.
        if (view.spanHandler !== renderable) {
            view.spanHandler = renderable
            view.text = renderable.text
            shouldRelayout = true
        }
        if (shouldRelayout) {
            view.isEllipsized = null
            // Views with a layout already pending, or not yet laid out, skip reset; only the
            // cleared isEllipsized applies to them.
            if (view.isLaidOut && !view.isLayoutRequested) {
                view.reset()
            }
        }
    }
}
