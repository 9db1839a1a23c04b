package app.error2

/**
 * 带错误码的运行时异常
 */
open class CodedException(val code: Int, message: String) : RuntimeException(message)
