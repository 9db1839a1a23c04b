/*
 * Looks up a record by id through tagDao and converts it with DocumentUtils, throwing
 * DefaultMessageException when none exists.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.WidgetConfig
import textutil.DocumentUtils
import errors.DefaultMessageException

internal suspend fun WidgetRepository.getWidgetConfig(id: Long): WidgetConfig {
    val record = tagDao.queryById(id) ?: throw DefaultMessageException()
    return DocumentUtils.toWidgetConfig(record)
}
