package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.data.dao.IdQueryBlock
import com.lorrovik.data.dao.LongPairQueryBlock
import com.lorrovik.data.dao.LongQueryBlock
import com.lorrovik.data.dao.ReviewImageDao
import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher

/**
 * task picks the action and the type bookRepository is cast to; a mismatched type throws
 * ClassCastException.
 */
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

            // 删除书单,并通知其中的书籍
            1 -> {
                val repository = bookRepository as BookSheetRepository
                val sheetDao = repository.sheetDao
                val sheetContentDao = repository.sheetContentDao
                // Checked before any write, so a missing sheet changes nothing.
                if (sheetDao.findById(bookId) == null) {
                    throw IllegalStateException("书单不存在")
                }
                val list = performBlocking(
                    sheetContentDao.database,
                    true, false, LongQueryBlock(bookId, 26)
                ) as List<*>
                (performBlocking(
                    sheetContentDao.database,
                    false, true, LongQueryBlock(bookId, 27)
                ) as Number).toInt()
                val value = repository.lazyBookRepository.value as BookRepository2
                // Each listed book is notified before the sheet row itself is deleted.
                for (number in list) {
                    value.onSheetBookRemoved((number as Number).toLong())
                }
                // Fails unless exactly one sheet row was affected.
                if ((performBlocking(
                        sheetDao.database,
                        false, true, IdQueryBlock(bookId, 0)
                    ) as Number).toInt() != 1
                ) {
                    throw IllegalStateException("书单删除失败")
                }
            }

            2 -> (bookRepository as FlagRepository).updateFlag(bookId, true)

            3 -> {
                val reviewRepository = bookRepository as ReviewRepository
                val reviewDao = reviewRepository.reviewDao
                // One timestamp is taken and passed to the update query.
                val currentTimeMillis = System.currentTimeMillis()
                performBlocking(
                    reviewDao.database,
                    false, true, LongPairQueryBlock(14, currentTimeMillis, bookId)
                )
                val reviewImageDao = reviewRepository.reviewImageDao
                ReviewImageDao.deleteByReviewId(reviewImageDao, bookId)
            }

            // 每分钟重新发布一次,直到线程被中断或被新的发布替换
            else -> {
                val publisher = bookRepository as DesktopWebMdnsPublisher
                while (!Thread.currentThread().isInterrupted) {
                    try {
                        // Sleeps first, so the first republish comes a minute after start; an
                        // interrupt during the sleep ends the loop.
                        Thread.sleep(60000L)
                    } catch (e: InterruptedException) {
                        return
                    }
                    // Checked under the publisher lock; here bookId holds a generation, and a
                    // newer generation or another refresh thread stops this loop.
                    val active = synchronized(publisher) {
                        bookId == publisher.generation &&
                            Thread.currentThread() === publisher.refreshThread
                    }
                    if (!active) {
                        break
                    }
                    // A failed republish does not stop the loop; the next attempt comes after
                    // another minute.
                    val e = runCatching { publisher.republish() }.exceptionOrNull()
                    if (e != null) {
                        e.message
                    }
                }
            }
        }
    }

}
