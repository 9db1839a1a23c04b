/*
 * A clickable URL span that hands its url to the host view's onOpenUrl callback and draws the link
 * in a fixed color without an underline.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 只服务于 `InlineDisclosureText` 的 URL span。
 *
 * 点击时把链接交给所在 [InlineDisclosureTextView] 的 onOpenUrl 回调处理。
 */
internal class InlineDisclosureUrlSpan(
    val url: String,
    private val color: Int
) : ClickableSpan() {
    /**
     * The safe cast and safe call mean clicks on any other view type, or with no callback set, do
     * nothing.
     */
    override fun onClick(widget: View) {
        (widget as? InlineDisclosureTextView)?.onOpenUrl?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
