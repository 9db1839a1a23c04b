/*
 * Captures three untyped objects and two int flag words in final fields, then replays one of three
 * composable calls when invoke receives a composer and a boxed Integer. The variant number chosen
 * at construction decides the body and the types the slots are cast to. These are a
 * LifecycleEffectKt call whose result is returned, ListContent with two lists and a callback, or
 * NoteContent with a modifier, state and actions.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.compose.components.ListComposables;
import com.lorrovik.solnoro.ui.note.compose.NoteActions;
import com.lorrovik.solnoro.ui.note.compose.NoteComposables;
import app.feature.note.screen.viewmodel.NoteState;

import flags.ChangedFlags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final int Illllllllllllllllllllllllll;
    public final Object Illllllllllllllllllllll;
    public final Object Illlllllllllllllllllll;
    public final Object Illlllllllllllllllllllllll;
    public final int Illllllllllllllllllllllll;
    public final int Illlllllllllllllllllllll;

    /**
     * Unlike the sibling class, the flags and variant come before the objects, and the function
     * value travels as the untyped third slot.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(int changedFlags, int defaultFlags, int variant, Object first, Object second, Object third) {
        this.Illllllllllllllllllllllllll = variant;
        this.Illllllllllllllllllllll = first;
        this.Illlllllllllllllllllll = second;
        this.Illlllllllllllllllllllllll = third;
        this.Illllllllllllllllllllllll = changedFlags;
        this.Illlllllllllllllllllllll = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.Illllllllllllllllllllllll;
        Object first = this.Illllllllllllllllllllll;
        int variant = this.Illllllllllllllllllllllllll;
        Object third = this.Illlllllllllllllllllllllll;
        Object second = this.Illlllllllllllllllllll;
        int defaultFlags = this.Illlllllllllllllllllllll;
        // variant selects which composable body this shared lambda class runs
        switch (variant) {
            case 0:
                // third is cast to Function1 and second to LifecycleOwner, while first is passed
                // as an Object without a cast.
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(first, (LifecycleOwner) second, (Function1) third, changedFlags, this.Illlllllllllllllllllllll, (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg, (Integer) changedArg);
            case 1:
                List firstList = (List) first;
                List secondList = (List) second;
                Function1 callback = (Function1) third;
                int listDefaults = defaultFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 listComposer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
                ((Integer) changedArg).intValue();
                // The changed flags reach ChangedFlags.update with bit 0 set, for example 4
                // becomes 5, and the default flags pass through untouched.
                ListComposables.ListContent(firstList, secondList, callback, listComposer, ChangedFlags.update(changedFlags | 1), listDefaults);
                return Unit.INSTANCE;
            // Any variant besides 0 and 1 reaches this body, so the slots must hold a modifier, a
            // NoteState and a NoteActions, in that order.
            default:
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier = (androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2) first;
                NoteState noteState = (NoteState) second;
                NoteActions noteActions = (NoteActions) third;
                int noteDefaults = defaultFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 noteComposer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
                ((Integer) changedArg).intValue();
                NoteComposables.NoteContent(modifier, noteState, noteActions, noteComposer, ChangedFlags.update(changedFlags | 1), noteDefaults);
                return Unit.INSTANCE;
        }
    }
}
