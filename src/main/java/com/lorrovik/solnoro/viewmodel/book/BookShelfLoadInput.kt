/*
 * Builds one shelf group's load input by pairing a base query setting from the passed display
 * setting with the group's own stored setting, plus the filter keyword and the current time zone
 * id.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.App
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import java.time.ZoneId

/**
 * type carries the group id; setting is the base query and subSetting the group's own.
 */
data class BookShelfLoadInput(
    val type: Int,
    val setting: BookShelfQuerySetting,
    val subSetting: BookShelfQuerySetting,
    val keyword: String,
    val zone: String,
)

/**
 * 转换书架加载参数：传入设置为基础设置，分组自身的设置为差异化设置
 */
fun createBookListParams(groupId: Int, shelfSetting: BookShelfDisplaySetting, filterKey: String): BookShelfLoadInput {
    val baseSetting =
        BookShelfQuerySetting(
            shelfSetting.currUsedBookSortCriteria.id,
            shelfSetting.bookSortOrder,
            shelfSetting.isEnableSection(),
            shelfSetting.pinnedInAllSorts
        )
    /**
     * Read from the preference store on every call.
     */
    val shelfSettings = App.getPreferenceStore().getSubBookDisplaySetting(groupId)
    val diffSetting = BookShelfQuerySetting(
        shelfSettings.currUsedBookSortCriteria.id,
        shelfSettings.bookSortOrder,
        shelfSettings.isEnableSection(), shelfSettings.pinnedInAllSorts
    )
    return BookShelfLoadInput(
        type = groupId,
        setting = baseSetting,
        subSetting = diffSetting,
        keyword = filterKey,
        zone = ZoneId.systemDefault().id
    )
}
