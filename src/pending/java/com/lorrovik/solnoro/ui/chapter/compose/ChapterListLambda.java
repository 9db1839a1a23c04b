/*
 * Stores the arguments of one of two chapter composables and replays the call when invoked with a
 * Composer. The ArrayList constructor selects the chapter list and the ActionsContent constructor
 * selects the animated actions. Both constructors put their object in the shared items field,
 * which invoke casts back according to arity. The actions path forwards its stored changed flags,
 * with the lowest bit set, through updateChangedFlags. The list path passes its stored int to
 * ChapterList as an ordinary argument and derives the composer flags from the constant 1.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import content.ActionsContent;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChapterListLambda implements Function2 {
    // 0 renders the animated chapter actions, 1 the chapter list
    public final int arity;
    /**
     * Holds an ArrayList when arity is 1 and an ActionsContent when arity is 0; a cast in invoke
     * that does not match throws ClassCastException.
     */
    public final Object items;
    public final long resumeIndex;
    public final boolean isSelected;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Builds the list variant, and its first int becomes changedFlags.
     */
    public ChapterListLambda(ArrayList arrayList, long j, boolean z, Modifier modifier, int i, int i2) {
        this.arity = 1;
        this.items = arrayList;
        this.resumeIndex = j;
        this.isSelected = z;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    public ChapterListLambda(
            boolean z,
            long j,
            Modifier modifier,
            ActionsContent actionsContent,
            int i) {
        this.arity = 0;
        this.isSelected = z;
        this.resumeIndex = j;
        this.modifier = modifier;
        this.items = actionsContent;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = this.modifier;
                boolean z = this.isSelected;
                long j = this.resumeIndex;
                ActionsContent actionsContent = (ActionsContent) this.items;
                int changedFlags = this.changedFlags;
                // Stored flags of 4, for instance, become 5 before updateChangedFlags.
                int i = changedFlags | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
                ChapterCapsuleKt.AnimatedChapterActions(
                        z,
                        j,
                        modifier,
                        actionsContent,
                        composer,
                        updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ArrayList tabs = (ArrayList) this.items;
                Modifier modifier2 = this.modifier;
                long j2 = this.resumeIndex;
                boolean z2 = this.isSelected;
                int changedFlags2 = this.changedFlags;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the actions path, changedFlags2 travels here as an argument placed before
                // the composer.
                BottomSheetContainer.ChapterList(
                        tabs,
                        j2,
                        z2,
                        modifier2,
                        changedFlags2,
                        composer2,
                        updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
