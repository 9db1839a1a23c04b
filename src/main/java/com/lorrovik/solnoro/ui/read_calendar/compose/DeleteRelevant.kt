/*
 * Carries one CategoryContent2 as a CalendarCallback; never equal to a CopyRelevant holding the
 * same content.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.CategoryContent2

data class DeleteRelevant(val categoryContent: CategoryContent2) : CalendarCallback
