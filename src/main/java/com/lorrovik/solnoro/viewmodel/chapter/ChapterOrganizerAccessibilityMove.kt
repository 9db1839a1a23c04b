package com.lorrovik.solnoro.viewmodel.chapter

/**
 * The chapter organizer's accessibility moves (up, down, indent, outdent, to the top, to the bottom)
 * under the name the accessibility move action and the screen's action bundle use.
 */
typealias ChapterOrganizerAccessibilityMove = ChapterMoveDirection
