/*
 * An empty holder class; TimeOfDay exposes one instance as Companion.
 */
package app.calendar2;

public final class NoteEditCompanion {
}
