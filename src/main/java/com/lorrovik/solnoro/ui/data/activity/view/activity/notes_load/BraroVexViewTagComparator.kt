/*
 * Sorts views ascending by integer tag; a non-View element or a null or non-Int tag throws.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.view.View
import java.util.Comparator

class BraroVexViewTagComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as View).tag as Int,
            (o2 as View).tag as Int
        )
    }
}
