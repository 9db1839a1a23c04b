package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import appbar.BackTopBar
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.solnoro.viewmodel.data.ApiServiceRunning
import com.lorrovik.solnoro.viewmodel.data.DataMarker
import scroll.verticalScrollWithScrollbar
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Scrolling content above an import action area that is shown only once something has been
 * imported; zero or negative counts hide it.
 */
@Composable
fun ApiImportScreen(
    serviceState: DataMarker,
    failure: ApiImportRequestFailure?,
    importCount: Int,
    hasDocs: Boolean,
    onBackPressed: () -> Unit,
    onRetryClick: () -> Unit,
    onCopyAddress: (String) -> Unit,
    onOpenDocs: (String) -> Unit,
    onImportClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = appColors().background, shape = RectangleShape)
            .statusBarsPadding()
    ) {
        BackTopBar(
            title = stringResource(2131886858),
            actions = { ApiDocsAction(onOpenDocs = onOpenDocs) },
            onBackPressed = onBackPressed
        )
        // weight(1f) gives the scroll area only the height left over, so the action area below
        // stays pinned to the bottom instead of scrolling away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScrollWithScrollbar()
                .testTag("api_import_scroll_content")
                .padding(
                    start = dimensionResource(2131166162),
                    top = dimensionResource(2131165748),
                    end = dimensionResource(2131166162),
                    bottom = dimensionResource(2131165552)
                )
        ) {
            ApiImportSheetContent(
                serviceState = serviceState,
                onRetryClick = onRetryClick,
                modifier = Modifier.fillMaxWidth()
            )
            // The smart cast to ApiServiceRunning is what makes address readable; in any other
            // state neither the failure nor the address is shown, even when failure is non-null.
            if (serviceState is ApiServiceRunning) {
                failure?.let { importFailure ->
                    Spacer(Modifier.height(dimensionResource(2131165461)))
                    RecentImportFailure(
                        failure = importFailure
                    )
                }
                Spacer(Modifier.height(dimensionResource(2131165461)))
                ApiAddressSection(
                    address = serviceState.address,
                    onCopyAddress = onCopyAddress
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165461)))
            ApiDocsSection(onOpenDocs = onOpenDocs)
            if (importCount <= 0) {
                // Without the action area, the content itself keeps clear of the navigation bar.
                Spacer(Modifier.fillMaxWidth().navigationBarsPadding())
            }
        }
        // This must stay the inverse of the importCount check above the navigation-bar spacer,
        // which is added only while this area is hidden.
        AnimatedVisibility(
            visible = importCount > 0,
            label = "apiImportActionVisibility"
        ) {
            ImportMoreActions(
                importCount = importCount,
                onImportClick = onImportClick,
                hasDocs = hasDocs
            )
        }
    }
}
