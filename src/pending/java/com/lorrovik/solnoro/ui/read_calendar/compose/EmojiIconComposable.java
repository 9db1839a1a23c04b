package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import functions.BinaryFunction;
import functions.Provider;
import kotlin.Unit;

/** Wrapper for ReadCalendarComposables.EmojiIcon. */
public final class EmojiIconComposable implements BinaryFunction {

    public final String key;
    public final boolean selected;
    public final boolean enabled;
    public final String label;
    public final String description;
    public final Provider onClick;
    public final Provider onLongClick;

    /**
     * The trailing int is accepted so the constructor matches its callers.
     */
    public EmojiIconComposable(String key, boolean selected, boolean enabled, String label, String description, Provider onClick, Provider onLongClick, int n) {
        this.key = key;
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final Unit unit = Unit.INSTANCE;
        // The changed mask is always built from 1 alone, not from any constructor argument.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReadCalendarComposables.EmojiIcon(key, selected, enabled, label, description, onClick, onLongClick, composer, changedFlags);
        return unit;
    }

}
