/*
 * Shows a category picker sheet with a title, a menu list and a manage-categories action, all
 * drawn by CategoryPickerSheet. The first overload forwards its arguments unchanged. The second
 * accepts a click callback that also takes a position, and adapts it to the first by looking up
 * the clicked menu in the list.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cache2.MenuItem2
import typography.bodyTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The picker for callers whose click takes only the picked menu. The caller owns sheetState and
 * decides on dismiss what happens to the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryMenuDialog(
    title: String,
    menus: List<MenuItem2>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onManageCategoryClick: () -> Unit,
    onMenuItemClick: (MenuItem2) -> Unit,
) {
    // Each clicked value is cast back to MenuItem2 before it is forwarded. Any other type would
    // throw ClassCastException.
    CategoryPickerSheet(
        title = title,
        menus = menus,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        onManageCategoryClick = onManageCategoryClick,
        onMenuItemClick = { onMenuItemClick(it as MenuItem2) }
    )
}

/**
 * The picker for callers whose click also takes the picked menu's position in [menus].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryMenuDialog(
    title: String,
    menus: List<MenuItem2>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onManageCategoryClick: () -> Unit,
    onMenuItemClick: (MenuItem2, Int) -> Unit,
) {
    // indexOf returns the first equal element, so with menus [A, B, A], clicking the second A
    // reports 0. A menu not found in the list reports -1.
    CategoryMenuDialog(title, menus, sheetState, onDismissRequest, onManageCategoryClick) { menu: MenuItem2 ->
        onMenuItemClick(menu, menus.indexOf(menu))
    }
}
