package action

/** Where the edit page's current action (save, delete) stands. */
enum class ActionState {
    IDLE,
    RUNNING,
    DONE,
}
