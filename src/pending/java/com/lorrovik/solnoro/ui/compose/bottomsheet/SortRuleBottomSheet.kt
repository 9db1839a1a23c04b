/*
 * Draws a modal bottom sheet that lists sort rules and reports which one the user taps.
 * SortRuleBottomSheet shows a title, then one SortRuleItem for each entry of sortRuleList, in list
 * order. The entry whose type equals currentSortRule is marked as enabled. A tap calls
 * onSortRuleChanged with that rule's type. The sheet keeps no selection state of its own, so the
 * caller must pass the new currentSortRule back in for the highlight to move.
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.ModalBottomSheet as EasyModalBottomSheet
import typography.defaultTextStyle
import resources.colorRes
import androidx.compose.ui.res.dimensionResource as dimenRes
import com.lorrovik.solnoro.ui.compose.theme.AppDimens
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Draws one tappable row: an icon, a gap, then the label. The icon's painter is built from the
 * resource id passed as index, which the sheet fills from rule.iconRes.
 */
@Composable
fun SortRuleItem(
    index: Int,
    value: String,
    enabled: Boolean,
    callback: () -> Unit
) {
    // Padding is applied after clip and clickable, so the whole padded area is part of the tap
    // target and sits inside the rounded clip.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimenRes(2131165710)))
            .clickable { callback() }
            .background(appColors().itemBackground, RoundedCornerShape(AppDimens.cornerRadius))
            .padding(horizontal = dimenRes(2131165404), vertical = dimenRes(2131165471)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected rule is drawn in the highlight color
        Icon(
            painter = painterResource(index),
            contentDescription = "",
            modifier = Modifier.size(dimenRes(2131165471)),
            tint = if (enabled) {
                colorRes(2131099837)
            } else {
                colorRes(2131100096)
            }
        )
        Spacer(modifier = Modifier.width(dimenRes(2131165471)))
        Text(
            text = value,
            color = if (enabled) {
                colorRes(2131099837)
            } else {
                colorRes(2131100732)
            },
            fontSize = AppDimens.itemTextSize
        )
    }
}

/**
 * sheetState defaults to a freshly remembered state; pass one in to control the sheet from
 * outside. Choosing a rule does not close the sheet here, and onDismissRequest is only forwarded,
 * so closing is up to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortRuleBottomSheet(
    title: String,
    currentSortRule: Int,
    sortRuleList: List<SortRule>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    onSortRuleChanged: (Int) -> Unit,
    ) {
    EasyModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = appColors().sheetBackground,
        contentColor = appColors().sheetBackground
    ) {
        // navigationBarsPadding keeps the last row above the system navigation bar.
        Box(
            modifier = Modifier
                .background(appColors().sheetBackground, RectangleShape)
                .navigationBarsPadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimenRes(2131165404)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = appColors().titleText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = defaultTextStyle()
                )
                Spacer(modifier = Modifier.height(dimenRes(2131165471)))
                // With currentSortRule = 2 and rules of type 1, 2 and 3, only the second row is
                // enabled, and tapping the third calls onSortRuleChanged(3). An empty list leaves
                // just the title and its spacer. Duplicate types would highlight every matching
                // row.
                for (rule in sortRuleList) {
                    SortRuleItem(
                        index = rule.iconRes,
                        value = rule.name,
                        enabled = rule.type == currentSortRule,
                        callback = { onSortRuleChanged(rule.type) }
                    )
                    // A spacer follows each row, including the last, which leaves a gap above the
                    // sheet's bottom edge.
                    Spacer(modifier = Modifier.height(dimenRes(2131165404)))
                }
            }
        }
    }
}
