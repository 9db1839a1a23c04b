/*
 * Applies one snapshot of text, styling, callbacks and expansion state to an
 * InlineDisclosureTextView each time it is invoked as an update function. It first stores the view
 * in the shared state object and then pushes paint and listener settings. Next it compares the new
 * text and expanded flag against values cached on the view to decide whether actions must be
 * cleared or recomputed. If the view already has a width, it lays out the text itself. Otherwise
 * it shows the raw source text with a plain line limit and requests measurement.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState

/**
 * 把 Compose 侧状态同步回 [InlineDisclosureTextView]。
 */
internal class InlineDisclosureTextBinder(
    private val state: InlineDisclosureTextState,
    private val lineSpacingExtra: Float,
    private val textColor: Int,
    private val textSize: Float,
    private val fakeBold: Boolean,
    private val onOpenUrl: (String) -> Unit,
    private val onContentFullyShownChanged: (Boolean) -> Unit,
    private val onClick: (() -> Unit)?,
    private val onLongClick: (() -> Unit)?,
    private val text: SpannableStringBuilder,
    private val layoutState: InlineDisclosureLayoutState,
    private val maxLines: Int,
    private val expandedState: MutableState<Boolean>
) : (InlineDisclosureTextView) -> Unit {

    override fun invoke(view: InlineDisclosureTextView) {
        state.textView = view
        view.setLineSpacing(0f, lineSpacingExtra)
        // textColor is a color resource id, so it is resolved through the context before it is
        // applied.
        view.setTextColor(view.context.getColor(textColor))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        view.paint.isFakeBoldText = fakeBold
        view.onOpenUrl = onOpenUrl
        view.onContentFullyShownChanged = onContentFullyShownChanged
        // The view's action-bounds callback writes into expandedState, so Compose readers of that
        // state see each reported value.
        view.onActionBoundsChanged = { expandedState.value = it }
        view.setOnClickListener(onClick?.let { action -> View.OnClickListener { action() } })
        // isClickable is set explicitly because setOnClickListener only turns clickability on and
        // never off when it is given null.
        view.isClickable = onClick != null
        // Returning true consumes the long press, so no click follows it.
        view.setOnLongClickListener(onLongClick?.let { action -> View.OnLongClickListener { action(); true } })
        view.isLongClickable = onLongClick != null

        val expanded = layoutState.expanded
        // This is an identity comparison: a new builder with the same characters counts as
        // changed, but the same instance mutated in place does not.
        val textChanged = view.sourceText !== text
        // This is false on the first bind, while lastIsEllipsized is still null, and true only
        // when expanded has flipped since the last bind, e.g. false then true.
        val ellipsizedChanged = view.lastIsEllipsized != null && view.lastIsEllipsized != expanded
        view.sourceText = text
        view.layoutState = layoutState
        view.collapsedMaxLines = maxLines
        view.lineSpacing = lineSpacingExtra
        if (textChanged) {
            view.actions.clear()
        }
        if (textChanged || ellipsizedChanged) {
            view.updateActions(null)
        }
        // Cached for the next bind's ellipsizedChanged check.
        view.lastIsEllipsized = expanded
        view.isExpanded = expanded
        // A positive width means the view has been measured, so layoutText can fit the real width;
        // truncate is requested only when expansion flipped.
        if (view.width > 0) {
            view.layoutText(truncate = ellipsizedChanged)
        } else {
            // 尚未测量宽度时先按完整/折叠行数直接展示原文
            view.maxLines = if (expanded) Int.MAX_VALUE else view.collapsedMaxLines
            view.ellipsize = null
            // BufferType.SPANNABLE keeps the text stored as a Spannable, so its spans stay
            // attached.
            view.setText(view.sourceText, TextView.BufferType.SPANNABLE)
            view.scrollTo(0, 0)
            // This layout pass gives the view a width, which a later bind needs to reach the
            // layoutText branch.
            view.requestLayout()
        }
    }
}
