/*
 * Wraps a failure's exception; toString prints only that exception.
 */
package com.lorrovik.solnoro.ui.compose.components

/**
 * 错误结果，携带失败时的 [exception]。
 */
data class ErrorResult(
    val exception: Exception
) : ComponentDefaults() {
    override fun toString(): String = "Error(e=$exception)"
}
