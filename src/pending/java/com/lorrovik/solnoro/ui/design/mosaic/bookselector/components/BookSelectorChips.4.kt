package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import model.ComposeStateHolder
import res.colorRes
import theme.defaultTextStyle

/**
 * 顶部栏：左侧显示当前月份，右侧为全选/全不选按钮。
 */
@Composable
internal fun SelectAllBar(
    state: ComposeStateHolder,
    allSelected: Boolean,
    onToggleSelectAll: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the colour also fills the vertical padding. SpaceBetween
    // pins the label left and the toggle right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorRes(2131100840))
            .padding(vertical = dimensionResource(2131165393)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The suffix is appended here, so state.month should carry the bare month value only.
        Text(
            text = state.month + "月",
            color = colorRes(2131100757),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            style = defaultTextStyle()
        )
        // The bar keeps no selection state; the caller must pass a fresh allSelected after each
        // toggle.
        MonthSelectAll(allSelected, onToggleSelectAll)
    }
}
