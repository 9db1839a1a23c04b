package history

import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerMoveTransaction

/**
 * Undo and redo history of the chapter organizer: the moves that can be undone, newest last, and
 * those undone that can be redone. [capacity] is the number of steps the organizer keeps.
 */
class ConfigHolder(val capacity: Int) {
    internal val undo = ArrayDeque<ChapterOrganizerMoveTransaction>()
    internal val redo = ArrayDeque<ChapterOrganizerMoveTransaction>()
}
