package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cache2.MenuItem2
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * A bottom sheet listing menu rows (an icon when the item has one, and its title). Tapping a row
 * hands its position and the item to onMenuItemClick; the caller hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun menuBottomSheet(
    menuItems: List<MenuItem2>,
    onDismissRequest: () -> Unit,
    onMenuItemClick: (Int, MenuItem2) -> Unit,
    normalState: SheetState = rememberModalBottomSheetState(),
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = normalState,
        containerColor = appColors().surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 12.dp)) {
            menuItems.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onMenuItemClick(index, item) }
                        .padding(horizontal = 24.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (item.isSetupIcon) {
                        Icon(
                            painter = painterResource(item.menuIcon),
                            contentDescription = null,
                            tint = appColors().iconPrimary,
                            modifier = Modifier.size(22.dp),
                        )
                        Spacer(Modifier.width(16.dp))
                    }
                    Text(text = item.menuTitle, color = appColors().textPrimary, fontSize = FontSizes.body)
                }
            }
        }
    }
}
