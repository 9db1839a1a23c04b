package app.ui;

/**
 * A pair of ints, {@link #start} and {@link #end}.
 *
 */
public final class IntPair {

	public final int start;

	public final int end;

	/**
	 * Neither value is checked, so start may exceed end.
	 */
	public IntPair(int start, int end) {
		this.start = start;
		this.end = end;
	}
}
