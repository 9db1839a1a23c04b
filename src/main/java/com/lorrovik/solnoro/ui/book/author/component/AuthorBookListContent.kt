/*
 * Draws one book row of the author list: a 6 dp gap, the book's ModifyAuthorItem showing
 * newAuthorName, another 6 dp gap, then a divider between rows.
 */
package com.lorrovik.solnoro.ui.book.author.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorrovik.common.model.vo.AuthorBookItem
import androidx.compose.material3.HorizontalDivider

class AuthorBookListContent(
    private val items: List<AuthorBookItem>,
    private val newAuthorName: String,
    private val needModifyBooks: List<AuthorBookItem>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 is the index that items() supplies, so it stays within the count that the builder
        // passes.
        val item = items[p2]
        Spacer(modifier = Modifier.height(6.dp))
        ModifyAuthorItem(Modifier.fillMaxWidth(), item, newAuthorName)
        Spacer(modifier = Modifier.height(6.dp))
        // no divider after the last book
        if (p2 != needModifyBooks.size - 1) {
            HorizontalDivider()
        }
    }
}
