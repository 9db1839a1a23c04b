package app.time.listener

class BackupStepConsumer {
    @JvmField
    var active: Boolean = false

    @JvmField
    var state: database? = null

    fun render() {
        // State must be assigned before render runs; a null state throws NullPointerException.
        val current = state!!
        val task = current.task
        // An active consumer cancels its task; an inactive one binds the state's listener.
        if (active) {
            // A null task is skipped, and setActive still runs.
            task?.cancel()
            setActive(true)
        } else {
            bind(current.shared())
        }
    }
}
