/*
 * Lays out the body of an app bottom sheet inside AppBottomSheetContainer. A full-width column
 * stacks a header, a fixed gap, the caller's content and an optional bottom bar. The content area
 * is weighted, so Compose measures the header, spacer and bottom bar first and gives the content
 * whatever height is left. fillContent decides whether the content stretches to fill all of that
 * height or keeps its own size.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * App Bottom Sheet 内容
 */
@Composable
fun AppBottomSheetContent(
    modifier: Modifier,
    title: String,
    leadingAction: AppBottomSheetAction,
    trailingAction: AppBottomSheetAction,
    headerConfig: AppBottomSheetHeaderConfig,
    menuActions: List<AppBottomSheetAction>,
    fillContent: Boolean,
    contentPadding: PaddingValues,
    bottomBar: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit
) {
    AppBottomSheetContainer {
        // navigationBarsPadding comes before background, so the sheet colour is painted only
        // inside the inset area, not under the navigation bar.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(appColors().bottomSheetBackground, RectangleShape)
        ) {
            AppBottomSheetHeader(
                title = title,
                leadingAction = leadingAction,
                trailingAction = trailingAction,
                headerConfig = headerConfig,
                menuActions = menuActions
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131165483)))
            // 内容区域占满剩余高度
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = fillContent)
                    .padding(contentPadding)
            ) {
                // content runs in the inner Column's ColumnScope, so any weight modifiers it uses
                // split this area, not the whole sheet.
                content()
            }
            // A null bottomBar adds nothing. When one is given it sits below the content, and
            // because it has no weight it keeps its full height even when the content is long.
            bottomBar?.invoke()
        }
    }
}
