package com.lorrovik.solnoro.ui.compose.bottomsheet

/**
 * A titled group of sort rules with its current rule, enabled flag and optional hint.
 */
data class SortRuleGroup(val id: String?, val title: String, val currSortRule: Int, val sortRuleList: List<Any>, val enabled: Boolean, val footerHint: String?)
