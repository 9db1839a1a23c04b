/*
 * The two states the chapter organizer can be in.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public enum ChapterOrganizerMode {
    Organize,
    MoveSelection
}
