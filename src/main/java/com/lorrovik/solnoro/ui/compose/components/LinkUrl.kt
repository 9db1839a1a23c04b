/*
 * Wraps a single URL string; toString prints it as Url(value=...).
 */
package com.lorrovik.solnoro.ui.compose.components

/**
 * 纯 URL 链接动作。
 */
data class LinkUrl(val value: String) : ActionMenuMarker {
    override fun toString(): String = "Url(value=$value)"
}
