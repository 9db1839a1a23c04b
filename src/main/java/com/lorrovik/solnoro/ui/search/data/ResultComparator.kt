package com.lorrovik.solnoro.ui.search.data

import androidx.coordinatorlayout.widget.ItemOrderComparator
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.common.model.vo.BookCollection

/**
 * The orders of the press shelf: its letter sections (with "未" and "#" after the letters, or in
 * plain letter order once those two are set aside) and its flat press list by name.
 */
object ResultComparator {
    @JvmField
    val PRESS_SECTION_ASC: Comparator<in AlphabetConfig> = ItemOrderComparator(14)

    @JvmField
    val PRESS_SECTION_DESC: Comparator<in AlphabetConfig> = ItemOrderComparator(14).reversed()

    @JvmField
    val SECTION_ASC: Comparator<in AlphabetConfig> = ItemOrderComparator(24)

    @JvmField
    val SECTION_DESC: Comparator<in AlphabetConfig> = ItemOrderComparator(24).reversed()

    @JvmField
    val PRESS_ASC: Comparator<BookCollection> = compareBy { it.name }

    @JvmField
    val PRESS_DESC: Comparator<BookCollection> = compareByDescending { it.name }
}
