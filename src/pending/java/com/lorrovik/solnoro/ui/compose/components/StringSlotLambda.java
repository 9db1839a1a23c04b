/*
 * Replays a StringResources.labeledAction call with a captured mode, title, action and two ints,
 * taking the Composer from invoke's first argument.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.network2.StringResources;

public final class StringSlotLambda implements Function2 {
	public final int mode;
	public final String title;
	public final Function0 content;
	public final int flags;
	public final int extra;

	@Override
	public final Object invoke(Object o, Object o2) {
		// Only flags gets its lowest bit set before updateChangedFlags; extra is forwarded
		// unchanged as the last argument, so swapping the two ints in the constructor would change
		// what the call receives.
		StringResources.labeledAction(
			mode,
			title,
			content,
			(Composer)o,
			androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1),
			extra
		);
		return Unit.INSTANCE;
	}

	public StringSlotLambda(int mode, String title, Function0 content, int flags, int extra) {
		this.mode = mode;
		this.title = title;
		this.content = content;
		this.flags = flags;
		this.extra = extra;
	}
}
