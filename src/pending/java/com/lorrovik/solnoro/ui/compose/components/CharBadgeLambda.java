/*
 * Holds the arguments of one ComponentsKt.CharBadge call so that the call can be replayed later.
 * invoke casts its first argument to the Composer and ignores the second. It passes the stored
 * flags with the lowest bit set through updateChangedFlags.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import app.book.edit.ColorSchemeSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharBadgeLambda implements Function2 {
	public final char symbol;
	public final boolean selected;
	public final long spacing;
	public final long size;
	public final ColorSchemeSpec shape;
	public final int flags;

	@Override
	public final Object invoke(Object o, Object o2) {
		ComponentsKt.CharBadge(symbol, selected, spacing, size, shape, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
		return Unit.INSTANCE;
	}

	public CharBadgeLambda(char symbol, boolean selected, long spacing, long size, ColorSchemeSpec shape, int flags) {
		this.symbol = symbol;
		this.selected = selected;
		this.spacing = spacing;
		this.size = size;
		this.shape = shape;
		this.flags = flags;
	}
}
