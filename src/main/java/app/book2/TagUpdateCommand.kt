/*
 * Declares an empty sealed interface, so the compiler can check the set of its implementers
 * exhaustively.
 */
package app.book2

sealed interface TagUpdateCommand
