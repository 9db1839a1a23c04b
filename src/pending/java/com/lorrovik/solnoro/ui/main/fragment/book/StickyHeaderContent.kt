/*
 * Draws a full-width row with the theme's primary background, so the header hides the list items
 * scrolling beneath it, and lets the fragment draw the header for the given key.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors

/**
 * 粘性头部: 背景铺满整行, 内容交由 fragment 绘制
 */
@Composable
fun LazyItemScope.StickyHeaderContent(key: String, fragment: AuthorBookListFragment) {
    Column(
        modifier = Modifier
            .background(color = themeColors().bgPrimary)
            .fillMaxWidth()
    ) {
        // The key passes through unchanged, so the fragment's HeaderContent decides what each
        // header shows.
        fragment.HeaderContent(key)
    }
}
