/*
 * Holds the arguments of an ErrorMessage.ChipSelection call: the selected and enabled states, an
 * int value, its change callback, and the flag words. It replays that call when invoked with a
 * Composer. The second invoke argument must be an Integer but is otherwise unused.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipSelectionLambda implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final int value;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    public ChipSelectionLambda(boolean selected, boolean enabled, int value, Function1 onValueChange, int changed, int defaults) {
        this.selected = selected;
        this.enabled = enabled;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of changed before updateChangedFlags forces the replayed call to execute,
        // while defaults is passed through as given.
        ErrorMessage.ChipSelection(this.selected, this.enabled, this.value, this.onValueChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
