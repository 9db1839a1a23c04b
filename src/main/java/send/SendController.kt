package send

/**
 * The host of the LAN import server's POST /send (the "note_import" register builds it with its kind, 24): the
 * route's handler (BookImportHandler, mode 1) checks that its host is one and reads the posted book itself.
 */
class SendController(val kind: Int)
