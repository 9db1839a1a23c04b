/*
 * Interface with no methods; ImageGridData implements it as a type tag.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public interface CalendarMarker {
}
