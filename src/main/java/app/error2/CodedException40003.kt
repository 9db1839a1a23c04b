/*
 * Fixes the error code at 40003 for a CodedException built from a message alone.
 */
package app.error2

class CodedException40003(message: String) : CodedException(40003, message)
