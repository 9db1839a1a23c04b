/*
 * Holds one String as an immutable value with data-class equality.
 */
package app.book2

data class BookCoverSource(val value: String)
