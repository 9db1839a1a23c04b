package app

/**
 * A handle on the app's Room data. The tag book list's view model holds one, made on first use; no
 * caller reads a member of it.
 */
class DataRoomHandle
