package app.book2

/**
 * A PATCH field sent as an explicit JSON null: the stored value is cleared.
 */
object Null : TagUpdateCommand
