/*
 * Shows a modal bottom sheet with an optional title above a vertical list of menu rows, each with
 * an icon and a label. The caller owns the open and closed state through the given SheetState and
 * gets dismiss requests and row taps back through the two callbacks. A tap on a row passes its
 * list position and the item back, and nothing here changes the list or closes the sheet.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ModalBottomSheet as EasyModalBottomSheet
import app.cache2.MenuItem2 as MenuBean
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppTextSize
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Needs the Material3 opt-in because ModalBottomSheet and SheetState are experimental APIs; the
 * title defaults to empty, so it is hidden unless the caller passes one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuBottomSheet(
    title: String = "",
    menus: List<MenuBean>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onMenuItemClick: (index: Int, item: MenuBean) -> Unit,
) {
    // The sheet asks to close through onDismissRequest, for example after a swipe down or a tap
    // outside it, and the caller decides whether to hide it.
    EasyModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = appColors().sheetBackground,
        contentColor = appColors().sheetBackground,
    ) {
        // The inner box paints the sheet colour again and adds navigation bar padding, so the last
        // row stays above the system navigation bar.
        Box(
            modifier = Modifier
                .background(appColors().sheetBackground, RectangleShape)
                .navigationBarsPadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title is only shown when it has visible text
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        color = appColors().textPrimary,
                        fontSize = AppTextSize.body
                    )
                }
                // This gap is drawn even without a title, so the first row always starts 12dp
                // below the top of the content.
                Spacer(modifier = Modifier.height(12.dp))
                // With an empty list only the title and the top gap appear; index is the position
                // in menus, so the third entry reports 2.
                menus.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .clickable {
                                // The tap only reports to the caller; to close the sheet
                                // afterwards, the caller must hide it through sheetState.
                                onMenuItemClick.invoke(index, item)
                            }
                            .background(appColors().itemBackground, RoundedCornerShape(6.dp))
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon comes from item.menuIcon as a resource id and is drawn at 24dp
                        // in the theme's tint.
                        Icon(
                            painter = painterResource(id = item.menuIcon),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = appColors().iconTint
                        )
                        Spacer(modifier = Modifier.width(18.dp))
                        Text(
                            text = item.menuTitle,
                            color = appColors().textPrimary,
                            fontSize = AppTextSize.body
                        )
                    }
                    // A gap follows every row, the last one included, so the list ends 12dp above
                    // the bottom padding.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }

}
