package errors

/** A business rule the repository refuses, such as a tag name already in use; the message is shown as is. */
class BusinessException(message: String) : Exception(message)
