package app.brarovex

/**
 * A child of the notes-load page that lays its items out again when the stored order changes
 * (BraroVexAction calls refresh on every child that is one).
 */
interface RefreshableChild {
    fun refresh()
}
