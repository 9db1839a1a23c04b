/*
 * Checked exception that pairs a message with an event object, which the catcher can read back
 * through the getter.
 */
package com.googlecode.evvivik;

public final class Wwwwwwwwwwwwwwwwwwwwww_2 extends Exception {
	private static final long serialVersionUID = 129596057694162164L;
	
	private final Wwwwwwwwwwwwwwwwwwwwwwwww_2 evt;
	
	public Wwwwwwwwwwwwwwwwwwwwww_2(final String message, final Wwwwwwwwwwwwwwwwwwwwwwwww_2 evt) {
		super(message);
		
		// The event is stored as given, with no null check, so a null event comes back as null.
		this.evt = evt;
	}
	
	public Wwwwwwwwwwwwwwwwwwwwwwwww_2 getPropertyChangeEvent() {
		return evt;
	}
}
