package com.lorrovik.common.model.vo

/**
 * @desc : 每个分组下持有的书架显示设置
 */
class BookShelfSettingHolder(
    val index: Int, val setting: BookShelfDisplaySetting) {
}
