package errors

/** A data rule the repository refuses, such as a source name already in use; the message is shown as is. */
class DataException(message: String) : Exception(message)
