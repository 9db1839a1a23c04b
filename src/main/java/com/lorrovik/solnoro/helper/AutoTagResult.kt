/*
 * Gson-mapped wrapper for the list of tags read from a JSON "tags" array.
 */
package com.lorrovik.solnoro.helper

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AutoTagResult(
    @JsonFieldName("tags")
    val tags: List<TagItem>
)
