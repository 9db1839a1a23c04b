package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalHapticFeedback
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.TitleStyle

/**
 * One press's card as the press page's list and grid call it: the given card ([PressBookListContent],
 * which draws the logo, the covers, the menu and the count and takes the long press itself) with
 * these arguments: [gridStyle] picks its grid variant, [onEdit] and [onDelete] are its menu's actions.
 * [logo] and [onLongClick] are what the card already does.
 */
@Composable
fun PressBookListFragment.PressCardContent(
    press: BookCollection,
    columnCount: Int,
    bookTitleDisplayMode: TitleStyle,
    menuExpanded: MutableState<Boolean>,
    gridStyle: Boolean,
    logo: @Composable () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onBookClick: (Book) -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) = PressBookListContent(
    LocalHapticFeedback.current,
    { onClick() },
    press,
    columnCount,
    onBookClick,
    this,
    menuExpanded,
    bookTitleDisplayMode,
    { onEdit() },
    { onDelete() },
    if (gridStyle) 1 else 0,
)()
