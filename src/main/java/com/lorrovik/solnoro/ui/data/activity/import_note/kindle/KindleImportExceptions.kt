package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/** A Kindle file that is not in the clippings format; the import reports the format error. */
class KindleFormatException(message: String? = null) : Exception(message)

/** A Kindle clippings file whose entries could not be parsed; the import reports the parse failure. */
class KindleParseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
