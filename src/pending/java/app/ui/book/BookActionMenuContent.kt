/*
 * Renders a book's action menu as the body of a cascade dropdown, with one clickable row for each
 * configured menu item. The class is itself a composable lambda on the cascade column scope, so an
 * instance can be passed directly as menu content. Each row's click handler is built from its
 * item, the book and the callbacks, and is kept across recompositions.
 */
package app.ui.book

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import me.saket.cascade.CascadeColumnScope
import extensions.noRippleClickable
import app.util7.AppHelpers

/**
 * @param items 菜单项
 * @param onDelete 删除图书
 * CascadeDropdownMenu 菜单内容
 * @param onDetail 查看图书详情
 * @param onLongPress 长按菜单项
 */
class BookActionMenuContent(
    val items: List<BookActionMenuSettingItem>,
    val onDelete: (Book, Boolean) -> Unit,
    val menuState: Book,
    val onMove: (Book) -> Unit,
    val onCopy: (Book) -> Unit,
    val onTag: (Book) -> Unit,
    val onShare: (Book) -> Unit,
    val onHide: (Book) -> Unit,
    val onRemove: (Book) -> Unit,
    val onPin: (Book) -> Unit,
    val isSelected: Boolean,
    val onRename: () -> Unit,
    val onArchive: () -> Unit,
    val onDetail: (Book) -> Unit,
    val onLongPress: () -> Unit
) : @Composable CascadeColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: CascadeColumnScope) {
        // The column takes the clicks itself so taps between items do nothing
        Column(modifier = Modifier.fillMaxWidth().noRippleClickable {}) {
            // Rows appear in the order of items, and an empty list yields an empty column. The
            // delete flag is worked out from the item id on each recomposition and only changes
            // how the row is drawn.
            items.forEach { item ->
                val onDeleteItem = AppHelpers.isDeleteBookAction(item.id)
                // Every value passed to the handler is also a key. A changed book, selection state
                // or callback therefore builds a fresh handler instead of keeping one that
                // captured old values.
                val action = remember(
                    item,
                    onDelete,
                    menuState,
                    onMove,
                    onCopy,
                    onTag,
                    onShare,
                    onHide,
                    onRemove,
                    onPin,
                    isSelected,
                    onRename,
                    onArchive,
                    onDetail,
                    onLongPress
                ) {
                    BookActionMenuItemHandler(
                        item,
                        onDelete,
                        menuState,
                        onMove,
                        onCopy,
                        onTag,
                        onShare,
                        onHide,
                        onRemove,
                        onPin,
                        isSelected,
                        onRename,
                        onArchive,
                        onDetail,
                        onLongPress
                    )
                }
                // The remembered handler runs on tap, while the row content only displays the item
                // for this book.
                DropdownMenuItem(onClick = action) {
                    BookActionMenuItemRow(item, menuState, onDeleteItem)
                }
            }
        }
    }
}
