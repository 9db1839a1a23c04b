/*
 * A composable content lambda that shows a count as 15 sp text, using the emphasis weight and one
 * color resource when selected and the regular weight and another color resource when not. Invoke
 * takes the composer and a changed-flags int; when the low two bits equal 2 and the composer's
 * Wwwwwwwwwwwwwww check returns true, it calls Wwwwwwwwwwwww instead of emitting text.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.material.Cccccccccc_2;

import typography.TextStyles;

import kotlin.Unit;

public final class BookSelectorCountText implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final boolean selected;

    public BookSelectorCountText(int i, boolean z) {
        this.count = i;
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        // Only the low two bits of the flags are tested: 6 (binary 110) gives 6 & 3 = 2, so text
        // is skipped if the composer check also passes, while 7 gives 3 and always renders.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.Wwwwwwwwwwwwwww()) {
            // The count is shown as its plain decimal string, so zero and negatives appear as they
            // are; for example -1 shows as "-1".
            String string = String.valueOf(this.count);
            long fontSize = units.TextUnits.sp(15);
            boolean z = this.selected;
            fonts.TextWeight weight = z ? fonts.TextWeight.EMPHASIS : fonts.TextWeight.REGULAR;
            Cccccccccc_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(string, null, z ? colors.ColorResources.color(2131100732) : colors.ColorResources.color(2131100738), fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(), composer, 3072, 0, 65490);
        } else {
            composer.Wwwwwwwwwwwww();
        }
        return Unit.INSTANCE;
    }
}
