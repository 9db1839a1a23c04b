/*
 * Immutable value pairing an image URL with label, title and description strings.
 */
package com.lorrovik.solnoro.ui.compose.components

internal data class FeatureIntroItem(
    val imageUrl: String,
    val label: String,
    val title: String,
    val description: String,
)
