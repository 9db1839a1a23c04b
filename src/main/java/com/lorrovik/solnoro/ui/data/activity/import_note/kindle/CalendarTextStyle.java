/*
 * Holds the arguments of one KindleImportComposables.ImportActions call and replays that call when
 * invoked with a Composer and an Integer, returning Unit. The constructor's last parameter goes
 * into arity and its second-to-last into changed, so any new caller must pass them in that order.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

public final class CalendarTextStyle implements kotlin.jvm.functions.Function2 {
    public final int arity;
    public final KindleImportActionType action;
    public final float size;
    public final boolean flagA;
    public final boolean flagB;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    public final kotlin.jvm.functions.Function0 fourth;
    public final kotlin.jvm.functions.Function0 fifth;
    public final int changed;

    public CalendarTextStyle(KindleImportActionType action, float size, boolean flagA, boolean flagB, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth, int i, int changed) {
        this.arity = changed;
        this.action = action;
        this.size = size;
        this.flagA = flagA;
        this.flagB = flagB;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every arity value runs the same branch body, so the stored arity does not change what is
        // rendered.
        switch (this.arity) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the stored flags before passing them through updateChangedFlags;
                // for example, a changed value of 4 goes in as 5.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                KindleImportComposables.INSTANCE.ImportActions(this.action, this.size, this.flagA, this.flagB, this.first, this.second, this.third, this.fourth, this.fifth, composer, i);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                KindleImportComposables.INSTANCE.ImportActions(this.action, this.size, this.flagA, this.flagB, this.first, this.second, this.third, this.fourth, this.fifth, composer, i);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
