/*
 * Two-argument function taking a Composer and an Integer, which renders CheckItem from the item,
 * checked, enabled and change-handler values stored at construction.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class NoteItemContent implements kotlin.jvm.functions.Function2 {
    public final com.lorrovik.common.model.vo.ItemVo item;
    public final boolean checked;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final int index;

    public NoteItemContent(com.lorrovik.common.model.vo.ItemVo item, boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange, int index) {
        this.item = item;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The final argument is the index field with bit 0 set (for example 4 becomes 5), passed
        // through updateChangedFlags.
        CheckItemKt.CheckItem(this.item, this.checked, this.enabled, this.onCheckedChange, composer, recompose.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return kotlin.Unit.INSTANCE;
    }
}
