package com.lorrovik.solnoro.ui.common.dialog

/**
 * Stores the new keyword on the dialog, applies it, then passes the stored keyword to any
 * keywordListener.
 */
class KeywordChangeHandler(
    val dialog: ItemSelectorDialog
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        dialog.keyword = keyword
        dialog.applyKeyword(keyword)
        dialog.keywordListener?.invoke(dialog.keyword)
    }
}
