package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Emphasized easing curve used by the Kindle import screens.
val EmphasizedEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)

/**
 * Shows the given text inside an authorization note card; the modifier has no default, so callers
 * must pass one.
 */
@Composable
fun KindleOtgAuthorizationNote(
    text: String,
    modifier: Modifier,
) {
    // The test tag is chained onto the caller's modifier so UI tests can find this note wherever
    // it is placed.
    AuthorizationNoteCard(
        modifier = modifier.testTag("kindle_otg_authorization_note"),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}
