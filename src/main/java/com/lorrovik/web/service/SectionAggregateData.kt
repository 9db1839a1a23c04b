/*
 * Pairs two Long-to-Long maps so they travel together as one value.
 */
package com.lorrovik.web.service

data class SectionAggregateData(
    val lastModifiedTimeMap: Map<Long, Long>,
    val readDoneTimeMap: Map<Long, Long>
)
