/*
 * Plain exception with an empty default message, outside the BlankMessageException hierarchy, so
 * handlers catching that type skip it.
 */
package errors

class FallbackMessageException(message: String = "") : Exception(message)
