/*
 * Captures eight arguments and, when invoked with a Composer and an Integer, forwards them to
 * BottomSheetsKt.StyleSelector (classId 0) or ReadCalendarComposables.CoverImage (any other
 * value). Three Object fields hold different types depending on the branch and are cast back in
 * invoke. Each constructor fixes classId so those stored types match the casts of the branch that
 * reads them.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import java.util.List;

public final class ItemListSheetContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * Changed flags, which invoke ORs with 1 and passes through updateChangedFlags.
     */
    public final int $$qachanged$modifier;
    /**
     * Passed unchanged as the last argument of both targets.
     */
    public final int $$qachanged$title;
    public final boolean $action;
    public final androidx.compose.ui.Modifier $leadingImage;
    public final float $onDismiss;
    public final Object $title;
    public final Object $onClick;
    public final Object $subtitle;

    /**
     * Fixes classId at 0 and stores the style, list and Integer in $title, $onClick and $subtitle,
     * which are the slots the StyleSelector branch casts from.
     */
    public ItemListSheetContent(androidx.compose.ui.Modifier modifier, CalendarTextStyle calendarTextStyle, List list, Integer integer, boolean z10, float f10, int i10, int i11) {
        this.classId = 0;
        this.$leadingImage = modifier;
        this.$title = calendarTextStyle;
        this.$onClick = list;
        this.$subtitle = integer;
        this.$action = z10;
        this.$onDismiss = f10;
        this.$$qachanged$modifier = i10;
        this.$$qachanged$title = i11;
    }

    /**
     * Fixes classId at 1 and stores the Object in $title, contentScale in $onClick and imageOption
     * in $subtitle, which are the slots the CoverImage branch casts from.
     */
    public ItemListSheetContent(androidx.compose.ui.Modifier modifier, Object obj, androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwww_2 contentScale, boolean z10, O00.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 imageOption, float f10, int i10, int i11) {
        this.classId = 1;
        this.$leadingImage = modifier;
        this.$title = obj;
        this.$onClick = contentScale;
        this.$action = z10;
        this.$subtitle = imageOption;
        this.$onDismiss = f10;
        this.$$qachanged$modifier = i10;
        this.$$qachanged$title = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        switch (this.classId) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BottomSheetsKt.StyleSelector(this.$leadingImage, (CalendarTextStyle) this.$title, (List) this.$onClick, (Integer) this.$subtitle, this.$action, this.$onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$qachanged$modifier | 1), this.$$qachanged$title);
                break;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ReadCalendarComposables.CoverImage(this.$leadingImage, this.$title, (androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.$onClick, this.$action, (O00.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.$subtitle, this.$onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$qachanged$modifier | 1), this.$$qachanged$title);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
