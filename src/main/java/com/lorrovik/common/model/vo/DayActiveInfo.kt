package com.lorrovik.common.model.vo

/**
 * One calendar day's reading, stored as the day's scheme JSON: whether the day had reading, and its
 * reading time as a percentage of that day's goal.
 */
class DayActiveInfo {
    var isActive: Boolean = false
    var readingProgress: Int = 0
}
