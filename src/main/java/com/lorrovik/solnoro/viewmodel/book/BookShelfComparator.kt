package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Group

/**
 * The orders a shelf list's groups are sorted in, each ascending or descending: by the groups' own
 * (custom) order, by the time each group was added, or by default in the order the groups were
 * stored (their ids).
 */
object BookShelfComparator {

    object Ascending {
        val sortBookByCustomOrderComparator: Comparator<Group> = compareBy { it.sortOrder() }
        val sortBookByAddTimeComparator: Comparator<Group> = compareBy { it.createdDateTime }
        val sortBookByDefaultComparator: Comparator<Group> = compareBy { it.id }
    }

    object Descending {
        val sortBookByCustomOrderComparator: Comparator<Group> = compareByDescending { it.sortOrder() }
        val sortBookByAddTimeComparator: Comparator<Group> = compareByDescending { it.createdDateTime }
        val sortBookByDefaultComparator: Comparator<Group> = compareByDescending { it.id }
    }
}
