/*
 * Stores the arguments of one ReadingDetailScreenKt.SettingSwitchItem call so that Callback.invoke
 * can replay it with the composer supplied at that time. All state lives in final fields set once
 * by the constructor, and invoke returns BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import an.BoolCallback;
import an.Callback;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;
import w8.SettingItem;
import om.BookNameFormatter;
import g5.ChangedFlags;

/**
 * Composable lambda that re-invokes SettingSwitchItem with its captured arguments.
 */
public final class SwitchItemLambda implements Callback {
    public final Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier;
    public final SettingItem item;
    public final int index;
    public final String label;
    public final boolean enabled;
    public final BoolCallback onToggle;
    public final int count2;
    public final int style2;

    public SwitchItemLambda(Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, SettingItem item, int index, String label,
                     boolean enabled, BoolCallback onToggle, int count2, int style2) {
        this.modifier = modifier;
        this.item = item;
        this.index = index;
        this.label = label;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.count2 = count2;
        this.style2 = style2;
    }

    @Override
    public Object invoke(Object composer, Object style) {
        // The composer argument must be the Compose composer type, or the cast fails. count2 has
        // its low bit set before updateChangedFlags, so 8 becomes 9, while style2 is passed as
        // stored.
        ReadingDetailScreenKt.SettingSwitchItem(
                modifier, item, index, label, enabled, onToggle,
                (Wwwwwwwwwwwwwwwwwwwwwwww_2) composer,
                ChangedFlags.updateChangedFlags(this.count2 | 1),
                style2);
        return BookNameFormatter.INSTANCE;
    }
}
