/*
 * Stores the arguments of one IconTitle call so a Compose restart scope can repeat it. invoke
 * casts the first argument to the Composer and forwards the four stored display values to
 * CommonComponents.IconTitle.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时以保存的参数重新调用 IconTitle。
 */
public final class IconTitleLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final long titleColor;
    public final long subtitleColor;
    public final int iconRes;

    public IconTitleLambda(Modifier modifier, String str, long j, long j2, int i) {
        this.modifier = modifier;
        this.title = str;
        this.titleColor = j;
        this.subtitleColor = j2;
        this.iconRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored int is ORed with 1 before updateChangedFlags, so the low bit is always set;
        // for example, a stored 6 becomes 7. This int is used only to build the flags.
        CommonComponents.IconTitle(this.modifier, this.title, this.titleColor, this.subtitleColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1));
        return Unit.INSTANCE;
    }
}
