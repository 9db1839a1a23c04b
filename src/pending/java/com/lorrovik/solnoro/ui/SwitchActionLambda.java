/*
 * Serves as a composable body shared by three call sites. It captures an int and a Function1, and
 * on invoke forwards them with the Composer to one of three composables: case 0 goes to
 * IndexedItemListKt, case 1 to ReadingDetailScreen, and any other value to ToggleOptionItems.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt2;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchActionLambda implements Function2 {
    public final int $type;
    public final int $name;
    public final Function1 $callback;

    /**
     * $name takes the first argument and $type the third, and the second int is not kept.
     */
    public SwitchActionLambda(int i, int i2, int i3, Function1 function1) {
        this.$type = i3;
        this.$name = i;
        this.$callback = function1;
    }

    // $type selects which composable this shared lambda class invokes.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch ignores the incoming int and passes updateChangedFlags(1), with the
                // arguments in the order $name, flags, Composer, $callback.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OverscrollPlaygroundKt.IndexedItemListKt(this.$name, changed, composer, this.$callback);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadingDetailScreenKt2.ReadingDetailScreen(this.$name, changed2, composer2, this.$callback);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.ToggleOptionItems(this.$name, changed3, composer3, this.$callback);
                return Unit.INSTANCE;
        }
    }
}
