package w9

/** Douban asked for a verification (it answered 403) before it gives the book's details. */
class NeedVerifyException(message: String) : Exception(message)
