/*
 * Holds the current swatch in a snapshot MutableState and exposes a set of derived states built
 * from this instance. Each ActionCallbacks2 gets this object and a distinct number, and
 * Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww turns it into a State. Across the field initialiser and the
 * constructor, each number from 0 to 20 is used exactly once.
 */
package com.lorrovik.solnoro.ui.compose.palette;

import freemarker.core.Uuuuuu.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

public final class PaletteState {

    public final State vibrantState;
    public final State darkVibrantState;
    public final State lightVibrantState;
    public final State mutedState;
    public final State darkMutedState;
    public final State lightMutedState;
    public final State dominantColorState;
    public final State paletteSwatchState;
    public final State derivedColorState;
    /**
     * The state starts as null and uses structural equality, so storing a swatch equal to the
     * current one does not count as a change.
     */
    public final MutableState swatchState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * This field is initialised before the constructor body runs, so it already exists when the
     * other states are created there.
     */
    public final State dominantState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 20));

    public PaletteState() {
        // When adding a state, give its ActionCallbacks2 a number that is not already used here or
        // in the field above.
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 18));
        this.vibrantState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 19));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 1));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 9));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 8));
        this.darkVibrantState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 4));
        this.lightVibrantState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 15));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 14));
        this.mutedState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 5));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 16));
        this.darkMutedState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 17));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 0));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 7));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 6));
        this.lightMutedState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 3));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 12));
        this.dominantColorState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 13));
        this.paletteSwatchState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 2));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 10));
        this.derivedColorState = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new ActionCallbacks2(this, 11));
    }

    public final Wwwwwwwwwwwwwwwwwwwwwwwwww_2 getSwatch() {
        // This returns null until a swatch is stored. The cast is unchecked at compile time, so if
        // any other type were stored in swatchState, this call would throw ClassCastException.
        return (Wwwwwwwwwwwwwwwwwwwwwwwwww_2) this.swatchState.getValue();
    }
}
