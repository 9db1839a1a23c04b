package state

/** The value a screen state holds before anything has been chosen for it (the bookshelf's layout mode starts here rather than at null). */
object EmptyValue
