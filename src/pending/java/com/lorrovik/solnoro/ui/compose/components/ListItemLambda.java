/*
 * Captures a pager state, colors, border metrics and an item list for one ListItem call. invoke
 * replays that call with the Composer the Compose runtime passes in. No field is reassigned
 * between construction and replay.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * 重组时以保存的参数重新调用 ListItem。
 */
public final class ListItemLambda implements Function2 {
    public final PagerState pagerState;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final float cornerRadius;
    public final long borderColor;
    public final long shadowColor;
    public final long disabledColor;
    public final List items;

    /**
     * The pager state is held by reference, not copied, so changes made to that object after
     * construction are visible to the replayed call.
     */
    public ListItemLambda(PagerState pagerState, long j, long j2, float f, float f2, long j3, long j4, long j5, List list, int i) {
        this.pagerState = pagerState;
        this.containerColor = j;
        this.contentColor = j2;
        this.borderWidth = f;
        this.cornerRadius = f2;
        this.borderColor = j3;
        this.shadowColor = j4;
        this.disabledColor = j5;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fixed constant 196609 goes through updateChangedFlags in place of any mask supplied
        // by a caller.
        CommonComponents.ListItem(this.pagerState, this.containerColor, this.contentColor, this.borderWidth, this.cornerRadius, this.borderColor, this.shadowColor, this.disabledColor, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
