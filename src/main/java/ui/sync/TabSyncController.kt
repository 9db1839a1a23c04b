package ui.sync

/**
 * Keeps a tab strip and a pager showing the same index. A tapped tab moves the pager through
 * [tabSelectedCallback]; a page shown by the pager moves the tab strip through
 * [pageSelectedCallback]; [onSync] hears both. Callers set [isSyncing] while one side follows the
 * other, so the follower's own selection event is not sent back.
 */
class TabSyncController(
    val onSync: (Int) -> Unit,
    callback: (Int) -> Unit,
    callback2: (Int) -> Unit,
) {
    val tabSelectedCallback = callback
    val pageSelectedCallback = callback2
    var isSyncing = false

    /** The pager selected [position]: the tab strip follows and [onSync] hears it. */
    fun onSelected(position: Int) {
        onSync(position)
        pageSelectedCallback(position)
    }
}
