package app.upload

/**
 * The host of the LAN import server's file upload (POST /upload of the "note_import" server, BookImportHandler
 * mode 0): the handler checks its host is one; the upload itself is ExcerptFileImporter's.
 */
class BookUploader
