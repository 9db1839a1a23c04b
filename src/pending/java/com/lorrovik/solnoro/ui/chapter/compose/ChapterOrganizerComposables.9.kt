package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

// Fades and slides the book action menu in and out depending on [visible].
@Composable
internal fun BookActionMenuAnimatedVisibility(
    visible: Boolean,
    state: BookActionMenuState,
    onDismiss: () -> Unit,
    onOpen: (ChapterListOperation) -> Unit,
    modifier: Modifier
) {
    // The overlay lambda reads the newest onOpen through this state, so it keeps calling the
    // current callback even when the lambda itself is not recreated.
    val currentOnOpen = rememberUpdatedState(onOpen)
    // Slides start or end a quarter of the menu height below its resting place (a 200px menu moves
    // 50px); exit runs 160ms against enter's 240ms.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(240, easing = LinearOutSlowInEasing)) +
            slideInVertically(animationSpec = tween(240, easing = FastOutSlowInEasing)) { it / 4 },
        exit = fadeOut(animationSpec = tween(160, easing = FastOutLinearInEasing)) +
            slideOutVertically(animationSpec = tween(160, easing = FastOutLinearInEasing)) { it / 4 }
    ) {
        BookActionMenuOverlay(
            state = state,
            onDismiss = onDismiss,
            onOpen = { currentOnOpen.value(it) }
        )
    }
}
