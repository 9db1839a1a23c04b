/*
 * Supplies the content for an AnimatedContentScope, keyed by whether the setting sheet is shown.
 * When true, it shows ShareSettingSheet with the shared settings and reading state. When false, it
 * shows an empty Box, so the transition still has something to animate between.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import settings.SettingsState
import state.ReadingDetailState

class BookReadingDetailAnimatedContent(
    val readingDetailState: ReadingDetailState,
    val settingsState: SettingsState,
    val isShowSettingSheet: MutableState<Boolean>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        targetState: Boolean,
    ) {
        if (targetState) {
            // remember keeps one lambda across recompositions, so the sheet gets a stable
            // callback. The callback hides the sheet by clearing the same flag that selects this
            // branch.
            val onDismissRequest = remember {
                { isShowSettingSheet.value = false }
            }
            ShareSettingSheet(
                settings = settingsState,
                readingDetailState = readingDetailState,
                onDismissRequest = onDismissRequest,
            )
        } else {
            // Empty placeholder while the setting sheet is hidden
            Box(modifier = Modifier) {}
        }
    }

}
