/*
 * Search result that holds a reading.Review together with a vo Review.
 */
package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.common.model.vo.Review
import reading.Review as ReviewItem

data class ReviewDeleted(
    val item: ReviewItem,
    val review: Review,
) : SearchItem
