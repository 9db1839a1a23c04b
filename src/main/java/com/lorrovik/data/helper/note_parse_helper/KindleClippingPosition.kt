/*
 * Holds a clipping's optional page and location text.
 */
package com.lorrovik.data.helper.note_parse_helper

internal data class KindleClippingPosition(
    val page: String?,
    val location: String?,
) {
    /**
     * Part 1 prefers location and any other part prefers page, each falling back to the other
     * field, then to an empty string.
     */
    fun valueFor(part: Int): String {
        return if (part == 1) {
            location ?: page.orEmpty()
        } else {
            page ?: location.orEmpty()
        }
    }
}
