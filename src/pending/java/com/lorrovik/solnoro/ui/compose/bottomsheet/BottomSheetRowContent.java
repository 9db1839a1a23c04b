/*
 * Stores two strings, a boolean, an int and a Function0, and passes them into a row composable
 * when invoked with a Composer and an Integer. classId 0 calls BottomSheetsKt.ActionRow and 1
 * calls BottomSheetContainer.OptionRow. Any other value calls BottomSheetContainer.SelectableRow.
 * The Integer argument is unboxed and not used.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

public final class BottomSheetRowContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final int $action;
    public final String $title;
    public final kotlin.jvm.functions.Function0 $leadingImage;
    public final String $onClick;
    public final boolean $subtitle;

    /**
     * Always builds the ActionRow variant. Unlike the other constructor, it takes both strings
     * before the boolean.
     */
    public BottomSheetRowContent(String str, String str2, boolean z10, int i10, kotlin.jvm.functions.Function0 provider, int i11) {
        this.classId = 0;
        this.$title = str;
        this.$onClick = str2;
        this.$subtitle = z10;
        this.$action = i10;
        this.$leadingImage = provider;
    }

    /**
     * classId comes from the last argument, so 1 yields OptionRow and 2 or more yields
     * SelectableRow.
     */
    public BottomSheetRowContent(String str, boolean z10, String str2, kotlin.jvm.functions.Function0 provider, int i10, int i11) {
        this.classId = i11;
        this.$title = str;
        this.$subtitle = z10;
        this.$onClick = str2;
        this.$leadingImage = provider;
        this.$action = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        int changed;
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The flags here are a fixed value, and the stored int goes in as the first
                // argument instead.
                BottomSheetsKt.ActionRow(this.$action, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073), composer2, this.$title, this.$onClick, this.$leadingImage, this.$subtitle);
                break;
            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Here the stored int serves as the changed flags, so a stored 6 becomes 6 | 1 = 7
                // before updateChangedFlags.
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$action | 1);
                String str = this.$title;
                String str2 = this.$onClick;
                boolean z10 = this.$subtitle;
                BottomSheetContainer.OptionRow(changed2, composer, str, str2, this.$leadingImage, z10);
                break;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$action | 1);
                String str3 = this.$title;
                String str4 = this.$onClick;
                boolean z11 = this.$subtitle;
                BottomSheetContainer.SelectableRow(changed, composer, str3, str4, this.$leadingImage, z11);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
