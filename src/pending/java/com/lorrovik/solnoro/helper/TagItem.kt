package com.lorrovik.solnoro.helper

import json.JsonFieldName

/**
 * Each JSON key matches its property name one to one.
 */
data class TagItem(
    @JsonFieldName("name")
    var name: String,
    @JsonFieldName("isExisting")
    var isExisting: Boolean,
    @JsonFieldName("reason")
    var reason: String
)
