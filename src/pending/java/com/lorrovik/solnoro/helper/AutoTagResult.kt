package com.lorrovik.solnoro.helper

import json.JsonFieldName

/**
 * Parsed from a JSON object whose "tags" array holds TagItem entries.
 */
data class AutoTagResult(
    @JsonFieldName("tags")
    val tags: List<TagItem>
)
