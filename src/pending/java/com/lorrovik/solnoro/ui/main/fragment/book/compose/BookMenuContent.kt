/*
 * Builds the entries of a dropdown menu for one book. Each entry passes the book, or an edit-mode
 * toggle, to a callback from the caller and then calls onDismiss, so the menu closes after every
 * choice. The pin entry is shown only when isSupportPin is true, and both its action and its label
 * and icon follow book.isPinned.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.material.DropdownMenuItem
import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.solnoro.R

internal fun BookMenuContent(
    book: AuthorBookItem,
    isSupportPin: Boolean,
    isEditMode: Boolean,
    onDismiss: () -> Unit,
    onEnterEditMode: () -> Unit,
    onExitEditMode: () -> Unit,
    onAddNote: (AuthorBookItem) -> Unit,
    onEditBook: (AuthorBookItem) -> Unit,
    onPin: (BookItem) -> Unit,
    onCancelPin: (BookItem) -> Unit,
    onDelete: (BookItem) -> Unit,
    onStartReadTiming: (AuthorBookItem) -> Unit,
) {
    // Entries that give only a title rely on BookMenuItemContent's default for iconId.
    DropdownMenuItem(
        onClick = {
            onAddNote(book)
            onDismiss()
        },
        content = { BookMenuItemContent("记笔记") },
    )

    if (isSupportPin) {
        // A pinned book shows the cancel-pin label and icon and calls onCancelPin. An unpinned one
        // shows the pin label and icon and calls onPin.
        DropdownMenuItem(
            onClick = {
                if (book.isPinned) {
                    onCancelPin(book)
                } else {
                    onPin(book)
                }
                onDismiss()
            },
            content = {
                BookMenuItemContent(
                    title = if (book.isPinned) "取消置顶" else "置顶",
                    iconId = if (book.isPinned) R.drawable.svg_st_cancel_top else R.drawable.svg_st_top
                )
            },
        )
    }

    DropdownMenuItem(
        onClick = {
            onEditBook(book)
            onDismiss()
        },
        content = { BookMenuItemContent("编辑") },
    )

    DropdownMenuItem(
        onClick = {
            onStartReadTiming(book)
            onDismiss()
        },
        content = { BookMenuItemContent("阅读计时") },
    )

    // When isEditMode is true this calls onExitEditMode, otherwise onEnterEditMode. Its label and
    // icon stay the same in both modes.
    DropdownMenuItem(
        onClick = {
            if (isEditMode) {
                onExitEditMode()
            } else {
                onEnterEditMode()
            }
            onDismiss()
        },
        content = {
            BookMenuItemContent(
                title = "批量管理",
                iconId = R.drawable.ic_stat_manager
            )
        },
    )

    // Clicking calls onDelete straight away, with no confirmation step in this menu.
    DropdownMenuItem(
        onClick = {
            onDelete(book)
            onDismiss()
        },
        content = {
            BookMenuItemContent(
                title = "删除",
                iconId = R.drawable.svg_st_delete_extra
            )
        },
    )
}
