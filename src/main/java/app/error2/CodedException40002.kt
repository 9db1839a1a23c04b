/*
 * Fixes the error code at 40002 for a CodedException built from a message alone.
 */
package app.error2

class CodedException40002(message: String) : CodedException(40002, message)
