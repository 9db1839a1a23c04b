/*
 * Two-argument Compose callback that redraws ItemList using the modifier, state, item list and
 * click action captured at construction. The mode field selects a switch branch, but both branches
 * make the same call with a fixed changed mask of 49, so the output does not depend on mode. Each
 * call returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import java.util.List;

public final class ListActionHandler implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final Illlllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 state;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * Only the last int becomes mode, and the first int is not stored in any field.
     */
    public ListActionHandler(androidx.compose.ui.Modifier modifierValue, Illlllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 stateValue, List list, kotlin.jvm.functions.Function1 clickAction, int i, int i2) {
        this.mode = i2;
        this.modifier = modifierValue;
        this.state = stateValue;
        this.items = list;
        this.onClick = clickAction;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The caller's int is discarded, and 49 is passed through updateChangedFlags on
                // every call instead.
                ComposeComponentsKt.ItemList(this.modifier, this.state, this.items, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                androidx.compose.runtime.Composer defaultComposer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ComposeComponentsKt.ItemList(this.modifier, this.state, this.items, this.onClick, defaultComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
