/*
 * Appends to the given modifier a new AddTextContextMenuDataComponentsWithContextElement that
 * wraps the builder, a function taking a MenuDataBuilder and a Context; the result is whatever the
 * modifier's combining method returns.
 */
package androidx.compose.foundation.text.contextmenu.modifier;

import android.content.Context;

import core.CoroutineState;

import functions.SuspendTwoArgFunction;

import menu.MenuDataBuilder;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww {
    public static final androidx.compose.runtime2.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.runtime2.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, SuspendTwoArgFunction<? super MenuDataBuilder, ? super Context, CoroutineState> builder) {
        return modifier.Wwwwwwwwwwwwwwwwwwwwwwwwww(new AddTextContextMenuDataComponentsWithContextElement(builder));
    }
}
