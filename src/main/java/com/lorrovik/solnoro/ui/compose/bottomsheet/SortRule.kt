package com.lorrovik.solnoro.ui.compose.bottomsheet

/**
 * Data class, so two rules with equal fields compare as equal.
 */
data class SortRule(val icon: Int, val title: String, val rule: Int, val enabled: Boolean)
