/*
 * Wraps one nullable value of a non-null type as a TagUpdateCommand.
 */
package app.book2

data class Value<T : Any>(val value: T?) : TagUpdateCommand
