package com.lorrovik.solnoro.viewmodel.chapter

/** The organizer's screen state as the view model keeps it (nothing in the screen reads its contents yet). */
class ChapterOrganizerUiState
