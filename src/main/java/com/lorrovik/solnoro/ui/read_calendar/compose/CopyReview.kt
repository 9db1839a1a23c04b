/*
 * Carries one Review as a CalendarCallback; equality and hashing follow the review.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Review

data class CopyReview(val review: Review) : CalendarCallback
