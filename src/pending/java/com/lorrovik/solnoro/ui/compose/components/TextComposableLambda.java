/*
 * Draws a fixed string through MaterialText.text with a stored color, font size and style, or
 * skips its group when the composer allows.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.material.MaterialText;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextComposableLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;
    public final long fontSize;
    public final IIlllll.Kkkkkkkk_2 style;

    public TextComposableLambda(String text, long color, long fontSize, IIlllll.Kkkkkkkk_2 style) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.style = style;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing means a null changed value throws.
        int changed = (Integer) changedObject;
        // The cast requires a ComposerImpl. A changed value of 6 has low bits 2, passing false to
        // shouldExecute; 7 has low bits 3, passing true.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Draws the text unless the composer allows skipping this group
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(this.text, null, this.color, this.fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, this.style, composer, 0, 3456, 53202);
        } else {
            // Skipping still moves the composer past this group.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
