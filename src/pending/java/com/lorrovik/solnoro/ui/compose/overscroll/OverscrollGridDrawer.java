/*
 * Captures the arguments of DateFormatter.OverscrollStaggeredGrid other than the composer and
 * flags, and replays them as a Function2 of composer and Integer. Each invoke casts its first
 * argument to a Composer and calls the grid with the stored values in constructor order, so every
 * call sees the same captured state.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

import Kkkkkkkkkkkk.Ill_2;

import androidx.compose.foundation.OO00000000_2;
import androidx.compose.foundation.gestures.Illllllllllllllllllll_2;
import androidx.compose.foundation.lazy.staggeredgrid.Wwww_2;
import androidx.compose.foundation.lazy.staggeredgrid.Wwwww_2;

import app.ui.util2.DateFormatter;

import kotlin.Unit;

public final class OverscrollGridDrawer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Wwwww_2 itemProvider;
    public final OO00000000_2 overscrollEffect;
    public final boolean reverseLayout;
    public final Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww scrollScope;
    public final Illllllllllllllllllll_2 flingBehavior;
    public final Ill_2 contentPadding;
    public final float density;
    public final Wwww_2 scrollState;
    public final kotlin.jvm.functions.Function1 itemContent;

    /**
     * Parameter it becomes contentPadding; the other stored arguments keep their names.
     */
    public OverscrollGridDrawer(Wwww_2 scrollState, androidx.compose.ui.Modifier modifier, Wwwww_2 itemProvider, Ill_2 it, float density,
                         Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww scrollScope, Illllllllllllllllllll_2 flingBehavior, boolean reverseLayout, OO00000000_2 overscrollEffect, kotlin.jvm.functions.Function1 itemContent, int i) {
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.itemProvider = itemProvider;
        this.contentPadding = it;
        this.density = density;
        this.scrollScope = scrollScope;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.overscrollEffect = overscrollEffect;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer; the cast and getClass on the next line
        // throw otherwise.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The flags come from the constant 49 through Compose's updateChangedFlags, not from the
        // incoming Integer.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        DateFormatter.OverscrollStaggeredGrid(scrollState, modifier, itemProvider, contentPadding, density, scrollScope, flingBehavior, reverseLayout, overscrollEffect, itemContent, composer, i);
        return Unit.INSTANCE;
    }
}
