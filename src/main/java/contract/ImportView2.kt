package contract

/** A presenter of the note import screen. */
interface ImportView2
