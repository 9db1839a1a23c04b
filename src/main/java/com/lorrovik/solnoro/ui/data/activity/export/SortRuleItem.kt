package com.lorrovik.solnoro.ui.data.activity.export

/** One row of the export's sort dialog: the rule's title; its position is the rule index. */
data class SortRuleItem(val title: String)
