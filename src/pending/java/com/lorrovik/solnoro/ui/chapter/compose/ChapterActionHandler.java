/*
 * Recomposition callback that calls one of six composables again with a stored Modifier and
 * string, where the $variant fixed at construction picks the target each time invoke runs. The
 * incoming Integer is read but not passed on.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 多个只接收 Modifier 与文本的组合函数共用的重组回调，由 $variant 选择调用目标。
 */
public final class ChapterActionHandler implements Function2<Composer, Integer, Unit> {
    public final int $variant;
    public final Modifier $action;
    public final String $searchPlaceholder;

    /**
     * Both constructors store the same three fields and differ only in argument order; the changed
     * argument is not kept, so invoke builds its flags from constants instead.
     */
    public ChapterActionHandler(Modifier modifier, String str, int changed, int variant) {
        this.$variant = variant;
        this.$action = modifier;
        this.$searchPlaceholder = str;
    }

    public ChapterActionHandler(String str, Modifier modifier, int changed, int variant) {
        this.$variant = variant;
        this.$searchPlaceholder = str;
        this.$action = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int variant = this.$variant;
        num.intValue();
        // Variants 0 to 4 go to the chapter action row and the four label composables; any other
        // value falls through to the default target.
        switch (variant) {
            case 0:
                // The action row and the default target receive updateChangedFlags(7), while the
                // four label calls receive updateChangedFlags(1).
                ChapterComposables.ChapterActionRow(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$action, this.$searchPlaceholder);
                break;
            case 1:
                ChapterLabels.ChapterLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$action, this.$searchPlaceholder);
                break;
            case 2:
                KindleImportComposables.KindleImportLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$action, this.$searchPlaceholder);
                break;
            case 3:
                ReadCalendarComposables.ReadCalendarLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$action, this.$searchPlaceholder);
                break;
            case 4:
                SearchComposablesKt.SearchLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$action, this.$searchPlaceholder);
                break;
            default:
                app.ui.book.Www_2.Wwwwwwwwwwwwwwwwwwwww(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$action, this.$searchPlaceholder);
                break;
        }
        return Unit.INSTANCE;
    }
}
