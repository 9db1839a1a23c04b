/*
 * Gson-mapped tag entry holding a name, the isExisting flag and a reason, each read from the JSON
 * key of the same name.
 */
package com.lorrovik.solnoro.helper

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TagItem(
    @JsonFieldName("name")
    var name: String,
    @JsonFieldName("isExisting")
    var isExisting: Boolean,
    @JsonFieldName("reason")
    var reason: String
)
