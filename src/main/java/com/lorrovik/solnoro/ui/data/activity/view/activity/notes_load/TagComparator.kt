/*
 * Orders views ascending by their Int tags; a null or non-Int tag makes compare throw.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.view.View

class TagComparator<T> : Comparator<View> {
    override fun compare(o1: View, o2: View): Int {
        return (o1.tag as Int).compareTo(o2.tag as Int)
    }
}
