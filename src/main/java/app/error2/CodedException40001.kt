/*
 * Fixes the error code at 40001 for a CodedException built from a message alone.
 */
package app.error2

class CodedException40001(message: String) : CodedException(40001, message)
