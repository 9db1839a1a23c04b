/*
 * Draws one settings row wrapped in a card. The thirteen constructor values (title, icons,
 * callbacks and flags) are kept in final fields and read only when Compose calls invoke with a
 * composer and an integer change mask. invoke either skips the group or calls SettingCard, handing
 * every captured value unchanged to a ReadTimingSettingItemContent built on each run that does not
 * skip.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadTimingSettingItemLambda implements Function2 {
    public final String title;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 icon;
    public final Function0 onClick;
    public final boolean enabled;
    public final String summary;
    public final Function0 onLongClick;
    public final String tag;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 trailingIcon;
    public final Function0 onValueChange;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean selected;
    public final Function1 onDismiss;

    /**
     * Stores each argument as given, with no checks, so a null title, icon or callback passes
     * straight through to the content object.
     */
    public ReadTimingSettingItemLambda(String title, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 icon, Function0 onClick, boolean enabled, String summary, Function0 onLongClick, String tag, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 trailingIcon, Function0 onValueChange, boolean checked, Function1 onCheckedChange, boolean selected, Function1 onDismiss) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.enabled = enabled;
        this.summary = summary;
        this.onLongClick = onLongClick;
        this.tag = tag;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.selected = selected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits of the mask decide whether skipping is allowed: a mask of 2 gives
        // 2 & 3 = 2, so changed is false and i is 0, while a mask of 3 gives changed true and i =
        // 1.
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed, i)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The content object is wrapped by a helper call with a fixed integer key and the
            // composer, then given to SettingCard as its body, with null as the first argument.
            BackupPathScreenKt.SettingCard(null, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-184451246, new ReadTimingSettingItemContent(this.title, this.icon, this.onClick, this.enabled, this.summary, this.onLongClick, this.tag, this.trailingIcon, this.onValueChange, this.checked, this.onCheckedChange, this.selected, this.onDismiss), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
