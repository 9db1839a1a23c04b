/*
 * Orders stickers by ascending zIndex, so lower values sort first and are drawn underneath.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import java.util.Comparator

class ZIndexComparator : Comparator<Sticker> {
    override fun compare(a: Sticker, b: Sticker): Int = compareValues(a.zIndex, b.zIndex)
}
