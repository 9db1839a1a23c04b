package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import category.SubCategory
import java.util.ArrayList
import kotlin.math.abs

/**
 * 全局搜索分类选择行。
 *
 * 左侧为分类标签，占满剩余宽度；子分类多于一个时，
 * 右侧额外显示子分类选择器。
 */
@Composable
fun SearchCategoryRow(
    categories: List<SearchCategory>,
    currentIndex: Int,
    pagerState: PagerState,
    subCategories: ArrayList<SubCategory>,
    currentSubCategory: SubCategory?,
    onSelectSubCategory: (SubCategory) -> Unit,
) {
    val currentPage = pagerState.currentPage
    val offsetFraction = pagerState.currentPageOffsetFraction
    val lastIndex = categories.size - 1
    // An empty category list makes lastIndex -1, and coerceIn(0, -1) throws, so the upper bound is
    // held at 0 or more. When the list is empty the settled index is then 0.
    val settledIndex = currentPage.coerceIn(0, lastIndex.coerceAtLeast(0))
    // 按滑动方向取相邻分类，越界时为 null
    val targetIndex = when {
        offsetFraction > 0f -> (settledIndex + 1).takeIf { it < categories.size }
        offsetFraction < 0f -> (settledIndex - 1).takeIf { it >= 0 }
        else -> null
    }
    val pageTarget = CategoryPageTarget(
        settledIndex,
        targetIndex,
        abs(offsetFraction).coerceIn(0f, 0.5f)
    )
    // Zero or one sub-category shows no selector, so the tabs take the full width.
    val hasSubCategories = subCategories.size > 1

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165707))
            .padding(end = dimensionResource(2131166162))
            .testTag("global_search_category_row"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchCategoryTabs(
            Modifier
                .weight(1f)
                .fillMaxHeight(),
            categories,
            currentIndex,
            pagerState,
            pageTarget
        )

        if (hasSubCategories) {
            Spacer(modifier = Modifier.width(dimensionResource(2131165694)))
            SubCategorySelector(subCategories, currentSubCategory, onSelectSubCategory)
        }
    }
}
