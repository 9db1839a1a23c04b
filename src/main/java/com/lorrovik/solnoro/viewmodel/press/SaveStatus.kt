package com.lorrovik.solnoro.viewmodel.press

/** Where a press edit's save stands: nothing pending, writing, or written (the page may close). */
enum class SaveStatus {
    IDLE,
    SAVING,
    SAVED,
}
