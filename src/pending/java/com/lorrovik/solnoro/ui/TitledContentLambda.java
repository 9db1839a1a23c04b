/*
 * Draws a title and subtitle together with a captured Function0, choosing the composable by $type:
 * 0 calls TitleBar, 1 calls DrawDualLabel, and any other value calls TitleSubtitleCard. Every
 * branch passes the same title, subtitle and function, the Composer taken from the first argument,
 * and a changed value derived from the captured int.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.network2.StringResources;

public final class TitledContentLambda implements Function2 {
    public final Function0 $big$delegate;
    public final int $type;
    public final String $subtitle$inlined;
    public final int $content$inlined;
    public final String $title;

    /**
     * The arguments come in as flags, type, title, subtitle, function. The first int is stored as
     * $content$inlined and used only to build the changed flags.
     */
    public TitledContentLambda(int i, int i2, String str, String str2, Function0 function0) {
        this.$type = i2;
        this.$title = str;
        this.$subtitle$inlined = str2;
        this.$big$delegate = function0;
        this.$content$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                num.intValue();
                // OR-ing in 1 sets the lowest bit before updateChangedFlags, so a captured 6
                // becomes 7 and a captured 7 stays 7.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$content$inlined | 1);
                OverscrollPlaygroundKt.TitleBar(this.$title, this.$subtitle$inlined, this.$big$delegate, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Integer num2 = (Integer) obj2;
                num2.intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$content$inlined | 1);
                OverscrollPlaygroundKt.DrawDualLabel(this.$title, this.$subtitle$inlined, this.$big$delegate, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                Integer num3 = (Integer) obj2;
                // The cast above already throws ClassCastException if the second argument is not
                // an Integer, and the value itself is not used in this branch either.
                num3.getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$content$inlined | 1);
                StringResources.TitleSubtitleCard(this.$title, this.$subtitle$inlined, this.$big$delegate, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
