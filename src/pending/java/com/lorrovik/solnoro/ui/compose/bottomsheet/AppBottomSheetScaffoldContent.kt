/*
 * Builds the body of a bottom sheet in Compose: a rounded, bordered card of four labelled info
 * rows with thin dividers between them, a hint row made of an icon and small text, and a
 * full-width confirm button, all separated by spacers. The class only holds the values to display
 * and the inputs for the click handler. Content is an extension on ColumnScope, so it can only be
 * called from inside a Column.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.components.ActionButton
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import fonts.FontWeights
import app.settings.PreferenceStore
import style.colorRes
import modifier.themedBorder
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import typography.defaultTextStyle

// 底部弹窗内容：信息列表、提示行和确认按钮。
class AppBottomSheetScaffoldContent(
    val settings: PreferenceStore,
    val sortMode: Int,
    val updatedAt: Long,
    val bookName: String?,
    val bookCount: Int,
    val sheetHeight: Int,
    val onDismiss: () -> Unit,
    val subtitle: String?,
    val summary: String,
    val footer: String?,
) {
    @Composable
    fun ColumnScope.Content() {
        val context = LocalContext.current
        // The outer Column fills the width and centres each child horizontally.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Clipping comes first so the border and background both follow the rounded corners;
            // the background would show square corners if it came before the clip.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(AppTheme.cornerRadius))
                    .themedBorder(RoundedCornerShape(AppTheme.cornerRadius))
                    .background(colorRes(2131099865)),
            ) {
                // subtitle, footer and bookName must be non-null when this runs, because the !!
                // operator throws on null.
                SheetInfoRow(2131230995, stringResource(2131887705), subtitle!!)
                // Dividers sit only between rows, so the four rows get three dividers.
                AppDivider(0.5.dp)
                SheetInfoRow(2131231265, stringResource(2131887706), summary)
                AppDivider(0.5.dp)
                SheetInfoRow(2131230999, stringResource(2131887704), footer!!)
                AppDivider(0.5.dp)
                SheetInfoRow(2131231061, stringResource(2131887703), bookName!!)
            }
            Spacer(Modifier.height(dimensionResource(2131165552)))
            // The Row centres the 18dp icon and the text vertically, and its 16dp padding is
            // applied inside the clip.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(AppTheme.cornerRadius))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(2131231170),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = themeColors().iconTint,
                )
                Spacer(Modifier.width(12.dp))
                // The line height is 12.sp times 1.5, which gives 18sp.
                Text(
                    text = stringResource(2131888741),
                    color = colorRes(2131100764),
                    fontSize = 12.sp,
                    lineHeight = 12.sp * 1.5,
                    style = defaultTextStyle(),
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165461)))
            // The button fills the width and has 16dp corners and a 0dp border.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2131888852),
                textColor = colorRes(2131100563),
                backgroundColor = colorRes(2131099769),
                fontSize = 16.sp,
                fontWeight = FontWeights.Button,
                borderWidth = 0.dp,
                cornerRadius = 16.dp,
                onClick = remember(context, settings, sortMode, updatedAt, bookName, bookCount, sheetHeight, onDismiss) {
                    // remember keeps the same handler object across recompositions and builds a
                    // new one only when one of its eight keys changes. summary, subtitle and
                    // footer are not keys because the action does not take them.
                    BottomSheetConfirmAction(
                        context,
                        settings,
                        sortMode,
                        updatedAt,
                        bookName,
                        bookCount,
                        sheetHeight,
                        onDismiss,
                    )
                },
            )
            // This trailing spacer uses the same dimension as the gap above the hint row.
            Spacer(Modifier.height(dimensionResource(2131165552)))
        }
    }
}
