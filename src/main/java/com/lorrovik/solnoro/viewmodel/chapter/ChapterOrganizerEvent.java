/*
 * Empty marker interface that gives organizer events a common type.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public interface ChapterOrganizerEvent {
}
