package com.lorrovik.common.model.vo

/**
 * A variable a custom send style may use: its name, what it holds, its type, example values, whether it may be left
 * out ([actionVisible]) and whether it is ([checked]).
 */
data class ApiSendVariable(
    val name: String,
    val description: String,
    val type: String,
    val examples: List<String>,
    val actionVisible: Boolean,
    var checked: Boolean = false,
)
