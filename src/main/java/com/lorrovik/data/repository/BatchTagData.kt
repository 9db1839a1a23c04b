package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag

/**
 * The tags offered by the batch tag sheet, with how many of the selected notes carry each tag id.
 */
data class BatchTagData(
    val tags: List<Tag>,
    val noteCountByTagId: Map<Long, Int>,
)
