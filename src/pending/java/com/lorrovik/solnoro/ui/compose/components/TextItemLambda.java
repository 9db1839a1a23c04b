/*
 * Captures ten arguments of a BottomSheetContainer.TextItem call, including the RenderMode choice,
 * and re-issues that call with a supplied Composer. invoke refreshes changedFlags with the force
 * bit, forwards changedFlags2 unchanged and returns Unit. The captured strings and callbacks stay
 * the same between replays.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextItemLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final String tag;
    public final RenderMode renderMode;
    public final int changedFlags;
    public final int changedFlags2;

    public TextItemLambda(
            String title,
            String subtitle,
            String description,
            kotlin.jvm.functions.Function1 onConfirm,
            kotlin.jvm.functions.Function0 onCancel,
            androidx.compose.ui.Modifier modifier,
            boolean checked,
            boolean enabled,
            String tag,
            RenderMode renderMode,
            int changedFlags,
            int changedFlags2
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.tag = tag;
        this.renderMode = renderMode;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // Only the cast checks obj2; its int value plays no part in the replay.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the replayed TextItem to run its body. The result fills the first flag
        // slot, right after the Composer.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BottomSheetContainer.TextItem(title, subtitle, description, onConfirm, onCancel, modifier, checked, enabled, tag, renderMode, composer, updatedChanged, changedFlags2);
        return Unit.INSTANCE;
    }
}
