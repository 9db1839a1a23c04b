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
}
