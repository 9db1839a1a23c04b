package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.viewmodel.data.ServiceState
import theme.AppTextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.defaultTextStyle

@Composable
fun ServiceStatusSection(
    state: ServiceState,
    callback: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier,
) {
    val isEnableCallback = state is ServiceState.Enable
    // The illustration is hidden for large font scales and for the BlueTooth state.
    val showIllustration = LocalDensity.current.fontScale < 1.3f && state != ServiceState.BlueTooth

    Row(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = dimensionResource(2131165461))
            .testTag("api_import_service_status_layout"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the fixed-size illustration.
        Column(
            modifier = Modifier
                .weight(1f)
                .testTag("api_import_service_status_content")
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The indicator slot uses the same dimension as the row's vertical padding.
                Box(
                    modifier = Modifier.size(dimensionResource(2131165461)),
                    contentAlignment = Alignment.Center,
                ) {
                    ServiceStateIndicator(
                        state,
                        Modifier.testTag("api_import_service_state_indicator"),
                    )
                }
                Spacer(modifier = Modifier.width(dimensionResource(2131165393)))
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("api_import_service_state_title")
                        .then(
                            if (isEnableCallback) {
                                // Only the Enable title is a polite live region, so screen readers
                                // announce it when the state turns Enable without interrupting
                                // other speech. Other states add no semantics.
                                Modifier.semantics { liveRegion = LiveRegionMode.Polite }
                            } else {
                                Modifier
                            }
                        ),
                    text = when (state) {
                        // Both whens over ServiceState are exhaustive, so a new subtype needs a
                        // title here and a branch in the illustration when.
                        ServiceState.Starting -> stringResource(2131886893)
                        ServiceState.BlueTooth -> stringResource(2131886899)
                        is ServiceState.Running -> stringResource(2131886877)
                        is ServiceState.Enable -> stringResource(2131886888)
                    },
                    color = appColors().textPrimary,
                    fontSize = AppTextSizes.title,
                    fontWeight = FontWeight.Bold,
                    lineHeight = AppTextSizes.titleLineHeight,
                    style = defaultTextStyle(),
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165748)))
            Column(
                modifier = Modifier.padding(start = dimensionResource(2131165574))
            ) {
                ServiceStatusActions(state, callback)
            }
        }
        // The spacer is skipped along with the illustration, so the weighted column takes the full
        // row width when nothing is drawn.
        if (showIllustration) {
            Spacer(modifier = Modifier.width(dimensionResource(2131165642)))
            when (state) {
                ServiceState.Starting, is ServiceState.Running -> Box(
                    modifier = Modifier
                        .size(dimensionResource(2131165738))
                        .testTag("api_import_paper_plane_slot"),
                    contentAlignment = Alignment.Center,
                ) {
                    // requiredSize ignores the slot's constraints, so the canvas keeps its own
                    // size even if that differs from the Box. The Box centers it either way.
                    PaperPlaneCanvas(
                        Modifier
                            .requiredSize(dimensionResource(2131165425))
                            .testTag("api_import_paper_plane_canvas")
                    )
                }

                is ServiceState.Enable -> RainGirlIllustration(
                    Modifier
                        .requiredSize(dimensionResource(2131165408))
                        .testTag("api_import_rain_girl")
                )

                // This branch draws nothing and cannot be reached, because showIllustration is
                // false for BlueTooth, but it keeps the when exhaustive over ServiceState.
                ServiceState.BlueTooth -> Unit
            }
        }
    }
}
