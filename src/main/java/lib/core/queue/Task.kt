package lib.core.queue

/** One piece of work that a [Node] queue runs when it is drained. */
fun interface Task {
    fun run()
}
