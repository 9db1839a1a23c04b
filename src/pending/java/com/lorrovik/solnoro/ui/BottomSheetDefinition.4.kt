package com.lorrovik.solnoro.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

// Playground page: a top bar, the list of bottom sheet demos and the demo sheet that is open.
@Composable
fun BottomSheetPlaygroundDemo(
    modalKey: ModalKey?,
    onShowDemo: (ModalKey) -> Unit,
    onDismissDemo: () -> Unit,
    onDemoAction: (String) -> Unit,
    onBack: () -> Unit
) {
    // Back closes the open demo sheet first, otherwise leaves the page.
    val backAction = remember(modalKey) {
        {
            // The lambda is remembered per modalKey, so it is rebuilt whenever a sheet opens or
            // closes; without that key it would keep the first modalKey it saw.
            if (modalKey != null) onDismissDemo() else onBack()
        }
    }
    BackHandler(onBack = backAction)

    if (modalKey != null) {
        ShowBottomSheet(
            modalKey = modalKey,
            onDismissDemo = onDismissDemo,
            onDemoAction = onDemoAction
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(ThemeColors.current().background, RectangleShape)
            .testTag("compose_playground_page_bottom_sheet")
    ) {
        // The top bar calls onBack directly, not backAction, so it leaves the page even while a
        // demo sheet is open.
        PlaygroundTopBar(onBack)

        // weight(1f) gives the list all the height left below the top bar.
        OverscrollLazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .navigationBarsPadding()
                .testTag("bottom_sheet_playground_demo_list"),
            contentPadding = PaddingValues(
                start = dimensionResource(2131165461),
                top = dimensionResource(2131165748),
                end = dimensionResource(2131165461),
                bottom = dimensionResource(2131165461)
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
            overscrollEffect = rememberOverscrollBehavior(false)
        ) {
            // One row per ModalKey entry, in declaration order; each row opens the sheet for its
            // own key.
            items(ModalKey.entries) { key ->
                PlaygroundDemoItem(key, onClick = { onShowDemo(key) })
            }
        }
    }
}
