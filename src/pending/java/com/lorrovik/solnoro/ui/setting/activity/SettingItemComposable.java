/*
 * Captures the arguments of one SettingItem call so Compose can replay it through a two-argument
 * function, forwarding the stored values with the given Composer and computed flags.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final  class SettingItemComposable implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final long id;
    public final androidx.compose.ui.Modifier modifier;
    public final String key;
    public final kotlin.jvm.functions.Function2 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final int iconRes;
    public final int labelRes;

    public SettingItemComposable(  String s,   String s2, final long id,   androidx.compose.ui.Modifier companion,   String rotation,   kotlin.jvm.functions.Function2 provider,   kotlin.jvm.functions.Function0 provider2, final int iconRes,   int labelRes) {
        this.title = s;
        this.subtitle = s2;
        this.id = id;
        this.modifier = companion;
        this.key = rotation;
        this.onClick = provider;
        this.onLongClick = provider2;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        final Composer composer = (Composer)value;
        ((Integer)value2).intValue();
        // The flags come from the field named iconRes with its lowest bit set, not from the
        // incoming int, which is unboxed and dropped; a stored 4, for example, becomes 5 before
        // updateChangedFlags.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 0x1);
        // labelRes goes last, after the Composer and flags, so its position, not its name, decides
        // how SettingItem reads it.
        HeatChartSettingKt.SettingItem(this.title, this.subtitle, this.id, this.modifier, this.key, this.onClick, this.onLongClick, composer, changed, this.labelRes);
        return kotlin.Unit.INSTANCE;
    }
}
