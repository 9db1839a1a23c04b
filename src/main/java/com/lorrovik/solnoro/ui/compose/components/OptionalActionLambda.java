/*
 * Runs a wrapped no-argument action when invoked and always returns Unit; with mode 0 a null
 * action is skipped, while any other mode calls it directly.
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionLambda implements Function0 {
	public final Function0 action;
	public final int mode;

	@Override
	public final Object invoke() {
		if (mode != 0) {
			action.invoke();
		}
		else {
			Function0 provider = action;
			if (provider != null) {
				provider.invoke();
			}
		}
		return Unit.INSTANCE;
	}

	public OptionalActionLambda(int mode, Function0 action) {
		this.mode = mode;
		this.action = action;
	}
}
