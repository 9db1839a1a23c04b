/*
 * Binds a two-argument callback to a fixed index and menu item so it can be passed where a
 * no-argument function is expected, as LazyGridItemLambda does for SheetMenuItem.
 */
package app.ui;

import kotlin.Unit;
import app.cache2.MenuItem2;

/**
 * Calls {@link #action} with the stored index and menu item.
 */
public final class CallbackInvoker implements kotlin.jvm.functions.Function0 {

	public final int kind;
	public final kotlin.jvm.functions.Function2 action;
	public final int index;
	public final MenuItem2 argument;

	public CallbackInvoker(kotlin.jvm.functions.Function2 callback, int index, MenuItem2 pref, int kind) {
		this.kind = kind;
		this.action = callback;
		this.index = index;
		this.argument = pref;
	}

	@Override
	public final Object invoke() {
		// Every kind, including unknown ones, boxes the index, calls action with it and the item,
		// and returns Unit.
		switch (kind) {
			case 0: {
				Integer boxedIndex = index;
				MenuItem2 item = argument;
				action.invoke((Object) boxedIndex, item);
				return Unit.INSTANCE;
			}
			case 1: {
				Integer boxedIndex = index;
				MenuItem2 item = argument;
				action.invoke((Object) boxedIndex, item);
				return Unit.INSTANCE;
			}
			default: {
				Integer boxedIndex = index;
				MenuItem2 item = argument;
				action.invoke((Object) boxedIndex, item);
				return Unit.INSTANCE;
			}
		}
	}
}
