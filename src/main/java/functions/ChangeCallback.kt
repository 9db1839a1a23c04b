package functions

/** Told of a change on a bus channel, with the value that was posted (e.g. the changed note). */
typealias ChangeCallback = (Any?) -> Any?
