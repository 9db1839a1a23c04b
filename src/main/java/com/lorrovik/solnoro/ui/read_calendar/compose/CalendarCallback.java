/*
 * Interface with no methods, so implementers gain no members from it.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public interface CalendarCallback {
}
