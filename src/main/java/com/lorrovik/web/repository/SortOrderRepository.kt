/*
 * Computes an order value below every stored book's, so an entry given it sorts ahead of all
 * others.
 */
package com.lorrovik.web.repository

import kotlin.math.min
import provider.DatabaseProvider

object SortOrderRepository {
    /**
     * 获取最小的排序号，然后减一
     *
     * @return 小于最小排序号的数值
     */
    suspend fun fetchMinOrder(): Int {
        // A null minimum counts as 0. With minimums 5 and 3 the result is 2, and with both null it
        // is -1.
        val minOrder1 = (DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")).bookDaoImpl().findMinOrder() ?: 0
        val minOrder2 = (DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")).webBookRepository().findMinOrder() ?: 0
        return min(minOrder1, minOrder2) - 1
    }
}
