package app.book2

/**
 * A PATCH field whose key is missing from the request: the stored value stays unchanged.
 */
object Empty : TagUpdateCommand
