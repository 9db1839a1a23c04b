/*
 * Carries one CategoryContent2 as a CalendarCallback; instances holding equal content compare
 * equal.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.CategoryContent2

data class CopyRelevant(val categoryContent: CategoryContent2) : CalendarCallback
