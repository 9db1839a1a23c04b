package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/** A Kindle file that is not in the clippings format; the import reports the format error. */
class KindleFormatException(message: String? = null) : Exception(message)

/** A Kindle clippings file whose entries could not be parsed; the import reports the parse failure. */
class KindleParseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** A picked clippings file that could not be read; its load reports the file as unreadable (KindleImportLoadCoroutine). */
class FileAccessError(message: String? = null) : Exception(message)

/** A picked clippings file that holds no notes; its load reports that (KindleImportLoadCoroutine). */
class InvalidFileError(message: String? = null) : Exception(message)
