/*
 * Replays one ItemList call during recomposition from arguments captured at construction. A mode
 * selector picks a switch branch in invoke. Each branch casts the Composer and passes the list,
 * the spacing, the modifier and both int masks through in the same order.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * 重组时以保存的参数重新调用 ItemList；两种 mode 的处理相同。
 */
public final class ItemListLambda implements Function2 {
    public final List items;
    public final float spacing;
    public final Modifier modifier;
    public final int flags;
    public final int changed;

    /**
     * The third int becomes mode. mode is declared below the constructor, but it is still a final
     * field, and it is assigned here.
     */
    public ItemListLambda(List list, float f, Modifier modifier, int i, int i2, int i3) {
        this.mode = i3;
        this.items = list;
        this.spacing = f;
        this.modifier = modifier;
        this.flags = i;
        this.changed = i2;
    }

    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags | 1 sets the low bit before updateChangedFlags, and changed goes through
                // unchanged as ItemList's last argument; for example, flags 4 becomes 5.
                CommonComponents.ItemList(this.items, this.spacing, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonComponents.ItemList(this.items, this.spacing, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
