package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.data.dao.IdQueryBlock
import com.lorrovik.data.dao.LongPairQueryBlock
import com.lorrovik.data.dao.LongQueryBlock
import com.lorrovik.data.dao.ReviewImageDao
import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher

// Members of BookTaskRunnable that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object BookTaskRunnableUnused {
    fun case1(bookRepository: Any, bookId: Long, task: Int): Any? {
        when (task) {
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
        }
        return null
    }

    fun case3(bookRepository: Any, bookId: Long, task: Int): Any? {
        when (task) {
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
        }
        return null
    }

    fun case0_2(bookRepository: Any, bookId: Long, task: Int): Any? {
        when (task) {
            2 -> (bookRepository as FlagRepository).updateFlag(bookId, true)
        }
        return null
    }

}
