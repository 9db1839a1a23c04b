/*
 * Renders the sort-criteria content of a bottom sheet as a composable function object: callers
 * construct it with a variant, the criteria list and a change callback, then invoke it. invoke
 * picks one of three layouts by variant. In the inline list layout, each toggle writes its new
 * flag straight into its BookSortCriteria item and then reports the whole list through
 * onCriteriaChange.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.solnoro.ui.compose.components.HorizontalDivider
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookSortBottomSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.ChapterActionMenuItem

/**
 * 书籍排序弹窗内容。
 * variant：0 = 本包的排序弹窗；1 = 按列表顺序渲染排序项（标题、图标、启用与分段开关），项之间绘制分割线；其他 = 书架排序弹窗。
 * 参数：criteriaList=排序项列表；onCriteriaChange=排序项变更回调。
 */
class BookSortSheetContent(
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @JvmField val variant: Int,
    @JvmField val criteriaList: List<BookShelfDisplaySetting.BookSortCriteria>,
    @JvmField val onCriteriaChange: (List<BookShelfDisplaySetting.BookSortCriteria>) -> Unit
) : @Composable () -> Unit {

    /**
     * The two-argument form fixes flags to 0 and variant to 1, so it always renders the inline
     * list layout with dividers.
     */
    constructor(
        criteriaList: List<BookShelfDisplaySetting.BookSortCriteria>,
        onCriteriaChange: (List<BookShelfDisplaySetting.BookSortCriteria>) -> Unit
    ) : this(0, 1, criteriaList, onCriteriaChange)

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> SortCriteriaBottomSheet(criteriaList, onCriteriaChange)
            1 -> Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                criteriaList.forEachIndexed { index, itemData ->
                    val title = itemData.title
                    // 排序字段 id -> 图标资源 id
                    val iconResMap = mapOf(
                        0 to 2131231145,
                        1 to 2131231276,
                        2 to 2131231105,
                        3 to 2131231009,
                        4 to 2131231394,
                        5 to 2131231125,
                        6 to 2131231227,
                        7 to 2131231033,
                        8 to 2131231052,
                        15 to 2131230968,
                        9 to 2131231001,
                        10 to 2131231394,
                        11 to 2131231394,
                        12 to 2131231394,
                        13 to 2131231061,
                        14 to 2131230995,
                    )
                    // An item whose id has no entry in the map makes !! throw NullPointerException
                    // during composition; ids 0 through 15 each have an entry.
                    val iconRes = iconResMap[itemData.id]!!
                    val enableState = itemData.isEnable
                    val sectionVisible = itemData.isSupportSection
                    val sectionEnable = itemData.isEnableSection
                    ChapterActionMenuItem(
                        title,
                        iconRes,
                        enableState,
                        sectionVisible,
                        sectionEnable,
                        { checked: Boolean ->
                            itemData.isEnable = checked
                            // The item is changed in place and the same criteriaList reference is
                            // passed on, so the callback sees every item's current flags, not only
                            // the one just toggled.
                            onCriteriaChange(criteriaList)
                        },
                        { checked: Boolean ->
                            itemData.isEnableSection = checked
                            onCriteriaChange(criteriaList)
                        },
                    )
                    // Draws a divider only between items: with three items, dividers follow
                    // indexes 0 and 1 but not index 2, and an empty list draws nothing.
                    if (index != criteriaList.size - 1) {
                        HorizontalDivider()
                    }
                }
            }
            else -> BookSortBottomSheet(criteriaList, onCriteriaChange)
        }
    }

}
