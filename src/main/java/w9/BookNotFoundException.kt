package w9

/** Douban holds no book under the asked id (it answered 404). */
class BookNotFoundException(message: String) : Exception(message)
