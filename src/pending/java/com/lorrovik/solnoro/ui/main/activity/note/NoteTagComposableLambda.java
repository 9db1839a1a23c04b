/*
 * Renders one of two small composables, chosen by which constructor built the lambda. The two
 * constructors take the same values in a different order, and each stores its own index. Invoke
 * then calls the note confirm dialog or the calendar action item with the captured modifier, text,
 * click handler and enabled flag.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoteTagComposableLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int switchIndex;
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final Function0 onClick;

    /**
     * Only the parameter order tells the two constructors apart: this one takes the Modifier first
     * and sets index 1, which renders the calendar action item.
     */
    public NoteTagComposableLambda(
            Modifier modifier,
            boolean enabled,
            String text,
            Function0 onClick,
            int i) {
        this.switchIndex = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
    }

    /**
     * This constructor takes the String first and sets index 0, which renders the note confirm
     * dialog.
     */
    public NoteTagComposableLambda(
            String text,
            boolean enabled,
            Function0 onClick,
            Modifier modifier,
            int i) {
        this.switchIndex = 0;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The expression 1 | 3072 evaluates to 3073, and its lowest bit forces the dialog
                // to recompose. In the callee the flags come first and the composer second.
                TagNoteListComposables.NoteConfirmDialog(RecomposeScopeImplKt.updateChangedFlags(1 | 3072), composer, this.modifier, this.text, this.onClick, this.enabled);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any index other than 0 ends up here. The expression 1 | 7 evaluates to 7, which
                // also has the lowest bit set.
                ReadCalendarComponents.ActionItem(RecomposeScopeImplKt.updateChangedFlags(1 | 7), composer2, this.modifier, this.text, this.onClick, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
