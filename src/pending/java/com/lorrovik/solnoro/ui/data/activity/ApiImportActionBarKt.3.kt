package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.internal.Box
import app.compose.internal.fillMaxWidth
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.data.DataMarker
import com.lorrovik.solnoro.viewmodel.data.Running
import resources.stringResource
import ui.appbar.Divider

// Service status card of the API import screen and the section that hosts it.
@Composable
fun ApiImportServiceStatusCard(
    state: DataMarker,
    statusUiStateAt: () -> Unit,
    modifier: Modifier,
) {
    // Running gets the raw modifier, so the card test tag exists only for other states.
    when (state) {
        is Running -> ApiImportRetryButton(
            state = state,
            statusUiStateAt = statusUiStateAt,
            label = stringResource(R.string.api_import_service_status_label),
            modifier = modifier,
        )

        else -> Divider(
            modifier = modifier
                .testTag("api_import_service_status_card"),
        ) {
            ApiImportServiceStatusContent(state, statusUiStateAt)
        }
    }
}

@Composable
fun ApiImportServiceStatusSection(
    state: DataMarker,
    statusUiStateAt: () -> Unit,
    modifier: Modifier,
) {
    // Starts false on first composition and is not saved across recreation.
    val showSlowLoading = remember { mutableStateOf(false) }

    // The effect runs after composition, so the flag lags one frame behind state: the first
    // Running frame still takes the plain branch, and the first frame after Running is still
    // animated.
    LaunchedEffect(state) {
        showSlowLoading.value = state is Running
    }

    Box(modifier = modifier.testTag("api_import_service_status_section")) {
        // Content is keyed by the state's class, so a new instance of the same state type changes
        // without a fade.
        if (showSlowLoading.value) {
            // State changes are animated only while the flag is set
            AnimatedContent(
                targetState = state,
                modifier = Modifier.fillMaxWidth(1f).animateContentSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "apiImportServiceState",
                contentKey = { it::class },
            ) { targetState ->
                ApiImportServiceStatusCard(targetState, statusUiStateAt, Modifier.fillMaxWidth(1f))
            }
        } else {
            ApiImportServiceStatusCard(state, statusUiStateAt, Modifier.fillMaxWidth(1f))
        }
    }
}
