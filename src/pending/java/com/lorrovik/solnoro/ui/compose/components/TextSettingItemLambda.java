/*
 * Stores the arguments of a TextSettingItem call so Compose can run it again later with a fresh
 * Composer, passing every stored value back unchanged.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSettingItemLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int startPadding;
    public final int endPadding;
    public final boolean enabled;
    /**
     * Despite the name, invoke never uses this as a line count; it ORs it with 1 and passes the
     * result to updateChangedFlags as the changed flags.
     */
    public final int maxLines;
    /**
     * Passed unchanged as the last argument of TextSettingItem, after the Composer and the changed
     * flags.
     */
    public final int flags;

    public TextSettingItemLambda(String title, String subtitle, Modifier modifier, int startPadding, int endPadding, boolean enabled, int maxLines, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Example: maxLines 4 becomes 4 | 1 = 5. The int in obj2 must be a non-null Number, but
        // its value is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
        ComponentsKt.TextSettingItem(this.title, this.subtitle, this.modifier, this.startPadding, this.endPadding, this.enabled, (Composer) obj, flags, this.flags);
        return Unit.INSTANCE;
    }
}
