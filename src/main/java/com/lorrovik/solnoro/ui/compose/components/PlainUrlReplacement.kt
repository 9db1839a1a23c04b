/*
 * Holds a text span's start and end, plus its original and display strings.
 */
package com.lorrovik.solnoro.ui.compose.components

private data class PlainUrlReplacement(
    val start: Int,
    val end: Int,
    val original: String,
    val display: String
)
