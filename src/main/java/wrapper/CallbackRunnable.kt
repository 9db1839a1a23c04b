package wrapper

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment

/**
 * A task the reading page posts on its recent-books list (index 9, the one kind it builds) once the
 * list has been refilled: the list goes back to its first book, so the book read last shows first
 * after the update; nothing happens once the page has lost its view.
 */
class CallbackRunnable(
    private val index: Int,
    private val fragment: ReadingFragment,
) : Runnable {
    override fun run() {
        if (!fragment.isContentReady()) return
        fragment.binding.recyclerView1.scrollToPosition(0)
    }
}
