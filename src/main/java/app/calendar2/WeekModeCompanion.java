/*
 * An empty class; WeekMode holds one instance of it as Companion.
 */
package app.calendar2;

public final class WeekModeCompanion {
}
