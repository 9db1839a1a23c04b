/*
 * Captures every argument of one BottomSheetContainer.BookCoverDeckLabel call: the title and
 * subtitle, selected and enabled state, a long color, a click callback and change flags. On invoke
 * it repeats that call with whatever Composer it receives.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class BookCoverDeckLabelLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    public BookCoverDeckLabelLambda(String title, androidx.compose.ui.Modifier modifier, String subtitle, boolean selected, boolean enabled, long color, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured values are passed in BookCoverDeckLabel's own order, with modifier second
        // and subtitle third. The incoming Int is read and dropped, and changedFlags | 1 turns a
        // captured 0 into 1 before updateChangedFlags.
        BottomSheetContainer.BookCoverDeckLabel(this.title, this.modifier, this.subtitle, this.selected, this.enabled, this.color, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
