/*
 * Abstract class with no members, so subclasses inherit only what Object provides.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public abstract class CalendarUiState {
}
