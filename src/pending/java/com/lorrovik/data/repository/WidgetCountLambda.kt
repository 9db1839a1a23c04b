/*
 * Builds an entity from the filter config through a PageResult2, then runs an EntityWriteBlock on
 * the widget DAO's database in a blocking write transaction. Its result is read as a Number and
 * returned as an Int.
 */
package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.data.dao.EntityWriteBlock
import shared.PageResult2

private suspend fun WidgetRepository.widgetCountLambda1(widgetConfig: RecordFilterConfig): Int {
    val dao = widgetDao
    val entity = PageResult2(0.toByte(), 20).toEntity(widgetConfig)
    // 在写事务中执行
    return (performBlocking(dao.database, false, true, EntityWriteBlock(dao, entity, 0)) as Number).toInt()
}
