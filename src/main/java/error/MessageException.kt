/*
 * An AppError that carries a text message in its message property.
 */
package error

class MessageException(val message: String) : AppError()
