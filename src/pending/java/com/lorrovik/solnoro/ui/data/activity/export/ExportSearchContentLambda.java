/*
 * Captures a title, a second string, a selection flag and a Function0 so that Compose can later
 * re-run either PdfStyleOptionText (opcode 0) or GlobalSearchField (opcode 1) with them. Both
 * constructors fill the same four fields and differ only in parameter order and the opcode they
 * set. invoke passes the fields to the chosen composable in the same order and returns Unit.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;

public final class ExportSearchContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $opcode;
    public final kotlin.jvm.functions.Function0 f$content;
    public final boolean f$isSelected;
    public final String f$leadingCount;
    public final String f$title;

    public ExportSearchContentLambda(String str, String str2, boolean z, kotlin.jvm.functions.Function0 provider, int i) {
        this.$opcode = 0;
        this.f$title = str;
        this.f$leadingCount = str2;
        this.f$isSelected = z;
        this.f$content = provider;
    }

    public ExportSearchContentLambda(boolean z, String str, String str2, kotlin.jvm.functions.Function0 provider, int i) {
        this.$opcode = 1;
        this.f$isSelected = z;
        this.f$title = str;
        this.f$leadingCount = str2;
        this.f$content = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Any opcode other than 0 goes to GlobalSearchField; the constructors set only 0 or 1.
        switch (this.$opcode) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Changed flags are built from the constant 1 rather than from a stored value, so
                // each call carries only bit 0. p1 is checked to be an Integer, but its value is
                // dropped.
                pdfstyle.ChapterTree.PdfStyleOptionText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.f$title, this.f$leadingCount, this.f$content, this.f$isSelected);
                break;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                SearchComposablesKt.GlobalSearchField(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.f$title, this.f$leadingCount, this.f$content, this.f$isSelected);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
