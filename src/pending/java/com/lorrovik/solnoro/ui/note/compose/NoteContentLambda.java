/*
 * Function2 that calls one of two composables again with the arguments it captured, chosen by
 * variant: 0 calls CategoryMenuDialog and any other value calls CategoryPickerSheet. The first
 * argument is cast to the Composer. The second must be an Integer, but its value is not used. Each
 * call passes the stored changed mask with bit 1 set through updateChangedFlags and returns
 * NoResult.INSTANCE.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.material3.Zzzzzzz_2;

import java.util.List;

public final class NoteContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ List $items;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onItemClick;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onItemLongClick;
    public final /* synthetic */ kotlin.jvm.functions.Function2 $onTabChange;
    public final /* synthetic */ Zzzzzzz_2 $themeColors;
    public final /* synthetic */ String $title;
    public final /* synthetic */ int variant;

    /**
     * i2 becomes the changed mask and i3 selects the variant; every other argument is forwarded
     * unchanged to the chosen composable.
     */
    public NoteContentLambda(String str, List items, Zzzzzzz_2 themeColors, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function0 onItemLongClick, kotlin.jvm.functions.Function2 onTabChange, int i2, int i3) {
        this.variant = i3;
        this.$title = str;
        this.$items = items;
        this.$themeColors = themeColors;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onTabChange = onTabChange;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is forced on in the captured mask before updateChangedFlags adjusts it for
                // this call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CategoryMenuDialogKt.CategoryMenuDialog(this.$title, this.$items, this.$themeColors, this.$onItemClick, this.$onItemLongClick, this.$onTabChange, composer, changed);
                return results.NoResult.INSTANCE;
            // Reached for every variant other than 0.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CategoryMenuDialogKt.CategoryPickerSheet(this.$title, this.$items, this.$themeColors, this.$onItemClick, this.$onItemLongClick, this.$onTabChange, composer2, changed2);
                return results.NoResult.INSTANCE;
        }
    }
}
