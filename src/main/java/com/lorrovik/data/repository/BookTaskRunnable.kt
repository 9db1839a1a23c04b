/*
 * Runs one background job picked by task, casting bookRepository to the type that job needs. Task
 * 0 checks a single bookId in a BookRepository2 and then deletes it if eligible. Other values loop
 * on a DesktopWebMdnsPublisher, reannouncing every minute for the generation passed in bookId.
 */
package com.lorrovik.data.repository

import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher

class BookTaskRunnable(
    val bookRepository: Any,
    val bookId: Long,
    val task: Int
) : Runnable {

    override fun run() {
        when (task) {
            0 -> {
                val repo = bookRepository as BookRepository2
                repo.checkBooksExist(listOf(bookId))
                repo.deleteBookIfEligible(bookId)
            }
            // Tasks 1 to 3, which no caller builds, wait in BookTaskRunnableUnused.
            // 每分钟重新发布一次,直到线程被中断或被新的发布替换
            else -> {
                val publisher = bookRepository as DesktopWebMdnsPublisher
                while (!Thread.currentThread().isInterrupted) {
                    try {
                        // An interrupt during the sleep ends the job without reannouncing.
                        Thread.sleep(60000L)
                    } catch (e: InterruptedException) {
                        return
                    }
                    // Checked under the publisher's lock, so a newer generation or a replacement
                    // thread stops this loop before it reannounces.
                    val active = synchronized(publisher) {
                        bookId == publisher.maintenanceGeneration &&
                            Thread.currentThread() === publisher.maintenanceThread
                    }
                    if (!active) {
                        break
                    }
                    // A failed reannounce does not stop the loop; the next attempt comes a minute
                    // later.
                    val e = runCatching { publisher.reannounce() }.exceptionOrNull()
                    if (e != null) {
                        e.message
                    }
                }
            }
        }
    }

}
