package com.lorrovik.common.model.vo

import com.lorrovik.common.helper.setting.SpSettingHelper

/** The sort criteria the book list display settings offer (the group books page counts them). */
object SortCriteriaOptions {

    /**
     * The criteria of the shelf's display setting (type 0). No setting names the group books page's
     * own list, so the shelf's is the plainest source the types allow.
     */
    fun resolve(setting: SpSettingHelper): List<BookShelfDisplaySetting.BookSortCriteria> =
        setting.getBookShelfDisplaySetting(0).bookSortCriteriaList
}
