package app.ai

/** The latest snapshot a [UiStateHolder2] keeps; a new holder starts with an empty one. */
class StateSnapshot
