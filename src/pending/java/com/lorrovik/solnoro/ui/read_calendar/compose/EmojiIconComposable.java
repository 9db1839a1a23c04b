/*
 * Captures the arguments of one ReadCalendarComposables.EmojiIcon call and replays it when invoked
 * with a Composer and an Integer. There is no branch selector. Each invoke forwards the key, the
 * selected and enabled states, the label, the description and both click callbacks, in constructor
 * order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Wrapper for ReadCalendarComposables.EmojiIcon. */
public final class EmojiIconComposable implements Function2 {

    public final String key;
    public final boolean selected;
    public final boolean enabled;
    public final String label;
    public final String description;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public EmojiIconComposable(String key, boolean selected, boolean enabled, String label, String description, Function0 onClick, Function0 onLongClick, int n) {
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
        // The flags are the constant 1 run through updateChangedFlags and do not depend on any
        // stored state, so every replay passes the same value.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReadCalendarComposables.EmojiIcon(key, selected, enabled, label, description, onClick, onLongClick, composer, changedFlags);
        return unit;
    }

}
