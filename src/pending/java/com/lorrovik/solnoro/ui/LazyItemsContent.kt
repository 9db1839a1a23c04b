/*
 * Builds composable content that maps a list index or pager page number to the matching element.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.vip.VipPagerPage
import model.VipPageItem

/**
 * Unlike the pager, the index does not wrap, so the item count must be items.size.
 */
fun lazyItemsContent(items: List<String>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    PlaygroundListItem(index, items[index])
}

/**
 * 页码对列表长度取模，分页器的页数可以多于列表项。
 */
fun pagerPageContent(items: List<VipPageItem>): @Composable PagerScope.(Int) -> Unit = { page ->
    VipPagerPage(items[page % items.size])
}
