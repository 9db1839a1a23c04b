/*
 * Inserts a widget config through the repository's tag DAO and returns the DAO's Long result. The
 * inserted value comes from PageResult2(0, 20).buildQuery.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.WidgetConfig
import shared.PageResult2

class WidgetConfigInsertContinuation(
    private val repository: WidgetRepository,
    private val widgetConfig: WidgetConfig,
) {
    suspend operator fun invoke(): Long {
        return repository.tagDao.insert(PageResult2(0, 20).buildQuery(widgetConfig))
    }
}
