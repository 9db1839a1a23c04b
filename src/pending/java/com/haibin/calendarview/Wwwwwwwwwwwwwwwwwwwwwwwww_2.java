/*
 * Implements the nested listener interface and only holds the YearRecyclerView passed to the
 * constructor in a public final field.
 */
package com.haibin.calendarview;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 {
	public final YearRecyclerView Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

	public Wwwwwwwwwwwwwwwwwwwwwwwww_2(final YearRecyclerView recyclerView) {
		this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = recyclerView;
	}
}
