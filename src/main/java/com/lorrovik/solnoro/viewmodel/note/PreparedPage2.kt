/*
 * Bundles one page of reviews with its requested size and keyword, plus nullable search results or
 * a nullable search error.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Review

data class PreparedPage2(
    val reviews: List<Review>,
    val requestedSize: Int,
    val searchKeyword: String,
    val searchResults: List<ReviewWithKeyword>?,
    val searchError: Exception?,
) {
    /**
     * Prints the label PreparedPage instead of the class name, listing every field.
     */
    override fun toString(): String =
        "PreparedPage(reviews=$reviews, requestedSize=$requestedSize, searchKeyword=$searchKeyword, " +
            "searchResults=$searchResults, searchError=$searchError)"
}
