/*
 * Captures the arguments of one ReadingDetailScreenKt.SwitchSettingItem call in final fields so
 * that Callback.invoke can repeat it later. The replay passes the fields back in stored order,
 * adds the composer given to invoke and returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import an.BoolCallback;
import an.Callback;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import om.BookNameFormatter;
import g5.ChangedFlags;

/**
 * Composable lambda that re-invokes SwitchSettingItem with its captured arguments.
 */
public final class TextItemLambda implements Callback {
    public final Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier;
    public final int index;
    public final String title;
    public final boolean enabled;
    public final BoolCallback onClick;
    public final int count2;
    public final int style2;

    public TextItemLambda(Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, int index, String title,
                   boolean enabled, BoolCallback onClick, int count2, int style2) {
        this.modifier = modifier;
        this.index = index;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.count2 = count2;
        this.style2 = style2;
    }

    @Override
    public Object invoke(Object composer, Object style) {
        // count2 is ORed with 1 and then passed through updateChangedFlags, so 0 becomes 1, while
        // style2 is passed unchanged. A composer of another type throws ClassCastException at the
        // cast.
        ReadingDetailScreenKt.SwitchSettingItem(
                modifier, index, title, enabled, onClick,
                (Wwwwwwwwwwwwwwwwwwwwwwww_2) composer,
                ChangedFlags.updateChangedFlags(this.count2 | 1),
                style2);
        return BookNameFormatter.INSTANCE;
    }
}
