package com.lorrovik.web.repository

import android.content.Context
import com.lorrovik.common.helper.setting.SpSettingHelper
import provider.DatabaseProvider

object WebBookRepository {

    suspend fun checkTagsExist(ids: List<Long>): Boolean {
        // An empty list passes without querying the database.
        if (ids.isEmpty()) return true
        val count = getBookDao().countExistingTags(ids)
        return count == ids.size
    }

    // Returns one past the larger boundary when isPin is set, otherwise one before the smaller one.
    suspend fun calcTopLevelBoundaryOrder(isPin: Boolean): Int {
        val dao = getBookDao()
        return if (!isPin) {
            // A missing value counts as 0, so with no rows this gives -1, and the other branch
            // gives 1.
            val maxPinnedOrder = dao.queryMaxPinOrder() ?: 0
            val bottomLevelOrder = dao.queryMinTopLevelOrder() ?: 0
            minOf(maxPinnedOrder, bottomLevelOrder) - 1
        } else {
            val minPinnedOrder = dao.queryMinPinOrder() ?: 0
            val topLevelOrder = dao.queryMaxTopLevelOrder() ?: 0
            maxOf(minPinnedOrder, topLevelOrder) + 1
        }
    }

    suspend fun calcNewBookOrder(bookId: Long): Int {
        val context: Context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // Only setting value 0 means new books go to the top.
        val addToTop = SpSettingHelper.getInstance(context).newAddBookPosition == 0
        return if (bookId == 0L) {
            // A zero bookId means top level; adding to the top uses the smallest order minus one.
            calcTopLevelBoundaryOrder(!addToTop)
        } else if (addToTop) {
            (getBookDao().findMaxOrderBefore(bookId) ?: 0) - 1
        } else {
            (getBookDao().findMinOrderAfter(bookId) ?: 0) + 1
        }
    }
}
