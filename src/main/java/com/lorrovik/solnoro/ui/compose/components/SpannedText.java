package com.lorrovik.solnoro.ui.compose.components;

import android.text.Spanned;

/**
 * Both fields are final, so changing either needs a new instance.
 */
public final class SpannedText {
    public final boolean clickable;
    public final Spanned text;

    public SpannedText(Spanned spanned, boolean z) {
        this.text = spanned;
        this.clickable = z;
    }

    /**
     * A tap on the view that shows this text: when the text is clickable, its first clickable span
     * handles the tap.
     */
    public final void onClick(android.view.View view) {
        if (!clickable || text == null) {
            return;
        }
        android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        if (spans.length > 0) {
            spans[0].onClick(view);
        }
    }

    /** A long press on the view: the text itself handles none, so the press is left to others. */
    public final boolean onLongClick(android.view.View view) {
        return false;
    }
}
