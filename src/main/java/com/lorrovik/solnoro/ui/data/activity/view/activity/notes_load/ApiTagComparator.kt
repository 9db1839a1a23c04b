/*
 * Sorts views in ascending order of their Int tags; a null or non-Int tag makes the cast throw.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.view.View

class ApiTagComparator<T>:Comparator<View>{
    override fun compare(p0: View, p1: View) =
        compareValues(p0.tag as Int, p1.tag as Int)
}
