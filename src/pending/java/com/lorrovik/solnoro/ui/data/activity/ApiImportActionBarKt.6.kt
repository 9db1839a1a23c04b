package com.lorrovik.solnoro.ui.data.activity

import android.animation.ValueAnimator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import cards.AppCard
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.NotesEmptyStateView

@Composable
internal fun RecentImportFailure(
    failure: ApiImportRequestFailure,
    modifier: Modifier = Modifier,
) {
    AppCard(
        modifier = modifier
            .fillMaxWidth()
            .testTag("api_import_recent_failure")
    ) {
        Divider()

        // Empty or whitespace-only messages fall back to the generic unknown-error text.
        Text(
            text = failure.message.ifBlank { stringResource(R.string.api_import_unknown_error) },
            modifier = Modifier.testTag("api_import_recent_failure_message")
        )

        // The status code is always shown, and a null business error code is shown as "-".
        Text(
            text = stringResource(
                R.string.api_import_request_failure_meta,
                failure.statusCode,
                failure.businessErrorCode ?: "-"
            ),
            modifier = Modifier.testTag("api_import_recent_failure_meta")
        )

        Divider()
    }
}

@Composable
internal fun LoadingAnimation(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.api_import_loading))
    // Only play when the system allows animators
    val areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled()
    // The animator setting is read on each composition and is not observed, so a change to it
    // takes effect only after a recomposition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = areAnimatorsEnabled,
        iterations = LottieConstants.IterateForever
    )
    // Without animators, progress is pinned to 1f so the last frame is drawn still instead of the
    // unplayed start frame.
    LottieAnimation(
        composition = composition,
        progress = { if (areAnimatorsEnabled) progress else 1f },
        modifier = modifier
    )
}

@Composable
internal fun LoadingAnimationCompact(modifier: Modifier = Modifier) {
    // Uses the same playback rules as LoadingAnimation, only with the compact raw resource.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.api_import_loading_compact))
    // Only play when the system allows animators
    val areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled()
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = areAnimatorsEnabled,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { if (areAnimatorsEnabled) progress else 1f },
        modifier = modifier
    )
}

@Composable
internal fun EmptyStateView(onClick: () -> Unit) {
    NotesEmptyStateView(
        onClick = onClick,
        headline = stringResource(id = R.string.search_empty_results_tips),
        tips = stringResource(id = R.string.tip_empty_list),
        showAction = false,
        onActionClick = onClick,
        actionText = "",
        isLoading = false,
    ) {
    }
}
