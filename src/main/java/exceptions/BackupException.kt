package exceptions

/** A backup could not be written or restored; the restore steps (BackupRestorer.restoreFile) declare it. */
class BackupException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
