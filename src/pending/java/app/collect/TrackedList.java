/*
 * Merges raw List and Tracked into one interface without adding members.
 */
package app.collect;

import java.util.List;

import app.tracking.Tracked;

@SuppressWarnings({ "rawtypes", "unchecked" })
public interface TrackedList
	extends List, Tracked {}
