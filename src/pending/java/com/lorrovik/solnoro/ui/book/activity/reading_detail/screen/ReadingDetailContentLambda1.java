/*
 * Wraps one of two composable calls in a function of a Composer and an Integer, so that the call
 * can run again later with the values captured when the object was built. The stored selector
 * picks the call. The three-argument constructor gives 0 and the reading detail content. The
 * four-argument constructor gives 1 and the note action item.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.note.compose.NoteComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ReadingDetailContentLambda1 implements Function2 {
    public final /* synthetic */ int arity;
    public final /* synthetic */ int firstArg;
    public final /* synthetic */ kotlin.jvm.functions.Function0 provider;
    public final /* synthetic */ Modifier modifier;

    /**
     * Stores the selector as 1 whatever i2 holds. The first int becomes the note item's first
     * argument, not its flags.
     */
    public /* synthetic */ ReadingDetailContentLambda1(int i, kotlin.jvm.functions.Function0 state, Modifier modifier, int i2) {
        this.arity = 1;
        this.firstArg = i;
        this.provider = state;
        this.modifier = modifier;
    }

    public /* synthetic */ ReadingDetailContentLambda1(Modifier modifier, kotlin.jvm.functions.Function0 state, int i) {
        this.arity = 0;
        this.modifier = modifier;
        this.provider = state;
        this.firstArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.arity;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 restarts the reading detail content, anything else the note item
        switch (i) {
            case 0:
                // ORing with 1 sets the lowest flag bit before updateChangedFlags, so a stored 4
                // is passed on as 5.
                ReadingDetailScreenKt.ReadingDetailContent(this.modifier, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstArg | 1));
                break;
            default:
                // The note item gets a fixed flag value of 1 rather than the stored int.
                NoteComposablesKt.NoteActionItem(this.firstArg, this.provider, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
