package app.ai

/**
 * Common supertype of the note-backed AI states, held as a BaseState.
 */
abstract class NoteState : BaseState()
