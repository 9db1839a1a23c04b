package error

/**
 * What the screens report to the user as an error or a message to confirm; [MessageException] is the one that carries
 * only a text.
 */
abstract class AppError
