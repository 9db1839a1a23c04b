/*
 * Draws a pinned letter header for a lazy list, as a full-width row painted with the theme
 * background that holds the fragment's StickyHeaderTitle for that letter. Branch chooses between
 * two paths, and each path builds the same row.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme4.ThemeHolder

class BookListStickyHeaderContent(
    val fragment: PressBookListFragment,
    val letter: String,
    val branch: Int,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (branch) {
            0 -> {
                // 吸顶展示
                val color = ThemeHolder.colors().background
                val shape = RectangleShape
                // Filling the full width with an opaque theme color makes the pinned header a
                // solid strip, so list rows passing beneath it stay hidden.
                val backgroundModifier = Modifier
                    .background(color, shape)
                    .fillMaxWidth(1f)
                Row(modifier = backgroundModifier) {
                    fragment.StickyHeaderTitle(letter)
                }
            }
            else -> {
                // Every branch value other than 0, negatives included, takes this path.
                val color = ThemeHolder.colors().background
                val shape = RectangleShape
                val backgroundModifier = Modifier
                    .background(color, shape)
                    .fillMaxWidth(1f)
                Row(modifier = backgroundModifier) {
                    fragment.StickyHeaderTitle(letter)
                }
            }
        }
    }
}
