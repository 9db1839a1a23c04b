/*
 * Data class wrapping a url string as a ComponentMarker, with compact toString.
 */
package com.lorrovik.solnoro.ui.compose.components

data class UrlValue(val value: String) : ComponentMarker {
    override fun toString() = "Url(value=$value)"
}
