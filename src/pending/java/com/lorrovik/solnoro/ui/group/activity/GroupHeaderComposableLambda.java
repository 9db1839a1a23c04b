/*
 * Defers a call to GroupManageComposables.GroupHeader as a two-argument function that Compose can
 * run later with a Composer and a changed-flags integer. Each call replays the nine values
 * captured at construction.
 */
package com.lorrovik.solnoro.ui.group.activity;

import com.lorrovik.common.model.vo.Group;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupHeaderComposableLambda implements Function2 {
    public final Modifier modifier;
    public final Group item;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Modifier contentModifier;
    public final Function0 contentLambda;
    public final Function0 footerLambda;
    /**
     * The caller's changed bitmask is stored for replay, and invoke builds its flags from this
     * field rather than from the integer it is handed.
     */
    public final int changedBits;

    public GroupHeaderComposableLambda(Modifier modifier, Group item, boolean flagA, boolean flagB, boolean flagC, Modifier contentModifier,
                                       Function0 contentLambda, Function0 footerLambda, int changedBits) {
        this.modifier = modifier;
        this.item = item;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.contentModifier = contentModifier;
        this.contentLambda = contentLambda;
        this.footerLambda = footerLambda;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument must be a non-null Integer, because the unboxing on the next line
        // throws otherwise; its value is then discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets bit 0 whatever the captured mask holds (for example 6 becomes 7) before
        // updateChangedFlags adjusts the mask for the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        GroupManageComposables.GroupHeader(modifier, item, flagA,
                flagB, flagC, contentModifier, contentLambda, footerLambda, composer, changed);
        return Unit.INSTANCE;
    }
}
