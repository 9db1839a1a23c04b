/*
 * Wraps a title resource id, a one-argument modifier function and a click callback as a composable
 * function. Depending on which constructor built it, invoking it calls CatalogEntry or
 * PreviewComponent.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;

public final class ComponentPreviewLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int titleResId;
    public final kotlin.jvm.functions.Function1 modifier;

    /**
     * Selects CatalogEntry; the changed argument is not kept.
     */
    public ComponentPreviewLambda(int titleResId, kotlin.jvm.functions.Function1 modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.$r8$classId = 0;
        this.titleResId = titleResId;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composition passes a composer and an integer. The integer is unboxed and discarded, and
        // each branch supplies its own fixed flags from updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                int currentKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                SwitchStyledKt.CatalogEntry(this.titleResId, currentKey, composer, this.onClick, this.modifier);
                break;
            default:
                int currentKey2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                // Both renderers take their arguments in the same order: title id, flags,
                // composer, click callback, modifier.
                ComponentsKt.PreviewComponent(this.titleResId, currentKey2, composer, this.onClick, this.modifier);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes the callback first, unlike the other constructor, and selects PreviewComponent;
     * changed is again not kept.
     */
    public ComponentPreviewLambda(kotlin.jvm.functions.Function0 onClick, int titleResId, kotlin.jvm.functions.Function1 modifier, int changed) {
        this.$r8$classId = 1;
        this.onClick = onClick;
        this.titleResId = titleResId;
        this.modifier = modifier;
    }
}
