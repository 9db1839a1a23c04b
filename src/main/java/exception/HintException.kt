package exception

/**
 * An error whose message is meant for the user as it stands (e.g. "the book to add already exists"); catchers
 * show its text unchanged.
 */
class HintException(message: String) : RuntimeException(message)
