package com.lorrovik.solnoro.ui.compose.bottomsheet

/**
 * Data class, so two rules with equal fields compare as equal.
 */
data class SortRule(val icon: Int, val title: String, val rule: Int, val enabled: Boolean) {
    /** The title-first form the sheet builders use: checked is enabled, defaultOrder the rule. */
    constructor(title: String, icon: Int, checked: Boolean, defaultOrder: Int) : this(icon, title, defaultOrder, checked)
}
