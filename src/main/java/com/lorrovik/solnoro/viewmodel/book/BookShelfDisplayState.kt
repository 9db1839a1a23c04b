/*
 * Builds a BookShelfQuerySetting from a BookShelfDisplaySetting through a Java-callable static
 * factory, copying the current sort criteria id, sort order, section flag and pinned flag.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.BookShelfDisplaySetting

abstract class BookShelfDisplayState {

    companion object {
        @JvmStatic
        fun fromDisplaySetting(value: BookShelfDisplaySetting): BookShelfQuerySetting {
            return BookShelfQuerySetting(
                value.currUsedBookSortCriteria.id,
                value.bookSortOrder,
                value.isEnableSection(),
                value.pinnedInAllSorts
            )
        }

    }
}
