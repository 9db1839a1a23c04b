package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract
import reading2.SourceNames

/**
 * @desc 书架显示配置数据
 */
@GsonContract
class BookShelfDisplaySetting {

    /**
     * 展示样式
     */
    var itemStyle = 0

    /**
     * 是否支持自定义单行展示数量
     */
    var isSupportCustomRowCount = false

    /**
     * 单行展示数量，默认3本
     */
    var booksPerRowCount = 3

    /**
     * 选中的排序规则
     */
    var bookSortOrder = 1

    /**
     * 是否显示“在全部分类中置顶”的设置项
     */
    var isShowPinnedInAllSortsSetting = false

    /**
     * 是否在全部分类中置顶
     */
    var pinnedInAllSorts = true

    /**
     * 排序条件
     */
    var bookSortCriteriaList: List<BookSortCriteria> = arrayListOf()

    /**
     * 书名显示方式: the app-wide choice that the settings store (SpSettingHelper.getBookTitleDisplayMode),
     * as the book lists' TitleStyle (the two enums hold the same modes in the same order).
     */
    val bookTitleDisplayMode: TitleStyle
        get() = TitleStyle.values()[com.lorrovik.App.getSetting().getBookTitleDisplayMode().ordinal]

    /**
     * 浅拷贝，深拷贝bookSortCriteriaList字段
     */
    fun copy(): BookShelfDisplaySetting {
        val copy = BookShelfDisplaySetting()
        copy.itemStyle = this.itemStyle
        copy.isSupportCustomRowCount = this.isSupportCustomRowCount
        copy.booksPerRowCount = this.booksPerRowCount
        copy.bookSortOrder = this.bookSortOrder
        copy.isShowPinnedInAllSortsSetting = this.isShowPinnedInAllSortsSetting
        copy.pinnedInAllSorts = this.pinnedInAllSorts
        // Items are copied one by one, so editing a criterion in the copy leaves this setting
        // untouched.
        copy.bookSortCriteriaList = this.bookSortCriteriaList.map { copyItem ->
            copyItem.copy()
        }
        return copy
    }


    /**
     * 获取当前使用排序条件 [BookSortCriteria]
     */
    fun getCurrUsedBookSortCriteria(): BookSortCriteria {
        // The first enabled criterion wins. With none enabled, or an empty list, a new fallback is
        // built on every call (id 0, enabled, no sections, order 10), so changes made to it are
        // not kept.
        return bookSortCriteriaList.find {
            it.isEnable
        } ?: BookSortCriteria(0, true, false, false, 10)
    }

    /** The criterion in use, as the property Kotlin callers read. */
    @get:JvmName("currUsedBookSortCriteria")
    val currUsedBookSortCriteria: BookSortCriteria get() = getCurrUsedBookSortCriteria()

    /**
     * 是否启用了分章排版
     */
    fun isEnableSection(): Boolean {
        return getCurrUsedBookSortCriteria().isEnableSection
    }

    class BookSortCriteria(
        var id: Int,
        var isEnable: Boolean,
        var isSupportSection: Boolean,
        var isEnableSection: Boolean,
        var order: Int = 0
    ) {
        fun copy(): BookSortCriteria {
            return BookSortCriteria(id, isEnable, isSupportSection, isEnableSection, order)
        }

        /**
         * id indexes SourceNames.sortOptionNames, so an id outside its range throws.
         */
        fun getTitle(): String = SourceNames.sortOptionNames[id]

    }
}
