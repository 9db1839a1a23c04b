/*
 * A Runnable that, when run, hands one signal to every listener of its owning DownloadTask, and
 * the constructor used decides which signal that is.
 */
package app.download

class StartNotifier : Runnable {
    val priority: Int
    val owner: DownloadTask

    constructor(owner: DownloadTask) {
        this.priority = 0
        this.owner = owner
    }

    constructor(
        owner: DownloadTask,
        start: Long,
        total: Long
    ) {
        this.priority = 1
        this.owner = owner
    }

    override fun run() {
        // Priority 0 comes from the single-argument constructor and sends the same Flat value to
        // each listener; any other value builds a new StartSignal for each listener.
        when (priority) {
            0 -> {
                for (listener in owner.listeners) {
                    listener.accept(Flat)
                }
            }

            else -> {
                for (listener in owner.listeners) {
                    listener.accept(StartSignal())
                }
            }
        }
    }
}
