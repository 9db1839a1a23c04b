/*
 * Converts a boxed number to an int index and reads that element of items, then returns null; kind
 * picks among branches that all do this same lookup.
 */
package app.ui;

import java.util.ArrayList;

/**
 * Looks up the list element at the given index and returns null.
 */
public final class ListItemInvoker implements kotlin.jvm.functions.Function1 {

	public final int kind;
	public final ArrayList items;

	public ListItemInvoker(ArrayList list, int kind) {
		this.kind = kind;
		this.items = list;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				// Any Number is truncated by intValue, so 2.9 reads element 2; null gives
				// NullPointerException, a non-Number ClassCastException, and an index outside
				// 0..size-1 IndexOutOfBoundsException.
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 1: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 2: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 3: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 4: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 5: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 6: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 7: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			case 8: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
			// Kinds outside 0 to 8 land here and act like the listed ones.
			default: {
				int index = ((Number) obj).intValue();
				items.get(index);
				return null;
			}
		}
	}
}
