/*
 * Groups seventeen message strings, one per input rule such as an empty, non-integer or
 * non-positive field, so all of them can be passed around as a single value.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

/**
 * Being a data class, two instances are equal only when every string matches, and copy can swap
 * out single messages.
 */
internal data class UpdateBookProgressValidationText(
    val progressEmpty: String,
    val pageEmpty: String,
    val positionEmpty: String,
    val pageTotalEmpty: String,
    val positionTotalEmpty: String,
    val invalidProgress: String,
    val progressRange: String,
    val pageInteger: String,
    val positionInteger: String,
    val pageTotalInteger: String,
    val positionTotalInteger: String,
    val pagePositive: String,
    val positionPositive: String,
    val pageTotalPositive: String,
    val positionTotalPositive: String,
    val pageExceedsTotalFormat: String,
    val positionExceedsTotalFormat: String,
)
