package exception

/** Thrown when a tag (or tag group) of the same name and type already exists. */
class TagExistsException : Exception("Tag already exists")
